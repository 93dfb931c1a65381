/*
 * Hosts one tab per selected subject; each tab is a page from SelectChapterTopicViewPagerAdapter.
 * The arguments carry the selected subjects, the origin screen, the topic ids already chosen and
 * the chapter details. onActivityCreated reads these, then setAdapter builds the pager, links the
 * TabLayout to it and swaps each tab's view for a custom subject label. setupWithViewPager
 * rebuilds the tabs from the pager, so the custom views must be applied after it, which
 * setAdapter's order ensures.
 */
package com.mivinex.parentapp.CreateTest.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.mivinex.parentapp.CreateTest.Adapter.SelectChapterTopicViewPagerAdapter;
import com.mivinex.parentapp.CreateTest.CustomTestActivity;
import com.mivinex.parentapp.CreateTest.Model.ChapterListModelForCreateTest;
import com.mivinex.parentapp.CreateTest.Model.SubjectListModelForCreateTest;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.Util_Font;
import com.mivinex.parentapp.utility.Device_info;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class SelectChapterTopicFragment extends CreateTestBaseFragment {

    TextView heading_text;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private SelectChapterTopicViewPagerAdapter viewPagerAdapter;
    private Context mContext;
    private CustomTestActivity customTestActivity;
    private ArrayList<String> topicIdList;
    private ArrayList<SubjectListModelForCreateTest> selectedSubjectList;
    private ArrayList<ChapterListModelForCreateTest> chapterDetails;
    private String fromScreen;
    int arraySize = 0;

    public SelectChapterTopicFragment() {

    }

    public static SelectChapterTopicFragment newInstance(Bundle bundle) {
        SelectChapterTopicFragment fragment = new SelectChapterTopicFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_select_chapter_topic, container, false);
    }

    /**
     * Views are bound from getView() here, after onCreateView has returned; the cast throws
     * ClassCastException if the host is not a CustomTestActivity.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = getView();
        customTestActivity = (CustomTestActivity) getActivity();
        viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        tabLayout = (TabLayout) view.findViewById(R.id.tabs);
        heading_text = (TextView) view.findViewById(R.id.heading_text);

        // Tablets get a medium Roboto face on the heading, while phones keep the font from the
        // layout.
        if(Device_info.isTablet(view.getContext())){
            Util_Font.setRobotoMedium(view.getContext(), heading_text);
        }

        heading_text.setText(getString(R.string.select_chpter));
        Bundle bundle = getArguments();
        if (bundle != null) {
            // These keys must match the ones the caller put in the bundle; a missing key leaves
            // the field null, and the pager adapter receives it as is.
            selectedSubjectList = (ArrayList<SubjectListModelForCreateTest>) bundle.getSerializable("subject_list_key");
            fromScreen = bundle.getString("screen_key");
            topicIdList = (ArrayList<String>) bundle.getSerializable("selected_topic_list_key");
            chapterDetails = (ArrayList<ChapterListModelForCreateTest>) bundle.getSerializable("selected_chapter_list_key");
        }

        setCustomFont();
        setAdapter();
    }

    private void setAdapter() {
        // The child fragment manager is used because the pages are fragments nested inside this
        // one.
        viewPagerAdapter = new SelectChapterTopicViewPagerAdapter(getChildFragmentManager(), selectedSubjectList, fromScreen, topicIdList, chapterDetails);
        viewPager.setAdapter(viewPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        setupTabIconsCustom();
    }

    private void setCustomFont() {
    }

    /**
     * Labels tab i with the name of subject i; an index with no tab is skipped, and a null or
     * empty list keeps the default tab titles.
     */
    private void setupTabIconsCustom() {
        View view = null;
        if (selectedSubjectList != null && selectedSubjectList.size() > 0) {
            for (int i = 0; i < selectedSubjectList.size(); i++) {
                if (tabLayout.getTabAt(i) != null) {
                    TabLayout.Tab tab = tabLayout.getTabAt(i);
                    if (tab != null) {
                        // setCustomView replaces the tab's default title view with the inflated
                        // layout, and its tv_label then receives the subject name.
                        view = tab.setCustomView(R.layout.live_chapter_list_icon_title_new_design).getCustomView();

                        if (view != null) {

                            TextView tvLabel = (TextView) view.findViewById(R.id.tv_label);
                            if (Device_info.isTablet(view.getContext())) {
                                Util_Font.setRobotoMedium(view.getContext(), tvLabel);
                            }
                            tvLabel.setText(selectedSubjectList.get(i).getSubjectName());
                        }
                    }
                }

            }
        }
    }
}
