/*
 * Fills two lists on the learning-progress screen: subject-wise progress cards and recently taken
 * tests. onCreateView inflates the layout, binds one RecyclerView per list inside a
 * NestedScrollView, then calls getParsedData. getParsedData copies from the static ProgressBelajar
 * into the two field lists, notifies their adapters and switches each list against its empty-state
 * views. Both lists are created in onCreate and are only filled in place after that.
 */
package com.mivinex.parentapp.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.adapters.LastSeenAdapter;
import com.mivinex.parentapp.adapters.LearningProgresssubjectAdapter;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.report.ProgressBelajar;
import com.mivinex.parentapp.report.Report_Main_Activity_Indo_New;
import com.mivinex.parentapp.report.bean.RecentlyTakenTest;
import com.mivinex.parentapp.report.bean.SubjectWiseProgress_;
import com.mivinex.parentapp.utility.Device_info;
import com.mivinex.parentapp.utility.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows subject-wise progress and recently taken tests, read from the static
 * Report_Main_Activity_Indo_New.progressBelajar. Nothing is fetched here, so the lists stay empty
 * until that field is set.
 */
public class LearningProgreSSIndoFRagment extends Fragment {
    NestedScrollView nestedScrollView;
    RecyclerView recycle_progress_list;
    TextView tvNoSub;
    //last tested
    RecyclerView recycler_last_seen;
    TextView have_a_look;
    TextView tvNorecent,txt_test_taken;
    LinearLayout tvNorecentLayout;
    /**
     * These initializers are replaced in onCreate; after that each list is only cleared or
     * appended to.
     */
    List<SubjectWiseProgress_> subjectWiseProgress_s=new ArrayList<>();
    List<RecentlyTakenTest> recentlyTakenTests=new ArrayList<>();

    private LearningProgresssubjectAdapter adapter;
    private LastSeenAdapter adapterSeen;
    ProgressBelajar progressBelajar;
    public LearningProgreSSIndoFRagment() {
        // Required empty public constructor
    }
  @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // New empty lists on each creation; they must exist before onCreateView hands them to the
        // adapters.
        subjectWiseProgress_s=new ArrayList<>();
        recentlyTakenTests=new ArrayList<>();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view= inflater.inflate(R.layout.fragment_learning_progress_indo, container, false);
        //scroll view
        nestedScrollView=view.findViewById(R.id.nested_scroll);
        //subject wise  progres
        recycle_progress_list=view.findViewById(R.id.recycle_progress_list);
        //last seen
        recycler_last_seen=view.findViewById(R.id.recycler_last_seen);
        tvNoSub=view.findViewById(R.id.tvNoSub);
        tvNorecent=view.findViewById(R.id.tvNorecent);
        have_a_look=view.findViewById(R.id.have_a_look);
        // getCurrentChild must return a child here; its name fills the placeholder in the heading
        // string.
        String nameText = SharedPreferenceHelper.getCurrentChild(getActivity()).getChildName();
        have_a_look.setText(getString(R.string.have_a_look_on_subject_wise, nameText));
        tvNorecentLayout=view.findViewById(R.id.tvNorecentLayout);
         txt_test_taken=view.findViewById(R.id.txt_test_taken);
        GridLayoutManager gridLayoutManager;
        // Recent tests always use a single column.
        gridLayoutManager = new GridLayoutManager(getActivity(), 1);
        recycler_last_seen.setLayoutManager(gridLayoutManager);
        adapterSeen = new LastSeenAdapter(getActivity(), recentlyTakenTests);
        recycler_last_seen.setAdapter(adapterSeen);
        // Nested scrolling is off so the outer NestedScrollView scrolls both lists as one page.
        recycler_last_seen.setNestedScrollingEnabled(false);
        GridLayoutManager gridLayoutManager1;
        // Tablets get two progress columns, phones one.
        if (Device_info.isTablet(getActivity())){
            gridLayoutManager1 = new GridLayoutManager(getActivity(), 2);
        }else {
            gridLayoutManager1 = new GridLayoutManager(getActivity(), 1);
        }

        recycle_progress_list.setLayoutManager(gridLayoutManager1);
        adapter = new LearningProgresssubjectAdapter(getActivity(), subjectWiseProgress_s);
        recycle_progress_list.setAdapter(adapter);
        recycle_progress_list.setNestedScrollingEnabled(false);
        // About 1500 ms after inflation the page is sent to the bottom, then smooth-scrolled back
        // to the top.
        nestedScrollView.postDelayed(new Runnable() {
            public void run() {
                nestedScrollView.fullScroll(View.FOCUS_DOWN);
                nestedScrollView.smoothScrollTo(0, 0);
            }
        }, 1500);

        txt_test_taken.setText(Constants.recentlyTakenTest);
        // Runs after both adapters exist, since the setters below notify them.
        getParsedData();
        return  view;

    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Logs the report_detail_analysis event each time the fragment attaches; the other three
        // text arguments are empty or blank.
        Util.logFireBaseEvents(getActivity(),
                "report_detail_analysis",
                "",
                "",
                " ");
    }

    private  void getParsedData(){
        // A null static field leaves both lists empty and every visibility as set in the layout.
        progressBelajar= Report_Main_Activity_Indo_New.progressBelajar;
        if (progressBelajar!=null){
            setSubjectProgress(progressBelajar);
            setLastSeen(progressBelajar);
        }


    }

    private void setLastSeen(ProgressBelajar progressBelajar){

            // Clears before adding, so each call replaces the recent tests with the current ones;
            // a null or empty list hides the RecyclerView and shows both no-recent views.
            if (progressBelajar.getRecentlyTakenTest()!=null && progressBelajar.getRecentlyTakenTest().size()>0) {
                recentlyTakenTests.clear();
                recentlyTakenTests.addAll(progressBelajar.getRecentlyTakenTest());
                recycler_last_seen.setVisibility(View.VISIBLE);
                tvNorecent.setVisibility(View.GONE);
                tvNorecentLayout.setVisibility(View.GONE);
                adapterSeen.notifyDataSetChanged();
            }else {
                recycler_last_seen.setVisibility(View.GONE);
                tvNorecent.setVisibility(View.VISIBLE);
                tvNorecentLayout.setVisibility(View.VISIBLE);
            }
    }
    /**
     * Converts density-independent pixels to pixels, rounded to the nearest integer: 8 dp at
     * density 2.0 gives 16 px.
     */
    private int dpToPx(int dp) {
        Resources r = getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }
    private void setSubjectProgress(ProgressBelajar progressBelajar) {

        // Null or empty progress hides the list and shows tvNoSub instead.
        if (progressBelajar.getSubjectWiseProgress()!=null && progressBelajar.getSubjectWiseProgress().size()>0){

                // Unlike setLastSeen, which clears and refills, this appends only when
                // Util.isCollectionContainData(subjectWiseProgress_s) is false.
                if (!Util.isCollectionContainData(subjectWiseProgress_s))
                subjectWiseProgress_s.addAll(progressBelajar.getSubjectWiseProgress());
                recycle_progress_list.setVisibility(View.VISIBLE);
                tvNoSub.setVisibility(View.GONE);

           // The adapter is notified even when nothing was appended.
           adapter.notifyDataSetChanged();
        }else {
            recycle_progress_list.setVisibility(View.GONE);
            tvNoSub.setVisibility(View.VISIBLE);
        }

    }
    /**
     * Re-reads Report_Main_Activity_Indo_New.progressBelajar; call it after that field is set and
     * after onCreateView.
     */
    public void updateUi() {
        getParsedData();
    }
}
