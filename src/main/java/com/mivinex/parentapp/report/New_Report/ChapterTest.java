/*
 * Shows chapter test results from the static ViewTestAttemptIndoNewActivity.testList in a
 * RecyclerView. Two bottom sheets act on that list: one re-sorts the rows by newest, oldest,
 * lowest or highest, and one filters them by chapter and by test type. Offline, the list is read
 * as soon as the view is built; online, it is read only when a "sendChapterTestData" broadcast
 * arrives. Filter state lives in static lists on PPUConstants that the sheet's listeners and apply
 * button read and write: selected_filter_ for chapters, selected_filter_level_ for test types and
 * selected_filter_n for results. Every apply builds a new ChapterTestAdapter over shownTestList,
 * which the sort sheet then reuses.
 */
package com.mivinex.parentapp.report.New_Report;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Connection_Connector.Check_Connection;
import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.report.New_Report.Adapter.Adapter_Filter_s_new;
import com.mivinex.parentapp.report.New_Report.Chart.Adapter_Filter_New;
import com.mivinex.parentapp.report.New_Report.Chart.ChapterTestAdapter;
import com.mivinex.parentapp.report.New_Report.Interface.CheckBoxStateForTestTypeInterface;
import com.mivinex.parentapp.report.New_Report.Interface.CheckBoxStateInterface;
import com.mivinex.parentapp.report.New_Report.Model.ChapterTestList;
import com.mivinex.parentapp.report.New_Report.Model.TestType;
import com.mivinex.parentapp.utility.Device_info;
import com.mivinex.parentapp.utility.StaticUtilCommon;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Fragment listing chapter tests from ViewTestAttemptIndoNewActivity.testList, with bottom sheets
 * to sort and filter them. It receives row checkbox callbacks from the filter adapters through
 * onCheckBoxChanged (chapters) and onTestTypeCheckBoxChanged (test types).
 */
public class ChapterTest extends Fragment implements View.OnClickListener, CheckBoxStateInterface,CheckBoxStateForTestTypeInterface {

    /**
     * The chapter list. Its adapter is never updated in place: loading, every filter apply and
     * every sort apply each set a freshly built ChapterTestAdapter.
     */
    private RecyclerView chapter_test_list;
    /**
     * Set in onAttach. The receiver is registered and unregistered on this same context, and
     * init_modal_filter reads display metrics from it.
     */
    private Context mContext;
    private Dialog dialog;
    /**
     * Points at the activity's static list itself, not at a copy. The selected and level flags set
     * in this fragment are therefore written onto those shared ChapterTestList objects.
     */
    private List<ChapterTestList> testList;
    /**
     * The chapters on screen: testList, or a copy of the filter's result (the filter sheet empties
     * PPUConstants.selected_filter_ and selected_filter_n each time it opens). Sorting shows this
     * list, so an applied filter stays.
     */
    private List<ChapterTestList> shownTestList;
    private ChapterTestAdapter adapter;
    private TextView txt_no_data_found,txt_sort,txt_filter;
    private RelativeLayout relfilter,relSort;
    /**
     * Kept in a field so that a repeated initView and onDestroy can unregister the same receiver
     * that was registered.
     */
    private BroadcastReceiver broadcastReceiver;
    /**
     * Bottom bar that holds the sort and filter buttons. It is hidden when there is no data, so
     * neither sheet can be opened over an empty list.
     */
    private LinearLayout lin_bottom;
    /**
     * Chapter-row adapter of the filter sheet. It is replaced each time the sheet opens and each
     * time the all-chapters box changes state.
     */
    Adapter_Filter_New Adapter_Filter;
    /**
     * Type-row adapter of the filter sheet. It is replaced each time the sheet opens and each time
     * the all-types box changes state.
     */
    Adapter_Filter_s_new adapter_filter_s;
    /**
     * These flags are cleared when a single row is unchecked in onCheckBoxChanged or onTestTypeCheckBoxChanged, just before the
     * matching "all" box is unchecked in code. The box's unchecked branch then skips deselecting
     * every row, so the other rows keep their state. Checking the "all" box sets the flag back to
     * true.
     */
    boolean flag_all_check = true,flag_all_check1 =true;
    List<String> test_list1 = new ArrayList<String>();
    /**
     * The four test types the filter offers, rebuilt in onCreateView. These TestType objects hold
     * the selected flags that onTestTypeCheckBoxChanged counts.
     */
    ArrayList<TestType> test_list = new ArrayList<TestType>();

    /**
     * Holds "new", "old", "low" or "high", set by the sort radio listeners. An empty string means
     * nothing was picked since the sort sheet opened, and apply then shows a toast.
     */
    String sorting = "";
    /**
     * Type name left by the last filter loop, which is the last entry of selected_filter_level_ it
     * visited, and passed to ChapterTestAdapter. It carries over between applies, so the
     * all-chapters branch with no type picked passes whatever an earlier apply left, initially the
     * empty string.
     */
    private String testType = "";
    /**
     * Assigned only when init_modal_filter runs. The row callbacks onCheckBoxChanged and
     * onTestTypeCheckBoxChanged therefore need the filter sheet to have been built first.
     */
    private CheckBox all_test_radio,all_topic_radio;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Needed for registerReceiver, unregisterReceiver and resources. onDestroy checks it for
        // null before unregistering.
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.chapter_test, container, false);
        // Any exception during setup is printed and swallowed. The inflated view is still
        // returned, possibly without rows.
        try {
            initView(view);
            setonClick();

            // Cleared first so that a recreated view does not append a second set of the four
            // types.
            test_list.clear();
            // This local TestType shadows the String field testType only inside this block; the
            // field keeps its value.
            TestType testType = new TestType();
            // Added in the order mcq1, mcq2, mcq3 and then adaptive, which is the list order the
            // type adapter receives.
            testType.setTestType(Constants.mcq1);
            test_list.add(testType);

            TestType testType1 = new TestType();
            testType1.setTestType(Constants.mcq2);
            test_list.add(testType1);

            TestType testType2 = new TestType();
            testType2.setTestType(Constants.mcq3);
            test_list.add(testType2);

            TestType testType3 = new TestType();
            testType3.setTestType(Constants.emAdaptive);
            test_list.add(testType3);


            // Resets the static filter state left by an earlier visit. These are different lists
            // from the underscore-suffixed ones the filter sheet uses.
            PPUConstants.selected_filter.clear();
            PPUConstants.selected_filter_level.clear();
            PPUConstants.filterApplied = false;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    private void initView(View view) {
        chapter_test_list = (RecyclerView) view.findViewById(R.id.chapter_test_list);
        txt_no_data_found = (TextView) view.findViewById(R.id.txt_no_data_found);
        relfilter = (RelativeLayout) view.findViewById(R.id.relfilter);
        relSort = (RelativeLayout) view.findViewById(R.id.relSort);
        txt_sort = (TextView) view.findViewById(R.id.txt_sort);
        txt_filter = (TextView) view.findViewById(R.id.txt_filter);
        lin_bottom = (LinearLayout) view.findViewById(R.id.lin_bottom);

        txt_sort.setText(Constants.sort);
        txt_filter.setText(Constants.filter);

        try {
            // Online, rows appear only after a "sendChapterTestData" broadcast triggers
            // getParsedData, so the list stays empty until then. Offline, the list is read at
            // once.
            if (Check_Connection.checkingMyNetworkConncetion(getActivity())) {

                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("sendChapterTestData");
                // A receiver left from an earlier initView on this fragment, when the view was
                // rebuilt without onDestroy, is unregistered first so that only one stays
                // registered.
                if (broadcastReceiver != null) {
                    mContext.unregisterReceiver(broadcastReceiver);
                }
                broadcastReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        getParsedData();
                    }
                };
                // Registered on the attached context, so every unregister must use mContext as
                // well.
                mContext.registerReceiver(broadcastReceiver, intentFilter);
            } else {
                getParsedData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setonClick() {
        relfilter.setOnClickListener(this);
        relSort.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A receiver exists only if the online path ran. Unregistering a receiver that was never
        // registered would throw IllegalArgumentException, hence the null check.
        if (broadcastReceiver != null && mContext != null) {
            mContext.unregisterReceiver(broadcastReceiver);
        }
    }

    public void getParsedData() {
        testList = new ArrayList<>();
        // Aliases the activity's static list. The ArrayList created on the line above is replaced
        // at once, and a null or empty list leads to the no-data branch.
        testList = ViewTestAttemptIndoNewActivity.testList;

        if (testList != null && testList.size() > 0) {
            lin_bottom.setVisibility(View.VISIBLE);
            txt_no_data_found.setVisibility(View.GONE);
            // shownTestList starts as this same list, so a sort before any filter covers every
            // chapter.
            shownTestList = testList;
            // The third argument is the slot the sort sheet fills with "new", "old", "low" or
            // "high". Loading passes "neweset" and an empty test type.
            adapter = new ChapterTestAdapter(getActivity(), shownTestList, "neweset","");
            LinearLayoutManager llm = new LinearLayoutManager(getActivity());
            llm.setOrientation(LinearLayoutManager.VERTICAL);
            chapter_test_list.setLayoutManager(llm);
            chapter_test_list.setAdapter(adapter);
            chapter_test_list.setHasFixedSize(true);
            chapter_test_list.setNestedScrollingEnabled(false);
        } else {
            // Null or empty list: the message is shown and the bottom bar is hidden, which blocks
            // sort and filter.
            txt_no_data_found.setVisibility(View.VISIBLE);
            txt_no_data_found.setText(Constants.notAttemptedAnyTest);
            lin_bottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.relSort:
                init_modal_sort();
                break;
            case R.id.relfilter:
                // Chapter and type picks are dropped before the sheet opens, so every filter
                // starts from nothing. init_modal_filter clears selected_filter_ again and clears
                // selected_filter_n too.
                PPUConstants.selected_filter_.clear();
                PPUConstants.selected_filter_level_.clear();
                init_modal_filter();
                break;

        }
    }

    private void init_modal_filter() {
        // filterApplied becomes false on opening and turns true only when apply gets past its
        // empty-selection check.
        PPUConstants.filterApplied = false;
        PPUConstants.selected_filter_n.clear();
        PPUConstants.selected_filter_.clear();
        // A new dialog and new views are built on each opening, so no checkbox state carries over
        // from an earlier sheet.
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(getActivity());
        View view = getLayoutInflater().inflate(R.layout.dialog_filter_chaptertest, null);
        mBottomSheetDialog.setContentView(view);
        Objects.requireNonNull(mBottomSheetDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // On tablets the sheet opens fully expanded instead of at its peek height.
        if (Device_info.isTablet(getActivity())) {
            BottomSheetBehavior.from((View) view.getParent()).setState(BottomSheetBehavior.STATE_EXPANDED);
        }

        // Converts the screen size to dp by dividing pixels by density. Example: 1080 x 2340 px at
        // density 3.0 gives 360 x 780 dp, so smallestWidth is 360 and the peek height below
        // applies.
        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
        int widthPixels = displayMetrics.widthPixels;
        int heightPixels = displayMetrics.heightPixels;

        float scaleFactor = displayMetrics.density;

        float widthDp = widthPixels / scaleFactor;
        float heightDp = heightPixels / scaleFactor;

        float smallestWidth = Math.min(widthDp, heightDp);

        // taller sheet on small screens
        if(smallestWidth <= 360 ){
            // The peek height is set in pixels, so 1600 covers a different share of the screen on
            // each density.
            BottomSheetBehavior.from((View) view.getParent()).setPeekHeight(1600);
        }

        System.out.println("widthDp " +widthDp +" :heightDp: "+heightDp+" :smallestWidth: "+smallestWidth);

        // Lookups go through the dialog, which works because setContentView already ran.
        TextView txtType = mBottomSheetDialog.findViewById(R.id.txt_type);
        TextView txtChapter = mBottomSheetDialog.findViewById(R.id.txt_chapter);
        TextView tvAllTest = mBottomSheetDialog.findViewById(R.id.tv_all_test);
        TextView tvSort = mBottomSheetDialog.findViewById(R.id.tv_sort);
        TextView tv_all_topic = mBottomSheetDialog.findViewById(R.id.tv_all_topic);

        RecyclerView recyclerview_chapter, recyclerview_test_type;

        RelativeLayout btnApply;

        txtChapter.setText(Constants.test_notes_chapter);
        tv_all_topic.setText(Constants.ALL_CHAPTER);
        tvSort.setText(Constants.APPLY_FILTER);
        txtType.setText(Constants.test_type);
        tvAllTest.setText(Constants.all_test);

        // Kept in fields so the row callbacks can check and uncheck these boxes from outside this
        // method.
        all_test_radio = mBottomSheetDialog.findViewById(R.id.all_test_radio);
        all_topic_radio = mBottomSheetDialog.findViewById(R.id.all_topic_radio);
        recyclerview_chapter = mBottomSheetDialog.findViewById(R.id.recyclerview_chapter);
        recyclerview_test_type = mBottomSheetDialog.findViewById(R.id.recyclerview_test_type);
        btnApply = mBottomSheetDialog.findViewById(R.id.btn_apply);

        // On each opening every chapter row starts unselected, and the adapter receives false to
        // match the unchecked all box. With no chapters, the chapter list gets no adapter.
        if (testList != null && testList.size() > 0) {
            for (int l=0; l<testList.size(); l++) {
                testList.get(l).setSelected(false);
            }
            // The fragment passes itself as the listener, so chapter row changes come back through
            // onCheckBoxChanged.
            Adapter_Filter = new Adapter_Filter_New(getActivity(), testList,false,this);

            LinearLayoutManager llm = new LinearLayoutManager(getActivity());
            llm.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerview_chapter.setLayoutManager(llm);
            recyclerview_chapter.setAdapter(Adapter_Filter);
            recyclerview_chapter.invalidate();
            recyclerview_chapter.setHasFixedSize(false);
            recyclerview_chapter.setNestedScrollingEnabled(false);
        }


        // Same reset for the type rows. Their changes come back through onTestTypeCheckBoxChanged.
        if ( test_list!=null && test_list.size()>0) {
            for (int l=0; l<test_list.size(); l++) {
                test_list.get(l).setSelected(false);
            }
            adapter_filter_s = new Adapter_Filter_s_new(getActivity(), test_list,false,this);

            LinearLayoutManager llm = new LinearLayoutManager(getActivity());
            llm.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerview_test_type.setLayoutManager(llm);
            recyclerview_test_type.setAdapter(adapter_filter_s);
            recyclerview_test_type.setHasFixedSize(false);
            recyclerview_test_type.setNestedScrollingEnabled(false);
        }

        // Toggling the all-types box replaces the type adapter with one built for the new state
        // instead of updating the existing rows.
        all_test_radio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    flag_all_check1=true;
                    tvAllTest.setTextColor(getResources().getColor(R.color.report_arc_orange_end));
                    recyclerview_test_type.invalidate();
                    // The adapter flag is true to match the checked box.
                    adapter_filter_s = new Adapter_Filter_s_new(getActivity(),
                            test_list, true,ChapterTest.this);
                    recyclerview_test_type.setAdapter(adapter_filter_s);
                    if (test_list != null && test_list.size() > 0) {
                        for (int i = 0; i < test_list.size(); i++) {
                            test_list.get(i).setSelected(true);

                        }
                    }
                    // Every type is appended without clearing the list first, so types already in
                    // selected_filter_level_ appear twice. For a repeated entry, the apply loops
                    // only set the same level flag again.
                    PPUConstants.selected_filter_level_.addAll(test_list);

                } else
                    /*
                     * Deselect all items of the list
                     * */
                {
                    // Only a direct user uncheck clears all rows. If onTestTypeCheckBoxChanged unchecked the box, the
                    // flag is false and the other rows stay selected.
                    if (flag_all_check1) {

                        // Marks every type row unselected, empties the type selection, greys the
                        // label and rebuilds the adapter with false.
                        for (int l=0; l<test_list.size(); l++) {
                            test_list.get(l).setSelected(false);
                        }
                        PPUConstants.selected_filter_level_.clear();

                        tvAllTest.setTextColor(getResources().getColor(R.color.grey_400));
                        recyclerview_test_type.invalidate();
                        adapter_filter_s = new Adapter_Filter_s_new(getActivity(),
                                test_list, false,ChapterTest.this);
                        recyclerview_test_type.setAdapter(adapter_filter_s);
                    }
                }
            }
        });
        all_topic_radio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Nothing happens when there are no chapters. Unlike the type box, checking this
                // box adds nothing to selected_filter_, so apply tests isChecked for the
                // all-chapters case.
                if (testList != null && testList.size() > 0) {

                    if (isChecked) {
                        flag_all_check=true;
                        recyclerview_chapter.invalidate();
                        tv_all_topic.setTextColor(getResources().getColor(R.color.report_arc_orange_end));
                        // The adapter flag is true to match the checked box, and the rows are then
                        // marked selected.
                        Adapter_Filter = new Adapter_Filter_New(getActivity(), testList,true,ChapterTest.this);
                        recyclerview_chapter.setAdapter(Adapter_Filter);

                        if (testList != null && testList.size() > 0) {
                            for (int i = 0; i < testList.size(); i++) {
                                testList.get(i).setSelected(true);


                            }
                        }
                    } else
                    /*
                     * Deselect all items of the list
                     * */
                    {
                        // As with the type box, the rows are cleared only when the uncheck did not
                        // come from onCheckBoxChanged.
                        if (flag_all_check) {

                            // Marks every chapter row unselected, empties the chapter selection
                            // and rebuilds the adapter with false.
                            for (int l=0; l<testList.size(); l++) {
                                testList.get(l).setSelected(false);
                            }
                            PPUConstants.selected_filter_.clear();

                            tv_all_topic.setTextColor(getResources().getColor(R.color.grey_400));
                            recyclerview_chapter.invalidate();
                            Adapter_Filter = new Adapter_Filter_New(getActivity(), testList,false,ChapterTest.this);
                            recyclerview_chapter.setAdapter(Adapter_Filter);
                        }
                    }
                }
            }
        });
        btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logged before any check, so an apply with nothing picked is recorded too.
                StaticUtilCommon.logFireBaseEvents(mContext,"chapter_test_tap_apply_filter", "", "", "");

                // Nothing picked and neither all box checked: the sheet closes, the list on screen
                // stays as it was and filterApplied stays false.
                if ((PPUConstants.selected_filter_level_.size() == 0) && (PPUConstants.selected_filter_.size() == 0) && !all_topic_radio.isChecked() && !all_test_radio.isChecked()) {
                    mBottomSheetDialog.dismiss();
                } else {
                    // From here on, every branch replaces the adapter and closes the sheet.
                    PPUConstants.filterApplied = true;

                    // Clears the four level flags on every chapter so that only the types picked
                    // in this apply stay marked. In the both-all branch they all stay false.
                    for (int i = 0; i < testList.size(); i++){
                        testList.get(i).setSelectedMcqLevel1(false);
                        testList.get(i).setSelectedMcqLevel2(false);
                        testList.get(i).setSelectedMcqLevel3(false);
                        testList.get(i).setSelectedMcqLevel4(false);
                    }

                    // Both all boxes are checked: the full list is shown with an empty test type.
                    if (all_topic_radio.isChecked() && all_test_radio.isChecked()) {
                        if (test_list != null && test_list.size() > 0) {
                            txt_no_data_found.setVisibility(View.GONE);
                        }
                        // shownTestList becomes the full list again, so later sorts no longer keep
                        // an earlier filter.
                        shownTestList = testList;
                        adapter = new ChapterTestAdapter(getActivity(), shownTestList, "neweset","");
                        chapter_test_list.setAdapter(adapter);
                        mBottomSheetDialog.dismiss();

                    } else if (all_topic_radio.isChecked() && !all_test_radio.isChecked()) {

                        // All chapters but no type picked: the full list is shown, passing
                        // whatever testType an earlier apply left.
                        if (PPUConstants.selected_filter_level_.size() == 0) {

                            if (test_list != null && test_list.size() > 0) {
                                txt_no_data_found.setVisibility(View.GONE);
                            }
                            shownTestList = testList;
                            adapter = new ChapterTestAdapter(getActivity(), shownTestList, "neweset",testType);
                            chapter_test_list.setAdapter(adapter);
                            mBottomSheetDialog.dismiss();

                        }else {

                            // selected_filter_ is rebuilt as the result: each chapter with at
                            // least one test of a picked type. Example: with types mcq1 and
                            // emAdaptive picked, a chapter with only level-one tests gets level
                            // flag 1 and is kept; one with only level-two tests is dropped.
                            PPUConstants.selected_filter_.clear();

                            for (int i = 0; i < testList.size(); i++) {
                                boolean FlagSelect = false;
                                // The inner loop leaves testType at the last picked type's name,
                                // and that name goes to the adapter.
                                for (int j = 0; j < PPUConstants.selected_filter_level_.size(); j++) {
                                    testType = PPUConstants.selected_filter_level_.get(j).getTestType();
                                    if (testType.equalsIgnoreCase(Constants.mcq1)) {
                                        if (testList.get(i).getMcqLevelOneTestDetails().size() > 0) {
                                            testList.get(i).setSelectedMcqLevel1(true);
                                            FlagSelect = true;
                                        }
                                    } else if (testType.equalsIgnoreCase(Constants.mcq2)) {
                                        if(testList.get(i).getMcqLevelTwoTestDetails().size() > 0){
                                            testList.get(i).setSelectedMcqLevel2(true);
                                            FlagSelect = true;
                                        }
                                    }
                                    else if(testType.equalsIgnoreCase(Constants.mcq3)){
                                        if(testList.get(i).getMcqLevelThreeTestDetails().size() > 0){
                                            testList.get(i).setSelectedMcqLevel3(true);
                                            FlagSelect = true;
                                        }
                                    } else if(testType.equalsIgnoreCase(Constants.emAdaptive)){
                                        if (testList.get(i).getAdaptiveTestDetails().size() > 0){
                                            testList.get(i).setSelectedMcqLevel4(true);
                                            FlagSelect = true;
                                        }
                                    }
                                }
                                // A chapter is added once, however many of its types match.
                                if(FlagSelect){
                                    PPUConstants.selected_filter_.add(testList.get(i));
                                }
                            }

                            // The no-data text is hidden only when something matched. With no
                            // match it keeps its earlier state while an empty list is shown.
                            if (PPUConstants.selected_filter_ !=null && PPUConstants.selected_filter_.size()>0) {
                                txt_no_data_found.setVisibility(View.GONE);
                            }

                            shownTestList = new ArrayList<>(PPUConstants.selected_filter_);
                            adapter = new ChapterTestAdapter(getActivity(), shownTestList, "neweset",testType);
                            chapter_test_list.setAdapter(adapter);
                            mBottomSheetDialog.dismiss();
                        }

                    } else if ( all_test_radio.isChecked() && !all_topic_radio.isChecked()){

                        // No chapter picked counts as every chapter. When filled from testList
                        // here, the entries are the same objects testList holds, so the level
                        // flags land on those.
                        if (PPUConstants.selected_filter_.size()==0) {
                            PPUConstants.selected_filter_.addAll(testList);
                        }

                        if (PPUConstants.selected_filter_level_.size()==0) {
                            // No type picked counts as all four types.
                            PPUConstants.selected_filter_level_.addAll(test_list);
                        }
                        // Walks the chosen chapters against the chosen types and adds each chapter
                        // with a matching test to selected_filter_n, which was emptied when the
                        // sheet opened.
                        for (int i = 0; i < PPUConstants.selected_filter_.size(); i++) {

                            boolean FlagSelect = false;
                            for (int j = 0; j < PPUConstants.selected_filter_level_.size(); j++) {
                                testType = PPUConstants.selected_filter_level_.get(j).getTestType();
                                if (testType.equalsIgnoreCase(Constants.mcq1)) {
                                    if (PPUConstants.selected_filter_.get(i).getMcqLevelOneTestDetails().size() > 0) {
                                        PPUConstants.selected_filter_.get(i).setSelectedMcqLevel1(true);
                                        FlagSelect = true;
                                    }
                                } else if (testType.equalsIgnoreCase(Constants.mcq2)) {
                                    if (PPUConstants.selected_filter_.get(i).getMcqLevelTwoTestDetails().size() > 0) {
                                        PPUConstants.selected_filter_.get(i).setSelectedMcqLevel2(true);
                                        FlagSelect = true;
                                    }
                                }
                                else if(testType.equalsIgnoreCase(Constants.mcq3)){
                                    if(PPUConstants.selected_filter_.get(i).getMcqLevelThreeTestDetails().size() > 0){
                                        PPUConstants.selected_filter_.get(i).setSelectedMcqLevel3(true);
                                        FlagSelect = true;
                                    }
                                } else if(testType.equalsIgnoreCase(Constants.emAdaptive)){
                                    if (PPUConstants.selected_filter_.get(i).getAdaptiveTestDetails().size() > 0){
                                        PPUConstants.selected_filter_.get(i).setSelectedMcqLevel4(true);
                                        FlagSelect = true;
                                    }
                                }
                            }
                            if(FlagSelect){
                                PPUConstants.selected_filter_n.add(PPUConstants.selected_filter_.get(i));
                            }
                        }


                        // As in the branch above, the no-data text is hidden only when
                        // selected_filter_n has matches.
                        if (PPUConstants.selected_filter_n !=null && PPUConstants.selected_filter_n.size()>0) {
                            txt_no_data_found.setVisibility(View.GONE);
                        }

                        shownTestList = new ArrayList<>(PPUConstants.selected_filter_n);
                        adapter = new ChapterTestAdapter(getActivity(), shownTestList, "neweset", testType);
                        chapter_test_list.setAdapter(adapter);
                        mBottomSheetDialog.dismiss();

                    }  else {

                        // Neither all box is checked. A chapter is considered only when no chapter
                        // was picked or when it is among the picks; List.contains compares by
                        // equals.
                        for (int i = 0; i < testList.size(); i++) {
                            if (PPUConstants.selected_filter_.size() > 0 && !PPUConstants.selected_filter_.contains(testList.get(i))) {
                                continue;
                            }
                            boolean FlagSelect = false;
                            // With no type picked this loop does nothing, so no chapter reaches
                            // selected_filter_n.
                            for (int j = 0; j < PPUConstants.selected_filter_level_.size(); j++) {
                                testType = PPUConstants.selected_filter_level_.get(j).getTestType();
                                if (testType.equalsIgnoreCase(Constants.mcq1)) {

                                    if (testList.get(i).getMcqLevelOneTestDetails().size() > 0) {
                                        testList.get(i).setSelectedMcqLevel1(true);
                                        FlagSelect = true;
                                    }
                                } else if (testType.equalsIgnoreCase(Constants.mcq2)) {
                                    if (testList.get(i).getMcqLevelTwoTestDetails().size() > 0) {
                                        testList.get(i).setSelectedMcqLevel2(true);
                                        FlagSelect = true;
                                    }
                                }
                                else if(testType.equalsIgnoreCase(Constants.mcq3)){
                                    if(testList.get(i).getMcqLevelThreeTestDetails().size() > 0){
                                        testList.get(i).setSelectedMcqLevel3(true);
                                        FlagSelect = true;
                                    }
                                } else if(testType.equalsIgnoreCase(Constants.emAdaptive)){
                                    if (testList.get(i).getAdaptiveTestDetails().size() > 0){
                                        testList.get(i).setSelectedMcqLevel4(true);
                                        FlagSelect = true;
                                    }
                                }
                            }
                            if(FlagSelect){
                                PPUConstants.selected_filter_n.add(testList.get(i));
                            }
                        }

                        // Chapters picked but no type: the picked chapters are shown as they are,
                        // with every level flag false.
                        if (PPUConstants.selected_filter_level_.size() == 0 && PPUConstants.selected_filter_.size() > 0) {

                            if (PPUConstants.selected_filter_ !=null && PPUConstants.selected_filter_.size()>0) {
                                txt_no_data_found.setVisibility(View.GONE);
                            }

                            shownTestList = new ArrayList<>(PPUConstants.selected_filter_);
                            adapter = new ChapterTestAdapter(getActivity(), shownTestList, "neweset", testType);
                            chapter_test_list.setAdapter(adapter);
                            mBottomSheetDialog.dismiss();

                        } else {
                            // Otherwise the matches are shown. Example: with chapters A and B
                            // picked and type mcq2, where only A has level-two tests, only A is
                            // shown. With no match, an empty list and the no-data message appear.
                            shownTestList = new ArrayList<>(PPUConstants.selected_filter_n);
                            if (PPUConstants.selected_filter_n.size() > 0) {
                                adapter = new ChapterTestAdapter(getActivity(), shownTestList, "neweset", testType);
                                chapter_test_list.setAdapter(adapter);
                                txt_no_data_found.setVisibility(View.GONE);
                            } else {
                                adapter = new ChapterTestAdapter(getActivity(), shownTestList, "neweset", testType);
                                chapter_test_list.setAdapter(adapter);
                                txt_no_data_found.setVisibility(View.VISIBLE);
                                txt_no_data_found.setText(Constants.notAttemptedAnyTest);
                            }

                            mBottomSheetDialog.dismiss();
                        }
                    }
                }
            }
        });
        // The sheet is shown only after every listener is attached.
        mBottomSheetDialog.show();
        StaticUtilCommon.logFireBaseEvents(mContext,"chapter_test_tap_filter_button", "", "", "");
    }


    @Override
    public void onCheckBoxChanged(boolean isSelected) {
        // A row was checked: the all box is ticked only when every chapter is now selected.
        // Example: with 5 chapters, 5 selected ticks it and 4 leaves it alone. setChecked(true) on
        // a box that is already checked fires no listener.
        if (isSelected) {
            if (testList != null && testList.size() > 0) {
                int selectedCount = 0;
                for (int i = 0; i < testList.size(); i++) {
                    if (testList.get(i).isSelected()) {
                        selectedCount++;
                    }
                }

                if (selectedCount == testList.size()) {
                    all_topic_radio.setChecked(true);
                }
            }
        } else {
            // If the box was already unchecked, setChecked(false) fires no listener. The flag then
            // stays false until the user checks the box again.
            flag_all_check = false;
            all_topic_radio.setChecked(false);
        }
    }

    /**
     * Same as onCheckBoxChanged, for the test type rows and the "all test types" box.
     */
    @Override
    public void onTestTypeCheckBoxChanged(boolean isSelected) {
        // Example: once the fourth of the four type rows is selected, the count is 4 and the
        // all-types box is ticked. Its listener then marks every type selected and appends all
        // four to selected_filter_level_.
        if (isSelected) {
            if (test_list != null && test_list.size() > 0) {
                int selectedCount = 0;
                for (int i = 0; i < test_list.size(); i++) {
                    if (test_list.get(i).isSelected()) {
                        selectedCount++;
                    }
                }

                if (selectedCount == test_list.size()) {
                    all_test_radio.setChecked(true);
                }
            }
        } else {
            flag_all_check1 = false;
            all_test_radio.setChecked(false);
        }
    }

    private void init_modal_sort() {
        // Cleared on each opening, so a pick made in an earlier sheet never carries over.
        sorting = "";
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(getActivity());
        mBottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View sheetView = getLayoutInflater().inflate(R.layout.scoredata_list, null);
        mBottomSheetDialog.setContentView(sheetView);
        if (Device_info.isTablet(getActivity())) {
            BottomSheetBehavior.from((View) sheetView.getParent()).setState(BottomSheetBehavior.STATE_EXPANDED);
        }

        final TextView tv_sort = mBottomSheetDialog.findViewById(R.id.tv_sort);
        final TextView sort = mBottomSheetDialog.findViewById(R.id.sort);
        final RadioButton radio_newest = mBottomSheetDialog.findViewById(R.id.radio_newest);
        final RadioButton radio_lowest = mBottomSheetDialog.findViewById(R.id.radio_lowest);
        final RadioButton radio_highest = mBottomSheetDialog.findViewById(R.id.radio_highest);
        final RadioButton radio_oldest = mBottomSheetDialog.findViewById(R.id.radio_oldest);

        final TextView tv_newest = mBottomSheetDialog.findViewById(R.id.tv_newest);
        final TextView tv_lowest_score = mBottomSheetDialog.findViewById(R.id.tv_lowest_score);
        final TextView tv_highest_srore = mBottomSheetDialog.findViewById(R.id.tv_highest_srore);
        final TextView tv_oldest = mBottomSheetDialog.findViewById(R.id.tv_oldest);
        final RelativeLayout ll_layout = mBottomSheetDialog.findViewById(R.id.ll_layout);

        // This also relabels the fragment's own sort button, and the new label stays after the
        // sheet closes.
        txt_sort.setText(Constants.SORT_BY);
        sort.setText(Constants.SORT_BY);
        tv_sort.setText(Constants.apply);
        tv_newest.setText(Constants.NEWEST);
        tv_lowest_score.setText(Constants.LOWEST_SCORE);
        tv_highest_srore.setText(Constants.HIGHEST_SCORE);
        tv_oldest.setText(Constants.OLDEST);

        // ll_layout acts as the apply button of this sheet.
        ll_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                StaticUtilCommon.logFireBaseEvents(mContext,"chapter_test_tap_apply_button", "", "", "");

                // Hides the no-data text whenever the shown list has rows, before it is known
                // whether a sort was picked.
                if (shownTestList != null && shownTestList.size() > 0) {
                    txt_no_data_found.setVisibility(View.GONE);
                }

                int sortChoice;

                // Maps the stored choice to a case. -1 means no radio was checked since the sheet
                // opened.
                switch (sorting) {
                    case "new" :
                        sortChoice=0;
                        break;
                    case "old" :
                        sortChoice=1;
                        break;
                    case "low" :
                        sortChoice=2;
                        break;
                    case "high" :
                        sortChoice=3;
                        break;
                    default:
                        sortChoice=-1;
                }

                switch (sortChoice){
                    case 0:
                        // Reset after use, so the next apply needs a new pick. Sorting
                        // rebuilds the list on screen, so a filtered list stays filtered.
                        sorting="";
                        // Sorting passes an empty test type, not the testType the filter last
                        // used.
                        adapter = new ChapterTestAdapter(getActivity(), shownTestList, "new","");
                        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
                        llm.setOrientation(LinearLayoutManager.VERTICAL);
                        chapter_test_list.setLayoutManager(llm);
                        chapter_test_list.setAdapter(adapter);
                        mBottomSheetDialog.dismiss();
                        break;
                    case 1:
                        sorting = "";
                        // Same as case 0, with the "old" order.
                        adapter = new ChapterTestAdapter(getActivity(), shownTestList, "old","");
                        LinearLayoutManager llm1 = new LinearLayoutManager(getActivity());
                        llm1.setOrientation(LinearLayoutManager.VERTICAL);
                        chapter_test_list.setLayoutManager(llm1);
                        chapter_test_list.setAdapter(adapter);
                        mBottomSheetDialog.dismiss();
                        break;
                    case 2:
                        sorting = "";
                        // Same as case 0, with the "low" order.
                        adapter = new ChapterTestAdapter(getActivity(), shownTestList, "low","");
                        LinearLayoutManager llm2 = new LinearLayoutManager(getActivity());
                        llm2.setOrientation(LinearLayoutManager.VERTICAL);
                        chapter_test_list.setLayoutManager(llm2);
                        chapter_test_list.setAdapter(adapter);
                        mBottomSheetDialog.dismiss();
                        break;
                    case 3:
                        sorting = "";
                        // Same as case 0, with the "high" order.
                        adapter = new ChapterTestAdapter(getActivity(), shownTestList, "high","");
                        LinearLayoutManager llm3 = new LinearLayoutManager(getActivity());
                        llm3.setOrientation(LinearLayoutManager.VERTICAL);
                        chapter_test_list.setLayoutManager(llm3);
                        chapter_test_list.setAdapter(adapter);
                        mBottomSheetDialog.dismiss();
                        break;
                    // No pick since opening: a toast appears and the sheet stays open.
                    default:
                        Toast.makeText(getActivity(), Constants.SELECT_SORT_ORD_MSG, Toast.LENGTH_SHORT).show();

                }
            }
        });

        // Each radio listener acts only when its button becomes checked. It stores its key in
        // sorting, colours its own labels orange and greys the other three labels.
        radio_newest.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    sorting = "new";
                    radio_newest.setTextColor(getResources().getColor(R.color.report_arc_orange_end));
                    tv_newest.setTextColor(getResources().getColor(R.color.report_arc_orange_end));
                    tv_lowest_score.setTextColor(getResources().getColor(R.color.grey_400));
                    tv_highest_srore.setTextColor(getResources().getColor(R.color.grey_400));
                    tv_oldest.setTextColor(getResources().getColor(R.color.grey_400));
                }
            }
        });
        radio_lowest.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    sorting = "low";
                    radio_lowest.setTextColor(getResources().getColor(R.color.report_arc_orange_end));
                    tv_lowest_score.setTextColor(getResources().getColor(R.color.report_arc_orange_end));
                    tv_newest.setTextColor(getResources().getColor(R.color.grey_400));
                    tv_highest_srore.setTextColor(getResources().getColor(R.color.grey_400));
                    tv_oldest.setTextColor(getResources().getColor(R.color.grey_400));
                }
            }
        });
        radio_highest.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    sorting = "high";
                    radio_highest.setTextColor(getResources().getColor(R.color.report_arc_orange_end));
                    tv_highest_srore.setTextColor(getResources().getColor(R.color.report_arc_orange_end));
                    tv_lowest_score.setTextColor(getResources().getColor(R.color.grey_400));
                    tv_newest.setTextColor(getResources().getColor(R.color.grey_400));
                    tv_oldest.setTextColor(getResources().getColor(R.color.grey_400));
                }
            }
        });
        radio_oldest.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    sorting = "old";
                    radio_oldest.setTextColor(getResources().getColor(R.color.report_arc_orange_end));
                    tv_oldest.setTextColor(getResources().getColor(R.color.report_arc_orange_end));
                    tv_highest_srore.setTextColor(getResources().getColor(R.color.grey_400));
                    tv_lowest_score.setTextColor(getResources().getColor(R.color.grey_400));
                    tv_newest.setTextColor(getResources().getColor(R.color.grey_400));
                }
            }
        });
        // Logged before the sheet is shown, unlike the filter sheet, which logs after show.
        StaticUtilCommon.logFireBaseEvents(mContext,"chapter_test_tap_sort_button", "", "", "");
        mBottomSheetDialog.show();

    }


}
