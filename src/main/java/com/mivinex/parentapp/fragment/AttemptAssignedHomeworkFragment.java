/*
 * Shows one subject's homework in an Assigned tab and an Attempted tab, with an optional filter by
 * assign date. onActivityCreated reads the homework and subject from the arguments, sorts each
 * item into one of two lists by its attempted state, builds the two tabs and shows the assigned
 * list first. Tab selection stores the current tab in valueAssignAttempted, and setAdapter, the
 * date-list builder and the filter step all read it to pick their list. The filter button sends
 * the current tab's distinct dates to FilterByDateActivity, and its result under request code 101
 * narrows the list; tapping a row opens an evaluation fragment on the back stack.
 */
package com.mivinex.parentapp.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.Interface.FragmentAttemptedAssignedListener;
import com.mivinex.parentapp.LanguageConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.activity.FilterByDateActivity;
import com.mivinex.parentapp.adapters.AssignAttemptedHomeworkAdaptor;
import com.mivinex.parentapp.models.GTS_SAH_Reports.GTSHomeworkSubjectModel;
import com.mivinex.parentapp.models.GTS_SAH_Reports.GtsSahResultWorksheetModel;
import com.mivinex.parentapp.models.GTS_SAH_Reports.HomeworkModel;
import com.mivinex.parentapp.models.GTS_SAH_Reports.SubjectListItem;
import com.mivinex.parentapp.models.SubjectOrDateFilter;
import com.mivinex.parentapp.modules.mvp.core.MvpUtils;
import com.mivinex.parentapp.report.New_Report.Database.StringHandler;
import com.mivinex.parentapp.utility.StaticUtilCommon;
import com.mivinex.parentapp.utility.Util;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Also acts as the adapter's click listener, so every adapter built here is given this fragment to
 * report row taps.
 */
public class AttemptAssignedHomeworkFragment extends Fragment implements AssignAttemptedHomeworkAdaptor.ClickListener {


    private TextView apply, subject_name,textFilter,dateText;

    private GtsSahResultWorksheetModel gtsresultmodel;
    private RecyclerView list_recycler;
    private TabLayout tabLayout;
    private List<String> tabNameArray = new ArrayList<>();;
    private Spinner spinner;
    private ImageView cross_press ,gts_date;

    private LinearLayout datefilterlnr;

    private RelativeLayout rl_oops;

    private TextView tvTitle;

    private Dialog dialog;


    // subject wise date filter
    LinearLayout filter;

    // this map1 variable store data in the format of <String , ArrayList<HomeworkModel>>
    Map<String, ArrayList<HomeworkModel>> map1 = new LinkedHashMap();

    private AssignAttemptedHomeworkAdaptor selectSubjectListAdapter;

    private FragmentAttemptedAssignedListener fragmentChangeListener;

    //data
    private GTSHomeworkSubjectModel attemptassignHomeworkdata;
    private String worksheetHomework = "0";

    private SubjectListItem subjectlist;
    private ArrayList<SubjectOrDateFilter> subjectOrDateFilters;

    private ImageView back_press;
    private TextView tv_work_sheet;
    /**
     * Items whose attempted state is an empty string; filled in onActivityCreated and read by the
     * tab, date-list and filter code.
     */
    private ArrayList<HomeworkModel> assignedHomework = new ArrayList<>();
    /**
     * Items whose attempted state is "1", "2" or "3".
     */
    private ArrayList<HomeworkModel> attemptedHomework = new ArrayList<>();


    /**
     * onActivityCreated looks for the keys attemptassignHomeworkdata and subjectlist in this
     * bundle, and either may be absent.
     */
    public static AttemptAssignedHomeworkFragment newInstance(Bundle bundle) {
        AttemptAssignedHomeworkFragment authDialogFragment = new AttemptAssignedHomeworkFragment();
        authDialogFragment.setArguments(bundle);
        return authDialogFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_attempt_assign, container, false);
    }

    /**
     * All setup runs here, after onCreateView has returned, so getView() gives the inflated
     * layout.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = getView();

        Bundle bundle = this.getArguments();

        if (bundle != null) {
            // A failed or missing read leaves the field null: a null homework model skips list
            // building and shows neither list nor no-data panel, and a null subject leaves the
            // name blank and passes null to every adapter.
            try {
                if (bundle.containsKey("attemptassignHomeworkdata"))
                    attemptassignHomeworkdata = bundle.getParcelable("attemptassignHomeworkdata");
                if(bundle.containsKey("subjectlist"))
                    subjectlist = bundle.getParcelable("subjectlist");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        rl_oops = view.findViewById(R.id.rl_oops);

        tv_work_sheet = view.findViewById(R.id.tv_work_sheet);
        subject_name = view.findViewById(R.id.subjectname);
        back_press = view.findViewById(R.id.ivCross);

        // Date filter
        textFilter = view.findViewById(R.id.textFilter);
        filter = view.findViewById(R.id.filter);
        textFilter.setText(Constants.filter);
        // The filter starts visible; handleNoDataFoundCase hides it when the first list shown is
        // empty.
        filter.setVisibility(View.VISIBLE);



        if (subjectlist != null)
            subject_name.setText(subjectlist.getSubjectName());

        tabLayout = view.findViewById(R.id.tabLayout);


        // These are recreated each time the view is built, so tabs, map entries and filter dates
        // from an earlier view are not carried over.
        tabNameArray = new ArrayList<>();
        map1 = new LinkedHashMap();
        subjectOrDateFilters = new ArrayList<>();


        // Fixes the tab order, so index 0 is Assigned and index 1 is Attempted.
        for (int i = 0; i < 2; i++) {
            if (i == 0) {
                tabNameArray.add(Constants.assigned);
            } else {
                tabNameArray.add(Constants.attempted);
            }
        }

        list_recycler = view.findViewById(R.id.list_recycler);

        if (attemptassignHomeworkdata != null) {
            assignedHomework = new ArrayList<>();
            attemptedHomework = new ArrayList<>();
            if (attemptassignHomeworkdata.getHomework() != null && attemptassignHomeworkdata.getHomework().size() > 0) {
                for (int i = 0; i < attemptassignHomeworkdata.getHomework().size(); i++) {
                    // An empty state means assigned, "1", "2" and "3" all mean attempted, and any
                    // other value puts the item in neither list, so it is never shown.
                    if (attemptassignHomeworkdata.getHomework().get(i).getAttemptedState().equalsIgnoreCase("")) {
                        assignedHomework.add(attemptassignHomeworkdata.getHomework().get(i));
                    } else if (attemptassignHomeworkdata.getHomework().get(i).getAttemptedState().equalsIgnoreCase("2")){
                        attemptedHomework.add(attemptassignHomeworkdata.getHomework().get(i));
                    } else if (attemptassignHomeworkdata.getHomework().get(i).getAttemptedState().equalsIgnoreCase("3")){
                        attemptedHomework.add(attemptassignHomeworkdata.getHomework().get(i));
                    } else if (attemptassignHomeworkdata.getHomework().get(i).getAttemptedState().equalsIgnoreCase("1")){
                        attemptedHomework.add(attemptassignHomeworkdata.getHomework().get(i));
                    }

                }
            }
            // The Assigned tab is shown first, so valueAssignAttempted becomes 1 only when that
            // list has items; otherwise it stays 0 and the no-data panel hides the filter button.
            if  (Util.isCollectionContainData(assignedHomework)) {
                handleNoDataFoundCase(true);
                valueAssignAttempted = 1;
                selectSubjectListAdapter = new AssignAttemptedHomeworkAdaptor(getContext(), assignedHomework , this,subjectlist);
                list_recycler.setLayoutManager(new GridLayoutManager(getContext(), 1));
                list_recycler.setAdapter(selectSubjectListAdapter);
            } else {
                handleNoDataFoundCase(false);
            }
        }


        // The tabs are added before the selection listener is registered, so the automatic
        // selection of the first tab neither logs an event nor rebuilds the adapter. map1 is
        // filled here so onTabSelected can check that a tab label has a list before acting on it.
        if (tabNameArray != null && tabNameArray.size() > 0) {
            for (int i = 0; i < tabNameArray.size(); i++) {

                if (tabNameArray.get(i).equalsIgnoreCase(Constants.assigned)) {
                    tabLayout.addTab(tabLayout.newTab().setText(tabNameArray.get(i)));
                    map1.put(tabNameArray.get(i), assignedHomework);
                } else {
                    if (tabNameArray.get(i).equalsIgnoreCase(Constants.attempted)) {
                        tabLayout.addTab(tabLayout.newTab().setText(tabNameArray.get(i)));
                        map1.put(tabNameArray.get(i), attemptedHomework);
                    }
                }
            }
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    // Clearing the date list makes the next filter tap rebuild it from the newly
                    // chosen tab's homework instead of reusing the other tab's dates.
                    subjectOrDateFilters = new ArrayList<>();
                    if (tab.getText() != null && tab.getText() != "" && map1.get(tab.getText()) != null) {
                        if (tab.getText().equals(Constants.assigned)) {
                            valueAssignAttempted = 1;
                            setAdapter(valueAssignAttempted);
                            // The event name starts with gts_ when PPUConstants.gts_sah is 1 and
                            // with sah_ for any other value.
                            if (PPUConstants.gts_sah == 1)
                                StaticUtilCommon.logFireBaseEvents(getContext(), "gts_homework_assigned_tab_selected", "", "", "");
                            else
                                StaticUtilCommon.logFireBaseEvents(getContext(), "sah_homework_assigned_tab_selected", "", "", "");
                        }
                        else if (tab.getText().equals(Constants.attempted)) {
                            if (PPUConstants.gts_sah == 1)
                                StaticUtilCommon.logFireBaseEvents(getContext(), "gts_homework_attempted_tab_selected", "", "", "");
                            else
                                StaticUtilCommon.logFireBaseEvents(getContext(), "sah_homework_attempted_tab_selected", "", "", "");
                            valueAssignAttempted = 2;
                            setAdapter(valueAssignAttempted);

                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Reselecting the current tab does nothing, so a filtered list stays filtered until
            // the other tab is chosen.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getFragmentManager().popBackStack();
            }
        });


        filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The date list is built only when empty and is otherwise reused, so the list
                // returned by FilterByDateActivity goes back to it with the earlier choices. If
                // the current tab has no homework, the list stays empty, a toast is shown and the
                // activity is not started.
                if (!Util.isCollectionContainData(subjectOrDateFilters)) {
                    prepareLiveSessionDateList(valueAssignAttempted);
                }
                if (Util.isCollectionContainData(subjectOrDateFilters)) {
                    Intent intent = new Intent(getContext(), FilterByDateActivity.class);
                    intent.putParcelableArrayListExtra("date_list", subjectOrDateFilters);
                    startActivityForResult(intent, 101);
                }
            }
        });

    }

    /**
     * Switches between the list and the no-data panel, showing the filter button only with the
     * list; the no-data text is the same for both tabs.
     */
    private void handleNoDataFoundCase(boolean isDataPresent) {
        if(isDataPresent) {
            list_recycler.setVisibility(View.VISIBLE);
            rl_oops.setVisibility(View.GONE);
            filter.setVisibility(View.VISIBLE);
        }
        else{
            list_recycler.setVisibility(View.GONE);
            rl_oops.setVisibility(View.VISIBLE);
            tv_work_sheet.setText(Constants.NO_HOMEWORK_ASSIGN);
            filter.setVisibility(View.GONE);
        }
    }

    /**
     * Only a successful result for request 101 is used; its date_list replaces the stored filter
     * list, so the next filter tap reopens with the same choices.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 101) {
                subjectOrDateFilters = data.getParcelableArrayListExtra("date_list");
                filteredAssignData(subjectOrDateFilters);
            }
        }
    }

    private void showMessage(@NonNull String inputMessage) {
        Toast.makeText(getContext(), inputMessage, Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds one SubjectOrDateFilter per distinct assign date of the current tab's list, in
     * first-seen order, with the date held where the entry keeps a subject name. For example,
     * dates A, a, B give two entries, A and B, because the duplicate check ignores case. With
     * valueAssignAttempted 0 nothing is added.
     */
    private void prepareLiveSessionDateList(int valueAssignAttempted) {
        subjectOrDateFilters = new ArrayList<>();
        if(valueAssignAttempted == 1) {
            if (Util.isCollectionContainData(assignedHomework)) {
                for (int i = 0; i < assignedHomework.size(); i++) {

                    if (!isSubjectOrDateAvailableInSubjectOrDateFilter(assignedHomework.get(i).getAssignDate(), subjectOrDateFilters)) {
                        SubjectOrDateFilter subjectOrDateFilter = new SubjectOrDateFilter(2, 0,
                                assignedHomework.get(i).getAssignDate());
                        subjectOrDateFilters.add(subjectOrDateFilter);
                    }
                }
            } else {
                showMessage(LanguageConstants.no_data_found_text);
            }
        }
        else if(valueAssignAttempted == 2){
            if (Util.isCollectionContainData(attemptedHomework)) {
                for (int i = 0; i < attemptedHomework.size(); i++) {

                    if (!isSubjectOrDateAvailableInSubjectOrDateFilter(attemptedHomework.get(i).getAssignDate(), subjectOrDateFilters)) {
                        SubjectOrDateFilter subjectOrDateFilter = new SubjectOrDateFilter(2, 0,
                                attemptedHomework.get(i).getAssignDate());
                        subjectOrDateFilters.add(subjectOrDateFilter);
                    }
                }
            } else {
                showMessage(LanguageConstants.no_data_found_text);
            }
        }
    }

    /**
     * Returns true when givenValue equals, ignoring case, the subject name of any entry. A value
     * rejected by StringHandler.doesStringContainData never matches, so each such item adds its
     * own entry.
     */
    private boolean isSubjectOrDateAvailableInSubjectOrDateFilter(String givenValue,
                                                                  ArrayList<SubjectOrDateFilter> subjectOrDateFilters) {
        boolean result = false;
        if (MvpUtils.doesCollectionContainData(subjectOrDateFilters)) {
            for (SubjectOrDateFilter subjectOrDateFilterItem : subjectOrDateFilters) {
                if (StringHandler.doesStringContainData(givenValue) && givenValue.equalsIgnoreCase(subjectOrDateFilterItem.getSubjectName())) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Replaces the current tab's list with only the homework whose assign date equals, ignoring
     * case, the name of a filter entry with status 1. Results follow filter order first, then
     * homework order: entries B and A, both status 1, over homework [A1, B1] give [B1, A1]. The
     * list and no-data panel are not switched, so an empty result shows an empty list and the
     * toast.
     */
    public void filteredAssignData(ArrayList<SubjectOrDateFilter> subjectOrDateFilters) {
        ArrayList<HomeworkModel> filteredAssignHomeworkList = new ArrayList<>();
        ArrayList<HomeworkModel> filteredAttemptedHomeworkList = new ArrayList<>();
        if (valueAssignAttempted == 1 && Util.isCollectionContainData(assignedHomework)) {
            for (SubjectOrDateFilter subjectOrDateFilter : subjectOrDateFilters) {
                if (subjectOrDateFilter.getStatus() == 1) {
                    for (int i = 0; i < assignedHomework.size(); i++) {
                        if (assignedHomework.get(i).getAssignDate() != null && assignedHomework.get(i).getAssignDate().equalsIgnoreCase(subjectOrDateFilter.getSubjectName())) {
                            filteredAssignHomeworkList.add(assignedHomework.get(i));
                        }
                    }
                }
            }
            selectSubjectListAdapter = new AssignAttemptedHomeworkAdaptor(getContext(), filteredAssignHomeworkList, this,subjectlist);
            list_recycler.setLayoutManager(new GridLayoutManager(getContext(), 1));
            list_recycler.setAdapter(selectSubjectListAdapter);
        } else if (valueAssignAttempted == 2 && attemptedHomework != null) {
            for (SubjectOrDateFilter subjectOrDateFilter : subjectOrDateFilters) {
                if (subjectOrDateFilter.getStatus() == 1) {
                    for (int i = 0; i < attemptedHomework.size(); i++) {
                        if (attemptedHomework.get(i).getAssignDate() != null && attemptedHomework.get(i).getAssignDate().equalsIgnoreCase(subjectOrDateFilter.getSubjectName())) {
                            filteredAttemptedHomeworkList.add(attemptedHomework.get(i));
                        }
                    }
                }
                selectSubjectListAdapter = new AssignAttemptedHomeworkAdaptor(getContext(), filteredAttemptedHomeworkList,
                        this, subjectlist);
                list_recycler.setLayoutManager(new GridLayoutManager(getContext(), 1));
                list_recycler.setAdapter(selectSubjectListAdapter);
            }
        }

        // The toast also appears when valueAssignAttempted is 0 or the current tab's list is
        // empty, because then neither result list gets any items.
        if (!Util.isCollectionContainData(filteredAssignHomeworkList) && !Util.isCollectionContainData(filteredAttemptedHomeworkList)) {
            showMessage("No Result Found.");
        }
    }

    String selected_date = "";
    /**
     * Current tab: 1 for Assigned, 2 for Attempted, and 0 before any list has been shown; set in
     * onActivityCreated and onTabSelected.
     */
    int valueAssignAttempted = 0;

    private String sendAssignedHomework = "";

    /**
     * Shows the full, unfiltered list for tab 1 or 2 with a new adapter and a one-column grid, or
     * the no-data panel when that list is empty; any other value changes nothing.
     */
    private void setAdapter(int valueAssignAttempted) {

        if (valueAssignAttempted == 1) {
            if(Util.isCollectionContainData(assignedHomework)) {
                handleNoDataFoundCase(true);
                selectSubjectListAdapter = new AssignAttemptedHomeworkAdaptor(getContext(), assignedHomework, this, subjectlist);
                list_recycler.setLayoutManager(new GridLayoutManager(getContext(), 1));
                list_recycler.setAdapter(selectSubjectListAdapter);
            } else {
                handleNoDataFoundCase(false);
            }
        } else if (valueAssignAttempted == 2) {
            if(Util.isCollectionContainData(attemptedHomework)) {
                handleNoDataFoundCase(true);
                selectSubjectListAdapter = new AssignAttemptedHomeworkAdaptor(getContext(), attemptedHomework, this, subjectlist);
                list_recycler.setLayoutManager(new GridLayoutManager(getContext(), 1));
                list_recycler.setAdapter(selectSubjectListAdapter);
            } else {
                handleNoDataFoundCase(false);
            }
        }
    }
    /**
     * The last tapped homework item, which stays set after the tap.
     */
    HomeworkModel homeWorkModel;

    /**
     * Replaces this fragment in R.id.fragment_frame with EvaluateAttemptAssignedHomeworkFragment
     * for the tapped item and adds the change to the back stack, so back returns here.
     * isSubmitButton is not read, so both kinds of tap open the same screen. The subjectlist key
     * here carries only the subject name as a String, not the SubjectListItem this fragment reads
     * under the same key.
     */
    @Override
    public void onClickListener(HomeworkModel data, boolean isSubmitButton) {

        if (data != null) {
            try {
                homeWorkModel = data;

                Fragment fragment = null;
                Bundle bundle = null;

                fragment = new EvaluateAttemptAssignedHomeworkFragment();
                bundle = new Bundle();
                bundle.putParcelable("evaluatedData", homeWorkModel);
                bundle.putSerializable("subjectlist", subjectlist != null ? subjectlist.getSubjectName() : null);

                fragment.setArguments(bundle);

                FragmentTransaction ft = getFragmentManager().beginTransaction();
                ft.replace(R.id.fragment_frame, fragment);
                ft.addToBackStack(null);
                ft.commit();

            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }

    @Override
    public void isOverlayVisible(boolean isVisible) {

    }


}
