/*
 * One page of the chapter-selection pager, listing the chapters of a single subject passed in
 * through the arguments. The arguments also carry the page position, the origin screen and the
 * topic ids already chosen. onAttach requires the host to implement both FragmentChangeListener
 * and UpdateSubjectListCallbackForCreateTest. CustomChapterAdapter callbacks forward taps to that
 * host. When a chapter's selection changes, the page sets the custom difficulty flag on
 * CustomTestActivity, asks the host to switch to the difficulty step and reports the new counts
 * together with this page's position.
 */
package com.mivinex.parentapp.CreateTest.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.CreateTest.Adapter.CustomChapterAdapter;
import com.mivinex.parentapp.CreateTest.CustomTestActivity;
import com.mivinex.parentapp.CreateTest.Model.ChapterListModelForCreateTest;
import com.mivinex.parentapp.CreateTest.Task.FragmentChangeListener;
import com.mivinex.parentapp.CreateTest.Task.UpdateSubjectListCallbackForCreateTest;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.utility.Device_info;

import java.util.ArrayList;

public class SelectTopicPagerFragment extends Fragment {
    /**
     * Argument keys; SELECTED_TOPIC_LIST_KEY has the same string that SelectChapterTopicFragment
     * reads for its selected topics.
     */
    public static final String CHAPTER_TOPIC_DATA_KEY = "chapter_topic_data_key";
    public static final String FRAGMENT_POSITION_KEY = "fragment_postion_key";
    public static final String SELECTED_TOPIC_LIST_KEY = "selected_topic_list_key";
    private RecyclerView chapter_recyclerview;
    private CustomChapterAdapter adapter;
    private ArrayList<ChapterListModelForCreateTest> chapterList;
    private TextView no_data_found;
    private int position;
    private ArrayList<String> topicIdList;
    private String fromScreen;
    private FragmentChangeListener fragmentChangeListener;
    private UpdateSubjectListCallbackForCreateTest subjectListCallback;
    private NestedScrollView nestedScrollView;

    public SelectTopicPagerFragment() {
    }

    public static SelectTopicPagerFragment newInstance(Bundle bundle) {
        SelectTopicPagerFragment fragment = new SelectTopicPagerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both interfaces are checked at attach time, so a host missing either one throws here
        // rather than later inside a click callback.
        if (context instanceof FragmentChangeListener) {
            fragmentChangeListener = (FragmentChangeListener) context;
        } else {
            throw new ClassCastException(context.toString() + " must implement FragmentChangeListener interface");
        }
        if (context instanceof UpdateSubjectListCallbackForCreateTest) {
            subjectListCallback = (UpdateSubjectListCallbackForCreateTest) context;
        } else {
            throw new ClassCastException(context.toString() + " must implement FragmentChangeListener interface");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_select_topic_pager, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The whole setup is wrapped so that any failure, such as a missing argument leaving
        // chapterList null, is printed and the page stays as inflated.
        try {
            View view = getView();
            Bundle bundle = getArguments();
            if (bundle != null) {
                chapterList = (ArrayList<ChapterListModelForCreateTest>) bundle.getSerializable(CHAPTER_TOPIC_DATA_KEY);
                // Defaults to 0 if absent; the adapter callback below captures it and sends it to
                // the host.
                position = bundle.getInt(FRAGMENT_POSITION_KEY);
                fromScreen = bundle.getString("screen_key");
                topicIdList = (ArrayList<String>) bundle.getSerializable(SELECTED_TOPIC_LIST_KEY);
            }
            chapter_recyclerview = (RecyclerView) view.findViewById(R.id.chapter_recyclerview);
            no_data_found = (TextView) view.findViewById(R.id.no_data_found);
            nestedScrollView = (NestedScrollView)view.findViewById(R.id.nested_scroll_no_data);
            no_data_found.setText("No Chapter Selected");
            setCustomFont();
            // An empty chapter list hides the list and shows the message; on tablets,
            // nested_scroll_no_data follows the message's visibility when the layout contains it.
            if (chapterList.size() == 0) {
                no_data_found.setVisibility(View.VISIBLE);
                chapter_recyclerview.setVisibility(View.GONE);
                if(Device_info.isTablet(getContext())&&nestedScrollView!=null){
                    nestedScrollView.setVisibility(View.VISIBLE);
                }
            } else {
                no_data_found.setVisibility(View.GONE);
                if(Device_info.isTablet(getContext())&&nestedScrollView!=null){
                    nestedScrollView.setVisibility(View.GONE);
                }
                chapter_recyclerview.setVisibility(View.VISIBLE);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                chapter_recyclerview.setLayoutManager(layoutManager);
                adapter = new CustomChapterAdapter(getContext(), chapterList, fromScreen, topicIdList, new CustomChapterAdapter.ClickListener() {

                    @Override
                    public void onClickListener(String topicName, boolean isHasChildren) {
                        // Passes a topic tap straight to the host's step-two navigation.
                        fragmentChangeListener.fragmentChangeStepTwo(topicName, isHasChildren);
                    }

                    @Override
                    public void updateSubjectChapterList(String chapterName, int selectedChapterCount, int chapterPosition, String chapterId, ArrayList topicIdsList) {
                        // The static flag is set before the host is asked to switch steps, so it
                        // is already true during that call.
                        CustomTestActivity.isCustomDifficultyLevel = true;
                        fragmentChangeListener.fragmentChangeDifficultyLevel();
                        // position tells the host which pager page the change came from, alongside
                        // the chapter's own index and id.
                        subjectListCallback.updateSubjectList(chapterName, selectedChapterCount, chapterPosition, chapterId, position, topicIdsList);
                    }

                    @Override
                    public void chapterListener(boolean isHasChildren) {

                    }
                });
                chapter_recyclerview.setAdapter(adapter);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void setCustomFont() {
    }
}
