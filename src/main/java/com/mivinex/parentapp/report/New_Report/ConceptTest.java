/*
 * Shows the attempted concept tests from ViewTestAttemptIndoNewActivity.quickTestLists as a
 * vertical list, with a filter bottom sheet that narrows the list and a sort bottom sheet that
 * reorders it. When a network connection is present, the list is built only after a
 * "sendChapterTestData" broadcast arrives. Otherwise it is built at once while the view is
 * created. Both sheets work by setting a new QuickTestAdapter over shownTestLists with a mode
 * string: the filter chooses which rows go in, and the sort chooses the mode. The filter sheet
 * shares selection state with its row adapter through the items' selected flags, the static
 * PPUConstants.selected_filter_q list and the onCheckBoxChanged callback.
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Connection_Connector.Check_Connection;
import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.report.New_Report.Adapter.Adapter_Filter_QuickTest;
import com.mivinex.parentapp.report.New_Report.Adapter.Adapter_Filter_s_new;
import com.mivinex.parentapp.report.New_Report.Adapter.QuickTestAdapter;
import com.mivinex.parentapp.report.New_Report.Interface.CheckBoxStateInterface;
import com.mivinex.parentapp.report.New_Report.Model.QuickTestDetails;
import com.mivinex.parentapp.report.New_Report.Model.QuickTestList;
import com.mivinex.parentapp.utility.Device_info;
import com.mivinex.parentapp.utility.StaticUtilCommon;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Fragment listing the attempted concept tests, with a filter sheet and a sort sheet that each
 * replace the list adapter. It also receives the filter rows' checkbox callbacks through onCheckBoxChanged.
 */
public class ConceptTest extends Fragment implements View.OnClickListener, CheckBoxStateInterface {


    private RecyclerView concept_test_list;
    /**
     * Never updated in place: each build, filter apply or sort apply assigns a fresh
     * QuickTestAdapter and sets it on concept_test_list.
     */
    private QuickTestAdapter adapter;
    private RelativeLayout relfilter, relSort;
    private LinearLayout lin_bottom;
    /**
     * Kept as a field because onCheckBoxChanged must tick or untick it. It is null until the
     * filter sheet has been opened once, and after that it points at the checkbox of the most
     * recent sheet.
     */
    CheckBox all_topic_radio;
    Adapter_Filter_QuickTest Adapter_Filter;
    private Context mContext;
    Adapter_Filter_s_new adapter_filter_s;
    private TextView txt_sort, txt_filter, txt_no_data_found;
    private Dialog dialog;
    private BroadcastReceiver broadcastReceiver;
    /**
     * Stays true unless a single row was unticked (onCheckBoxChanged(false)). When it is false, unticking
     * "all" leaves the other rows' selection as it is instead of clearing every row.
     */
    boolean flag_all_check = true;
    /**
     * Holds the same list object as the static ViewTestAttemptIndoNewActivity.quickTestLists, not
     * a copy, so the setSelected calls in the filter sheet change the shared items.
     */
    private List<QuickTestList> quickTestLists;
    /**
     * The tests on screen: all of them, or a copy of those picked in the filter sheet (the sheet
     * empties PPUConstants.selected_filter_q each time it opens). Sorting shows this list, so an
     * applied filter stays.
     */
    private List<QuickTestList> shownTestLists;
    public List<QuickTestDetails> quickTestDetails;
    List<String> test_list = new ArrayList<>();

    /**
     * Sort key chosen in the sort sheet, one of "new", "old", "low" or "high". An empty value
     * means nothing has been picked yet. It is reset when the sheet opens and after each
     * successful apply.
     */
    String sorting = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept so the broadcast receiver can be unregistered in onDestroy and so the analytics
        // calls have a context.
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.concept_test, container, false);
        try {
            // initView can call getParsedData straight away when offline, and that needs every
            // view reference found first. So the lookups at the top of initView must stay ahead of
            // the parsing branch.
            initView(view);
            setonClick();
            test_list.add(Constants.mcq1);
            test_list.add(Constants.mcq2);
            test_list.add(Constants.mcq3);
            test_list.add(Constants.emAdaptive);


        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;


    }


    /**
     * Binds the views, sets the filter and sort labels, then either fills the list now or defers
     * filling until the data broadcast arrives.
     */
    private void initView(View view) {

        concept_test_list = view.findViewById(R.id.concept_test_list);
        txt_no_data_found = view.findViewById(R.id.txt_no_data_found);
        relfilter = view.findViewById(R.id.relfilter);
        relSort = view.findViewById(R.id.relSort);
        txt_sort = view.findViewById(R.id.txt_sort);
        txt_filter = view.findViewById(R.id.txt_filter);
        lin_bottom = view.findViewById(R.id.lin_bottom);

        txt_sort.setText(Constants.sort);
        txt_filter.setText(Constants.filter);


        try {

            // The connection check is made once per view creation. If it returns true and no
            // broadcast follows, the list stays empty and neither the list nor the no-data text is
            // shown.
            if (Check_Connection.checkingMyNetworkConncetion(getActivity()))
            {
                // online: wait for the data broadcast before parsing
                IntentFilter intentFilter=new IntentFilter();
                intentFilter.addAction("sendChapterTestData");
                // onCreateView can run again for the same fragment instance, for example when its
                // view is recreated. Unregistering the earlier receiver first means only one
                // receiver is ever registered, so getParsedData does not run twice for one
                // broadcast.
                if (broadcastReceiver != null) {
                    mContext.unregisterReceiver(broadcastReceiver);
                }
                broadcastReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {

                        // Runs on each matching broadcast, so every later broadcast rebuilds the
                        // adapter from the static list and drops any filter or sort applied in
                        // between.
                        getParsedData();

                    }
                };
                // Registered on the context captured in onAttach, and onDestroy unregisters it on
                // that same context.
                mContext.registerReceiver(broadcastReceiver,intentFilter);

            }
            else
            {
                // Offline, the static list is expected to be filled already, so it is read
                // immediately.
                getParsedData();
            }

        }
        catch (Exception e){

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
        // Both checks are needed: the receiver is created only on the online path, and mContext is
        // set only in onAttach.
        if (broadcastReceiver != null && mContext!=null){
            mContext.unregisterReceiver(broadcastReceiver);
        }
    }

    /**
     * Reads the shared static list and either shows it with the filter and sort bar, or hides the
     * bar and shows the "not attempted" message. Hiding lin_bottom when there is no data also
     * makes the filter and sort sheets unreachable.
     */
    public void getParsedData() {

        quickTestLists=new ArrayList<>();
        quickTestLists= ViewTestAttemptIndoNewActivity.quickTestLists;

        // A null list and an empty list are handled the same way, for example a list of size 0
        // takes the else branch.
        if (quickTestLists!=null  && quickTestLists.size()>0){

            lin_bottom.setVisibility(View.VISIBLE);
            txt_no_data_found.setVisibility(View.GONE);

            // The first display uses the full list by reference. A sort applied before any filter
            // therefore runs over every test.
            shownTestLists = quickTestLists;
            // "neweset" is the mode string used for the default display and for filter results.
            // The sort sheet passes "new", "old", "low" or "high" instead.
            adapter = new QuickTestAdapter(getActivity(), shownTestLists, "neweset");
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            concept_test_list.setLayoutManager(linearLayoutManager);
            concept_test_list.setAdapter(adapter);
            // Allowed because the adapter is replaced rather than resized. Nested scrolling is
            // turned off so the list scrolls together with its parent.
            concept_test_list.setHasFixedSize(true);
            concept_test_list.setNestedScrollingEnabled(false);
        }
        else {
            txt_no_data_found.setVisibility(View.VISIBLE);
            txt_no_data_found.setText(Constants.notAttemptedAnyTest);
            lin_bottom.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        // Each handler runs inside its own try block, so an exception while building a sheet is
        // printed and the sheet is simply not shown.
        switch (v.getId()) {
            case R.id.relSort:
                try {
                    init_modal_sort();
                }
                catch (Exception e){
                    e.printStackTrace();
                }

                break;

            case R.id.relfilter:
                try {
                    // Both shared selection lists are emptied before the sheet opens, so every
                    // filter session starts with nothing selected. This is why the apply branch
                    // makes its own copy of the selection.
                    PPUConstants.selected_filter_q.clear();
                    PPUConstants.selected_filter_level_.clear();
                    init_modal_filter();
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                break;


        }
    }


    /**
     * Filter sheet: one checkbox row per test plus an "all" checkbox. Apply shows either the full
     * list or a copy of the rows collected in PPUConstants.selected_filter_q.
     */
    private void init_modal_filter() {

        // A new sheet, with its own views and listeners, is built on every tap. No state lives in
        // the dialog between openings except the fragment fields.
        final BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        View view = getLayoutInflater().inflate(R.layout.dialog_filter_new, null);
        dialog.setContentView(view);

        // The window background is made transparent so that only the inflated layout's own
        // background shows. requireNonNull throws if the dialog has no window, and onClick catches
        // that.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // On tablets the collapsed sheet is given a peek height of 500 pixels, so more of it is
        // visible before the user drags it up.
        if(Device_info.isTablet(getActivity()))
        { BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
            bottomSheetBehavior.setPeekHeight(500);
        }

        TextView txt_type = dialog.findViewById(R.id.txt_type);
        TextView txt_chapter = dialog.findViewById(R.id.txt_chapter);
        TextView tv_all_test = dialog.findViewById(R.id.tv_all_test);
        final TextView tv_sort_apply = dialog.findViewById(R.id.tv_sort);
        TextView tv_all_topic = dialog.findViewById(R.id.tv_all_topic);
        txt_chapter.setText(Constants.test_notes_chapter);
        tv_all_topic.setText(Constants.ALL_CHAPTER);
        tv_sort_apply.setText(Constants.APPLY_FILTER);

        CheckBox all_test_radio = dialog.findViewById(R.id.all_test_radio);
        all_topic_radio = dialog.findViewById(R.id.all_topic_radio);
        final RecyclerView recyclerview_chapter = dialog.findViewById(R.id.recyclerview_chapter);
        RelativeLayout btn_apply = dialog.findViewById(R.id.btn_apply);

        // With no tests the row list is left without an adapter, but the "all" checkbox and the
        // apply button are still wired below.
        if (quickTestLists != null && quickTestLists.size() > 0) {

            // Clears the selected flags left on the shared items by an earlier session, which
            // matches the emptied selected_filter_q.
            for (int i = 0; i < quickTestLists.size(); i++) {
                quickTestLists.get(i).setSelected(false);
            }

            // The false argument builds the rows unselected. Passing this lets the row checkboxes
            // report back through onCheckBoxChanged.
            Adapter_Filter = new Adapter_Filter_QuickTest(getActivity(), quickTestLists, false, this);
            GridLayoutManager linearLayoutManager = new GridLayoutManager(getActivity(), 1);
            recyclerview_chapter.setLayoutManager(linearLayoutManager);
            recyclerview_chapter.setAdapter(Adapter_Filter);
            recyclerview_chapter.setNestedScrollingEnabled(false);
        }


        // Ticking "all" rebuilds the adapter in its all-selected state and marks every item
        // selected. Unticking clears every item only when the user did it directly. When
        // onCheckBoxChanged(false) caused the untick, flag_all_check is false and the selection is kept.
        all_topic_radio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // With no tests, toggling "all" has no effect here, but apply still reads its
                // checked state.
                if (quickTestLists != null && quickTestLists.size() > 0) {
                    if (isChecked) {
                        flag_all_check = true;
                        recyclerview_chapter.invalidate();
                        tv_all_topic.setTextColor(getResources().getColor(R.color.report_arc_orange_end));
                        // Replacing the adapter is how every row checkbox is redrawn as ticked.
                        // The loop below then sets the matching flags on the shared items.
                        Adapter_Filter = new Adapter_Filter_QuickTest(getActivity(), quickTestLists, true, ConceptTest.this);
                        recyclerview_chapter.setAdapter(Adapter_Filter);
                        if (quickTestLists != null && quickTestLists.size() > 0) {
                            for (int i = 0; i < quickTestLists.size(); i++) {
                                quickTestLists.get(i).setSelected(true);
                            }
                        }
                    }

                    else {

                        if (flag_all_check) {
                            if (quickTestLists != null && quickTestLists.size() > 0) {
                                for (int i = 0; i < quickTestLists.size(); i++) {
                                    quickTestLists.get(i).setSelected(false);
                                }
                                // Clears the shared selection together with the item flags, so
                                // apply will then find nothing selected and just close the sheet.
                                PPUConstants.selected_filter_q.clear();
                                tv_all_topic.setTextColor(getResources().getColor(R.color.grey_400));
                                recyclerview_chapter.invalidate();
                                Adapter_Filter = new Adapter_Filter_QuickTest(getActivity(), quickTestLists, false, ConceptTest.this);
                                recyclerview_chapter.setAdapter(Adapter_Filter);
                            }
                        }
                    }
                }
            }
        });




        // Apply has three outcomes: "all" ticked shows the full list, nothing selected closes the
        // sheet and leaves the current list on screen, and otherwise a copy of the selection is
        // shown.
        btn_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Logs an analytics event with empty extra parameters every time apply is tapped,
                // whatever branch follows.
                StaticUtilCommon.logFireBaseEvents(mContext,"concept_test_apply_filter","","","");

                // "all" takes priority over anything in selected_filter_q. For example, with all
                // four of four tests ticked, the full shared list is shown, not a copy.
                if (all_topic_radio.isChecked()){
                    shownTestLists = quickTestLists;
                    adapter = new QuickTestAdapter(getActivity(), shownTestLists,"neweset");
                    concept_test_list.setAdapter(adapter);
                    dialog.dismiss();

                } else if ((PPUConstants.selected_filter_q.size() == 0) && !(all_topic_radio.isChecked())) {

                    dialog.dismiss();

                } else {
                    if (PPUConstants.selected_filter_q != null) {
                        // The copy keeps the shown rows from changing when selected_filter_q is
                        // cleared or edited later.
                        shownTestLists = new ArrayList<>(PPUConstants.selected_filter_q);
                        adapter = new QuickTestAdapter(getActivity(), shownTestLists,"neweset");
                        concept_test_list.setAdapter(adapter);
                        dialog.dismiss();
                    }
                }
            }
        });


        // The sheet is shown only after every listener is attached, so no selection change can
        // happen before the handlers exist.
        dialog.show();

        StaticUtilCommon.logFireBaseEvents(mContext,"concept_test_filter_button","","","");

    }








    /**
     * Sort sheet. The radio buttons only record a key in sorting, and the list on screen is
     * rebuilt when apply is tapped.
     */
    private void init_modal_sort() {

        // Cleared on every opening, so a key picked in an earlier sheet that was closed without
        // applying cannot be applied by mistake.
        sorting = "";
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(getActivity());
        // getWindow is used here without a null check. A null window throws, and onClick catches
        // it so the sheet does not open.
        mBottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View sheetView = getLayoutInflater().inflate(R.layout.scoredata_list, null);
        mBottomSheetDialog.setContentView(sheetView);

        if(Device_info.isTablet(getActivity()))
        {
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) sheetView.getParent());
            bottomSheetBehavior.setPeekHeight(500);
        }

        final TextView tv_sort_apply = mBottomSheetDialog.findViewById(R.id.tv_sort);

        TextView tv_sort_by = mBottomSheetDialog.findViewById(R.id.sort);
        final RadioButton radio_newest = mBottomSheetDialog.findViewById(R.id.radio_newest);
        final RadioButton radio_lowest = mBottomSheetDialog.findViewById(R.id.radio_lowest);
        final RadioButton radio_highest = mBottomSheetDialog.findViewById(R.id.radio_highest);
        final RadioButton radio_oldest = mBottomSheetDialog.findViewById(R.id.radio_oldest);
        final TextView tv_newest = mBottomSheetDialog.findViewById(R.id.tv_newest);
        final TextView tv_lowest_score = mBottomSheetDialog.findViewById(R.id.tv_lowest_score);
        final TextView tv_highest_srore = mBottomSheetDialog.findViewById(R.id.tv_highest_srore);
        final TextView tv_oldest = mBottomSheetDialog.findViewById(R.id.tv_oldest);
        final RelativeLayout ll_apply = mBottomSheetDialog.findViewById(R.id.ll_layout);

        // Changes the label on the fragment's own sort button as well as the sheet title, and it
        // keeps that label after the sheet closes.
        txt_sort.setText(Constants.SORT_BY);
        tv_sort_by.setText(Constants.SORT_BY);
        tv_sort_apply.setText(Constants.apply);

        tv_newest.setText(Constants.NEWEST);
        tv_lowest_score.setText(Constants.LOWEST_SCORE);
        tv_highest_srore.setText(Constants.HIGHEST_SCORE);
        tv_oldest.setText(Constants.OLDEST);

        // Maps the recorded key to a case number in two steps. For example, "low" gives k = 2,
        // which builds the adapter in "low" mode over shownTestLists.
        ll_apply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        StaticUtilCommon.logFireBaseEvents(mContext,"concept_test_apply_button","","","");

                        // Starts at -1 so that an empty or unknown key reaches the default branch
                        // and shows a prompt instead of changing the list.
                        int k = -1;
                        String str = sorting;
                        switch (str) {
                            case "new":
                                k = 0;
                                break;
                            case "old":
                                k = 1;
                                break;
                            case "low":
                                k = 2;
                                break;
                            case "high":
                                k = 3;
                                break;

                            default:
                                k = -1;
                                break;
                        }
                        // Each case builds a fresh vertical layout manager and adapter over
                        // shownTestLists, so an applied filter is kept and only the order mode
                        // changes.
                        switch (k) {
                            case 0:
                                // Reset before closing, so reopening the sheet starts with no key
                                // chosen.
                                sorting = "";
                                adapter = new QuickTestAdapter(getActivity(), shownTestLists,"new");
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                concept_test_list.setLayoutManager(linearLayoutManager);
                                concept_test_list.setAdapter(adapter);
                                mBottomSheetDialog.dismiss();
                                break;
                            case 1:
                                sorting = "";
                                adapter = new QuickTestAdapter(getActivity(), shownTestLists,"old");
                                LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());
                                linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
                                concept_test_list.setLayoutManager(linearLayoutManager1);
                                concept_test_list.setAdapter(adapter);
                                mBottomSheetDialog.dismiss();
                                break;
                            case 2:
                                sorting = "";
                                adapter = new QuickTestAdapter(getActivity(), shownTestLists, "low");
                                LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity());
                                linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
                                concept_test_list.setLayoutManager(linearLayoutManager2);
                                concept_test_list.setAdapter(adapter);
                                mBottomSheetDialog.dismiss();
                                break;
                            case 3:
                                sorting = "";
                                adapter = new QuickTestAdapter(getActivity(), shownTestLists, "high");
                                LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(getActivity());
                                linearLayoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
                                concept_test_list.setLayoutManager(linearLayoutManager3);
                                concept_test_list.setAdapter(adapter);
                                mBottomSheetDialog.dismiss();
                                break;


                            default:
                                // Shown when apply is tapped before any sort option was picked.
                                // The sheet stays open.
                                Toast.makeText(getActivity(), Constants.SELECT_SORT_ORD_MSG, Toast.LENGTH_SHORT).show();

                        }
                    }

        });

        // The four radio listeners act only when their button becomes checked. Each records its
        // key and turns its own labels orange and the others grey, so the last one checked decides
        // the key.
        radio_newest.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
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
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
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
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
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
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    sorting = "old";
                    radio_oldest.setTextColor(getResources().getColor(R.color.report_arc_orange_end));
                    tv_oldest.setTextColor(getResources().getColor(R.color.report_arc_orange_end));
                    tv_highest_srore.setTextColor(getResources().getColor(R.color.grey_400));
                    tv_lowest_score.setTextColor(getResources().getColor(R.color.grey_400));
                    tv_newest.setTextColor(getResources().getColor(R.color.grey_400));
                }

            }
        });

        mBottomSheetDialog.show();

        StaticUtilCommon.logFireBaseEvents(mContext,"concept_test_sort_button","","","");

    }

    /**
     * Called by the filter row adapter when a row checkbox changes. It keeps the "all" checkbox in
     * step with the rows, and setChecked on it runs the "all" listener in init_modal_filter.
     */
    @Override
    public void onCheckBoxChanged(boolean isChecked) {

        // Counts selected items over the whole shared list. For example, with 4 tests of which 3
        // are selected, k = 3 and nothing changes, and when the fourth is ticked, k = 4 and "all"
        // becomes ticked.
        if (isChecked) {
            int k = 0;

            // Ticking "all" from here runs its listener, which rebuilds the row adapter in the
            // all-selected state and sets flag_all_check back to true.
            if (quickTestLists != null && quickTestLists.size() > 0) {
                for (int i = 0; i < quickTestLists.size(); i++) {
                    if (quickTestLists.get(i).isSelected()) {
                        k = k + 1;
                    }
                }

                // every item selected: tick "all"
                if (k == quickTestLists.size()) {
                    all_topic_radio.setChecked(true);
                }
            }


        } else {
            // Set before the untick so the "all" listener, which runs synchronously from
            // setChecked, keeps the other rows selected.
            flag_all_check = false;
            // If "all" was already unticked, setChecked(false) changes nothing and CompoundButton
            // does not call the listener.
            all_topic_radio.setChecked(false);

        }


    }


}
