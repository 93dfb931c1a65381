/*
 * Shows a test's subject-wise report as swipeable pages, one fragment per subject. onCreate sets
 * the layout, orientation and full-screen flag, then IntvIew reads the report list and test-type
 * flags from the launching Intent. For each subject it builds one tab-name entry and one map entry
 * keyed by position, and hands both collections to AdapterPager. The adapter builds each page's
 * fragment from those collections and the activity's flags, and TabLayout takes its titles from
 * the adapter. With more than one subject the tabs are shown; with exactly one, the subject name
 * is shown in place of the tabs.
 */
package com.mivinex.parentapp.CreateTest.Task;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.CreateTest.Fragment.SubjectAnalysisReportFragmentForCreateTest;
import com.mivinex.parentapp.CreateTest.Model.ModelReportSubjectWiseForCreateTest;
import com.mivinex.parentapp.CreateTest.Model.ModelTabNameForCreateTest;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.utility.PreventScreenCapture;
import com.mivinex.parentapp.utility.Util;
import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

public class SubjectAnalysisPagerActivityForCreateTest extends AppCompatActivity implements ChangeWeeklyTestResultListenerForCreateTest {

    /**
     * Test-type flags read from the Intent in IntvIew and passed unchanged to every page fragment;
     * each one defaults to false when its extra is absent.
     */
    private boolean isPredefinedTest, isCustomTest, isWeeklyTestAdvance, crashCourseWeeklyTest;
    private TextView txtTitle, txt_title_subject_name;
    private ImageView backImgBtn;
    private int  pos =0;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private AdapterPager mAdapter;
    /**
     * Number of subjects in the report; it stays 0 when the bundle or its report list is missing,
     * which leaves the adapter with no pages.
     */
    private int numbOfTabs = 0;
    private  ArrayList<ModelReportSubjectWiseForCreateTest> modelReportSubjectWisesList = new ArrayList<>();
    private ArrayList<ModelTabNameForCreateTest> tabNameList   = new ArrayList<>();
    /**
     * Subject reports keyed by their page index as a string, e.g. "0", "1"; getItem looks a page
     * up with String.valueOf(position), so the keys must follow tab order.
     */
    private HashMap<String, ModelReportSubjectWiseForCreateTest> hashMapList    = new HashMap<String, ModelReportSubjectWiseForCreateTest>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_subject_wise_analysis_pager);

        Util.setOrientation(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Needs the content view set above, because it finds every widget by id.
        IntvIew();

        RelativeLayout rel_login = (RelativeLayout) findViewById(R.id.rel);
        PreventScreenCapture preventScreenCapture = new PreventScreenCapture(SubjectAnalysisPagerActivityForCreateTest.this);
    }

    private void IntvIew(){
        isWeeklyTestAdvance = getIntent().getBooleanExtra("isWeeklyTestAdvance",false);
        crashCourseWeeklyTest = getIntent().getBooleanExtra("IS_CRASH_COURSE",false);
        isPredefinedTest = getIntent().getBooleanExtra("IS_PREDEFINED_TEST_REPORT",false);
        isCustomTest = getIntent().getBooleanExtra("IS_CUSTOM_TEST_REPORT",false);
        pos = getIntent().getIntExtra("pos",0);
        viewPager = (ViewPager) findViewById(R.id.pager);
        tabLayout = (TabLayout) findViewById(R.id.tabs_layout);
        txt_title_subject_name = (TextView) findViewById(R.id.txt_title_subject_name);
        backImgBtn = (ImageView) findViewById(R.id.back_img_btn);

        txtTitle = findViewById(R.id.txt_title);
        txtTitle.setText(Constants.test_report);

        setCustomFont();
        setStatusBarGradiant(this);

        Bundle bundle = getIntent().getExtras();
        if(bundle!=null) {
            modelReportSubjectWisesList = new ArrayList<>();
            // Replaces the empty list created on the line above; if the extra is missing this
            // gives null, and none of the tab-building branches below run.
            modelReportSubjectWisesList = (ArrayList<ModelReportSubjectWiseForCreateTest>) bundle.get("SUBJECTWISE_REPORT");

            // Visibility changes only for one or more subjects; for an empty or null list both
            // views keep their layout defaults.
            if(modelReportSubjectWisesList != null && modelReportSubjectWisesList.size()>1){
                tabLayout.setVisibility(View.VISIBLE);
                txt_title_subject_name.setVisibility(View.GONE);
            }else if (modelReportSubjectWisesList != null && modelReportSubjectWisesList.size() == 1) {
                tabLayout.setVisibility(View.GONE);
                txt_title_subject_name.setVisibility(View.VISIBLE);
                txt_title_subject_name.setText(modelReportSubjectWisesList.get(0).getSubject_name());
            }
            if (modelReportSubjectWisesList != null && modelReportSubjectWisesList.size() > 0) {
                numbOfTabs = modelReportSubjectWisesList.size();

                // Above three subjects the tabs scroll: 5 subjects gives MODE_SCROLLABLE, while 3
                // gives MODE_FIXED with the tabs sharing the width.
                if (numbOfTabs > 3) {
                    tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                } else {
                    tabLayout.setTabMode(TabLayout.MODE_FIXED);
                }

                // Index i is both the position in tabNameList and the map key, so tab i, page i
                // and report i all refer to the same subject.
                for (int i = 0; i < numbOfTabs; i++) {
                    ModelTabNameForCreateTest modelTabName = new ModelTabNameForCreateTest();
                    modelTabName.setSubject_name(modelReportSubjectWisesList.get(i).getSubject_name());
                    modelTabName.setSubject_id(modelReportSubjectWisesList.get(i).getSubject_id());
                    hashMapList.put(String.valueOf(i), modelReportSubjectWisesList.get(i));
                    tabNameList.add(modelTabName);
                }
            }
        }
        // A limit equal to the page count keeps every other page alive, so swiping back does not
        // rebuild fragments.
        viewPager.setOffscreenPageLimit(numbOfTabs);
        // The adapter stores references to tabNameList and hashMapList, not copies, so both must
        // be filled before this line.
        mAdapter = new AdapterPager(getSupportFragmentManager(),SubjectAnalysisPagerActivityForCreateTest.this, numbOfTabs, tabNameList, hashMapList);
        viewPager.setAdapter(mAdapter);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        // Builds the tabs from the adapter, taking each title from getPageTitle, so it has to
        // follow setAdapter.
        tabLayout.setupWithViewPager(viewPager);
        backImgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Does nothing below API 21. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added before
     * setStatusBarColor because the status bar colour only takes effect with that flag; the window
     * background is also replaced by the gradient drawable.
     */
    public void setStatusBarGradiant( Activity activity) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            Drawable background = activity.getResources().getDrawable(R.drawable.splash_gradient);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(R.color.blue));
            window.setBackgroundDrawable(background);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish follows super.onBackPressed so the activity closes, and the slide animation
        // override has to come after finish to apply to this exit.
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

    }

    private  void  setCustomFont(){
    }

    @Override
    public void changeWeeklySubjectwiseReport(ArrayList<ModelReportSubjectWiseForCreateTest> modelReportSubjectWisesList) {

    }

    /**
     * Creates one report fragment per subject and tracks the live fragments by position through
     * weak references, so the tracking never keeps a destroyed fragment in memory.
     */
    public class AdapterPager extends FragmentPagerAdapter {

        /**
         * Filled in instantiateItem and cleared in destroyItem; because the references are weak,
         * getFragment can return null after garbage collection.
         */
        private final SparseArray<WeakReference<Fragment>> instantiatedFragments = new SparseArray<>();
        private int NumbOfTabs;
        ArrayList<ModelTabNameForCreateTest> tab_name_listt;
        HashMap<String, ModelReportSubjectWiseForCreateTest> hashMap_listt;

        public AdapterPager(FragmentManager fm, Context context, int numbOfTabs, ArrayList<ModelTabNameForCreateTest> tab_name_listt, HashMap<String, ModelReportSubjectWiseForCreateTest> hashMap_listt) {
            super(fm);
            // With a null context the fields stay unset: the count is 0 and the list and map
            // references are null.
            if (context != null) {
                this.NumbOfTabs = numbOfTabs;
                this.tab_name_listt = tab_name_listt;
                this.hashMap_listt = hashMap_listt;
            }

        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when the FragmentManager has no fragment yet
            // for the position, so each page's data is set once when it is created.
            SubjectAnalysisReportFragmentForCreateTest testReportFragment_CreateTest = new SubjectAnalysisReportFragmentForCreateTest();
            // With at least one expert advice, the first advice goes through the longer overload;
            // otherwise, including a null advice list, the overload without advice is used.
            if(hashMap_listt.get(String.valueOf(position)).getExpert_advices_list() != null && hashMap_listt.get(String.valueOf(position)).getExpert_advices_list().size()>0) {
                testReportFragment_CreateTest.setSubjectwise_report_data(hashMap_listt.get(String.valueOf(position)), hashMap_listt.get(String.valueOf(position)).getExpert_advices_list().get(0), tab_name_listt.get(position).getSubject_name(), tab_name_listt.get(position).getSubject_id(), position, isWeeklyTestAdvance,crashCourseWeeklyTest, isPredefinedTest,isCustomTest);
            }else{
                testReportFragment_CreateTest.setSubjectwise_report_data(hashMap_listt.get(String.valueOf(position)), tab_name_listt.get(position).getSubject_name(), tab_name_listt.get(position).getSubject_id(), position, isWeeklyTestAdvance, crashCourseWeeklyTest,isPredefinedTest,isCustomTest);
            }
            return testReportFragment_CreateTest;

        }

        @Override
        public int getCount() {
            return NumbOfTabs;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Reads the activity's tabNameList, which is the same list object passed in as
            // tab_name_listt, so the titles match the pages.
            return tabNameList.get(position).getSubject_name();
        }

        @Override
        public Object instantiateItem(final ViewGroup container, int position) {
            // The superclass returns either the existing fragment or a new one from getItem; its
            // reference is recorded here for getFragment.
            final Fragment fragment = (Fragment) super.instantiateItem(container, position);
            instantiatedFragments.put(position, new WeakReference<>(fragment));
            return fragment;
        }

        @Override
        public void destroyItem(final ViewGroup container, int position, final Object object) {
            // Removed before the superclass detaches the fragment, so getFragment stops returning
            // it.
            instantiatedFragments.remove(position);
            super.destroyItem(container, position, object);
        }

        @Nullable
        public Fragment getFragment(final int position) {
            final WeakReference<Fragment> wr = instantiatedFragments.get(position);
            if (wr != null) {
                return wr.get();
            }else {
                return null;
            }
        }

    }
}
