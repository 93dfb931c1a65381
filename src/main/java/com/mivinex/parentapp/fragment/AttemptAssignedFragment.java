/*
 * Shows one subject's worksheets in two tabs, assigned and attempted, both read from a single
 * GtsSahResultWorksheetModel passed in the fragment arguments. The field valueAssignAttempted (0
 * for assigned, 1 for attempted) is set by tab selection. It decides which list setAdapter shows,
 * which dates prepareLiveSessionDateList collects and which list filteredAssignData narrows.
 * Tapping the filter builds a list of distinct dates and sends it to FilterByDateActivity under
 * request code 101. The returned list, whose entries carry a status, is then used to rebuild the
 * adapter with only the matching rows. Tapping a row opens EvaluateAttemptAssignedFragment on the
 * back stack.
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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.Interface.ShowDateFilteredData;
import com.mivinex.parentapp.LanguageConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.activity.FilterByDateActivity;
import com.mivinex.parentapp.adapters.AssignAttemptedSelectionAdaptor;
import com.mivinex.parentapp.models.GTS_SAH_Reports.AssignedWorksheetModel;
import com.mivinex.parentapp.models.GTS_SAH_Reports.AttemptedWorksheetModel;
import com.mivinex.parentapp.models.GTS_SAH_Reports.GtsSahResultWorksheetModel;
import com.mivinex.parentapp.models.GTS_SAH_Reports.SubjectListItem;
import com.mivinex.parentapp.models.SubjectOrDateFilter;
import com.mivinex.parentapp.modules.mvp.core.MvpUtils;
import com.mivinex.parentapp.report.New_Report.Database.StringHandler;
import com.mivinex.parentapp.utility.LogEm;
import com.mivinex.parentapp.utility.StaticUtilCommon;
import com.mivinex.parentapp.utility.Util;
import com.google.android.material.tabs.TabLayout;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AttemptAssignedFragment extends Fragment implements AssignAttemptedSelectionAdaptor.ClickListener, ShowDateFilteredData {

    /**
     * Row last tapped, set by onClickListener just before it is placed in the bundle for the
     * evaluate screen.
     */
    AttemptedWorksheetModel sendAttemptedWorksheetModel;
    private RecyclerView list_recycler;
    private TextView subject_name, textFilter;
    private ImageView back_press, cross_press, gts_date;
    private AssignAttemptedSelectionAdaptor selectSubjectListAdapter;

    private RecyclerView recyclerViewDateList;
    LinearLayout filter;
    private TabLayout tabLayout;
    private List<String> tabNameArray = new ArrayList<>();

    private RelativeLayout rl_oops;
    private TextView tv_work_sheet;
    private TextView tvTitle;

    private SubjectListItem subjectlist;
    private GtsSahResultWorksheetModel gtsresultmodel;
    /**
     * Maps each tab caption to the worksheet model. Both captions point to the same
     * gtsresultmodel, and a tab selection is ignored when its caption maps to null.
     */
    Map<String, GtsSahResultWorksheetModel> map1 = new LinkedHashMap<>();

    private Dialog dialog;
    private Spinner spinner;

    /**
     * Active tab: 0 for assigned, 1 for attempted. Any other value makes setAdapter and
     * prepareLiveSessionDateList do nothing, and makes filteredAssignData only show its no-result
     * toast.
     */
    private int valueAssignAttempted = 0;
    int pos = 0;
    String selected_date = "";

    /**
     * Date choices for the active tab. The list is emptied on every tab change and replaced by the
     * activity result, so the filter screen reopens with the last returned statuses until the tab
     * changes.
     */
    ArrayList<SubjectOrDateFilter> subjectOrDateFilters;

    TextView dateText;
    TextView apply;
    private LinearLayout datefilterlnr;
    List<AssignedWorksheetModel> sendAssignedModel;
    List<AttemptedWorksheetModel> sendAttemptedModel;

    /**
     * The bundle is read in onActivityCreated under the keys attemptassigndata and subjectlist.
     */
    public static AttemptAssignedFragment newInstance(Bundle b) {
        AttemptAssignedFragment subjectCustomFragment = new AttemptAssignedFragment();
        subjectCustomFragment.setArguments(b);
        return subjectCustomFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Child views are looked up later in onActivityCreated through getView, not here.
        return inflater.inflate(R.layout.fragment_attempt_assign, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final View view = getView();
        // Parse failures are printed and swallowed, leaving gtsresultmodel or subjectlist null;
        // the code below checks both before reading them.
        Bundle b = getArguments();
        if (b != null)

            try {
                if (b.containsKey("attemptassigndata") && b != null) {
                    gtsresultmodel = b.getParcelable("attemptassigndata");
                }
                if (b.containsKey("subjectlist") && b != null) {
                    subjectlist = b.getParcelable("subjectlist");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        subject_name = (TextView) view.findViewById(R.id.subjectname);
        back_press = (ImageView) view.findViewById(R.id.ivCross);

        textFilter = (TextView) view.findViewById(R.id.textFilter);
        filter = (LinearLayout) view.findViewById(R.id.filter);
        // The filter starts visible; handleNoDataFoundCase hides it again when the first tab has
        // nothing to show.
        textFilter.setText(Constants.filter);
        filter.setVisibility(View.VISIBLE);

        rl_oops = (RelativeLayout) view.findViewById(R.id.rl_oops);
        tv_work_sheet = (TextView) view.findViewById(R.id.tv_work_sheet);

        // The assigned tab is added first and is therefore selected at start, so the starting
        // state must be 0 to match it.
        valueAssignAttempted = 0;
        subjectOrDateFilters = new ArrayList<>();

        if (subjectlist != null) subject_name.setText(subjectlist.getSubjectName());

        tabLayout = (TabLayout) view.findViewById(R.id.tabLayout);
        tabNameArray = new ArrayList<>();
        map1 = new LinkedHashMap<>();

        // Builds the two captions in tab order, assigned at index 0 and attempted at index 1,
        // matching the values of valueAssignAttempted.
        for (int i = 0; i < 2; i++) {
            if (i == 0) {
                tabNameArray.add(Constants.assigned);
            } else {
                tabNameArray.add(Constants.attempted);
            }
        }

        // Adds one tab and one map entry per caption; a caption matching neither constant would
        // get neither.
        if (tabNameArray != null && tabNameArray.size() > 0) {
            for (int i = 0; i < tabNameArray.size(); i++) {
                if (tabNameArray.get(i).equalsIgnoreCase(Constants.assigned)) {
                    tabLayout.addTab(tabLayout.newTab().setText(tabNameArray.get(i)));
                    map1.put(tabNameArray.get(i), gtsresultmodel);
                } else if (tabNameArray.get(i).equalsIgnoreCase(Constants.attempted)) {
                    tabLayout.addTab(tabLayout.newTab().setText(tabNameArray.get(i)));
                    map1.put(tabNameArray.get(i), gtsresultmodel);
                }
            }
        }

        list_recycler = (RecyclerView) view.findViewById(R.id.list_recycler);

        // Without a model the empty panel is shown and the filter is hidden.
        if (gtsresultmodel != null) {
            setAdapter(valueAssignAttempted, gtsresultmodel);
        } else {
            handleNoDataFoundCase(false);
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    // Clearing the date list forces the next filter tap to rebuild it from the
                    // newly chosen tab's rows.
                    subjectOrDateFilters = new ArrayList<>();

                    if (tab.getText() != null && tab.getText() != "" && map1.get(tab.getText()) != null) {
                        if (tab.getText().equals(Constants.assigned)) {
                            // gts_sah picks the logged event name: 1 logs the gts event, any other
                            // value logs the sah event.
                            if (PPUConstants.gts_sah == 1) {
                                StaticUtilCommon.logFireBaseEvents(getContext(), "gts_worksheet_assigned_tab_selected", "", "", "");
                            } else {
                                StaticUtilCommon.logFireBaseEvents(getContext(), "sah_worksheet_assigned_tab_selected", "", "", "");
                            }

                            // Passing the full model restores the unfiltered list for this tab,
                            // dropping any earlier date filter.
                            valueAssignAttempted = 0;
                            setAdapter(valueAssignAttempted, gtsresultmodel);

                        } else if (tab.getText().equals(Constants.attempted)) {
                            if (PPUConstants.gts_sah == 1) {
                                StaticUtilCommon.logFireBaseEvents(getContext(), "gts_worksheet_attemted_tab_selected", "", "", "");
                            } else {
                                StaticUtilCommon.logFireBaseEvents(getContext(), "sah_worksheet_attempted_tab_selected", "", "", "");
                            }
                            valueAssignAttempted = 1;
                            setAdapter(valueAssignAttempted, gtsresultmodel);

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to whatever screen added this fragment to the back stack.
                getFragmentManager().popBackStack();
            }
        });
        filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list is rebuilt only when it is empty, so choices returned from an earlier
                // filter run are sent back with their statuses unchanged.
                if (!Util.isCollectionContainData(subjectOrDateFilters)) {
                    prepareLiveSessionDateList(valueAssignAttempted);
                }

                // If no dates were gathered the activity is not started; when the tab's rows were
                // empty, prepareLiveSessionDateList has already shown a toast.
                if (Util.isCollectionContainData(subjectOrDateFilters)) {

                    Intent intent = new Intent(getContext(), FilterByDateActivity.class);
                    intent.putParcelableArrayListExtra("date_list", subjectOrDateFilters);

                    // The reply arrives in onActivityResult under the same request code 101.
                    startActivityForResult(intent, 101);
                }

            }
        });
    }

    private void showMessage(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Collects each distinct assign date of the chosen tab's rows, in row order, into a fresh
     * subjectOrDateFilters. The date is stored in the field read back by getSubjectName. For rows
     * dated d1, D1 and d2, the case-insensitive check keeps two entries, d1 and d2. An empty row
     * list shows the no-data toast and leaves the list empty; a null model leaves it empty without
     * a message.
     */
    private void prepareLiveSessionDateList(int valueAssignAttempted) {
        subjectOrDateFilters = new ArrayList<>();

        SubjectOrDateFilter subjectOrDateFilter;
        if (valueAssignAttempted == 0) {

            if (gtsresultmodel != null) {

                sendAssignedModel = gtsresultmodel.getAssigned();

                if (Util.isCollectionContainData(sendAssignedModel)) {
                    for (int i = 0; i < sendAssignedModel.size(); i++) {
                        if (!isSubjectOrDateAvailableInSubjectOrDateFilter(sendAssignedModel.get(i).getAssignDate(), subjectOrDateFilters)) {
                            // The first two constructor values are the same for every entry; later
                            // code reads only getStatus and getSubjectName from these objects.
                            subjectOrDateFilter = new SubjectOrDateFilter(2, 0, sendAssignedModel.get(i).getAssignDate());
                            subjectOrDateFilters.add(subjectOrDateFilter);
                        }
                    }

                } else {
                    showMessage(LanguageConstants.no_data_found_text);
                }

            }

        } else if (valueAssignAttempted == 1) {
            if (gtsresultmodel != null) {

                sendAttemptedModel = gtsresultmodel.getAttempted();

                if (sendAttemptedModel != null && sendAttemptedModel.size() > 0) {
                    for (int i = 0; i < sendAttemptedModel.size(); i++) {
                        if (!isSubjectOrDateAvailableInSubjectOrDateFilter(sendAttemptedModel.get(i).getAssignDate(), subjectOrDateFilters)) {
                            subjectOrDateFilter = new SubjectOrDateFilter(2, 0, sendAttemptedModel.get(i).getAssignDate());
                            subjectOrDateFilters.add(subjectOrDateFilter);
                        }
                    }
                } else {
                    showMessage(LanguageConstants.no_data_found_text);
                }


            }

        }

    }

    /**
     * Returns true when subjectName equals, ignoring case, the getSubjectName of any entry. An
     * empty list, or a subjectName rejected by StringHandler.doesStringContainData, gives false,
     * so such dates are added again each time they occur.
     */
    private boolean isSubjectOrDateAvailableInSubjectOrDateFilter(String subjectName, ArrayList<SubjectOrDateFilter> subjectOrDateFilters) {
        if (MvpUtils.doesCollectionContainData(subjectOrDateFilters)) {
            for (SubjectOrDateFilter subjectOrDateFilter : subjectOrDateFilters) {
                if (StringHandler.doesStringContainData(subjectName)
                        && subjectName.equalsIgnoreCase(subjectOrDateFilter.getSubjectName())) {
                    return true;
                }
            }

        }

        return false;
    }

    /**
     * Formats milliseconds with the given SimpleDateFormat pattern in the default time zone and
     * locale. For example, 0 with pattern yyyy gives 1970 in zones at or east of UTC.
     */
    public static String getDate(long milliSeconds, String dateFormat) {
        // Create a DateFormatter object for displaying date in specified format.
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);

        // Create a calendar object that will convert the date and time value in milliseconds to date.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes leave the date list and the adapter as they
        // are.
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == 101) {
                // Keeping the returned list means the next filter tap reopens with these statuses
                // instead of rebuilding the list.
                subjectOrDateFilters = data.getParcelableArrayListExtra("date_list");
                filteredAssignData(subjectOrDateFilters);

            }

        }
    }

    /**
     * When isShow is true, the list and the filter are shown and the empty panel is hidden. When
     * it is false, the reverse happens, the no-worksheet text is set and the filter is hidden.
     */
    private void handleNoDataFoundCase(boolean isShow) {
        if (isShow) {
            list_recycler.setVisibility(View.VISIBLE);
            rl_oops.setVisibility(View.GONE);
            filter.setVisibility(View.VISIBLE);
        } else {
            list_recycler.setVisibility(View.GONE);
            rl_oops.setVisibility(View.VISIBLE);
            tv_work_sheet.setText(Constants.NO_WORKSHEET_ASSIGN);
            filter.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the adapter with a one-column grid for the given tab. Emptiness is judged from that
     * tab's list in the full gtsresultmodel, while model is what the adapter displays. A filtered
     * model is therefore shown whenever the unfiltered list has rows.
     */
    private void setAdapter(int valueAssignAttempted, GtsSahResultWorksheetModel model) {
        if (gtsresultmodel != null) {
            if (valueAssignAttempted == 0) {
                if (Util.isCollectionContainData(gtsresultmodel.getAssigned())) {
                    handleNoDataFoundCase(true);
                    selectSubjectListAdapter = new AssignAttemptedSelectionAdaptor(getContext(), model, this, valueAssignAttempted, subjectlist);
                    list_recycler.setLayoutManager(new GridLayoutManager(getContext(), 1));
                    list_recycler.setAdapter(selectSubjectListAdapter);
                } else {
                    handleNoDataFoundCase(false);
                }

            } else if (valueAssignAttempted == 1) {
                if (Util.isCollectionContainData(gtsresultmodel.getAttempted())) {
                    handleNoDataFoundCase(true);
                    selectSubjectListAdapter = new AssignAttemptedSelectionAdaptor(getContext(), model, this, valueAssignAttempted, subjectlist);
                    list_recycler.setLayoutManager(new GridLayoutManager(getContext(), 1));
                    list_recycler.setAdapter(selectSubjectListAdapter);
                } else {
                    handleNoDataFoundCase(false);
                }
            }

        }else{
            handleNoDataFoundCase(false);
        }

    }

    /**
     * Opens the evaluate screen for the tapped row in fragment_frame and adds it to the back
     * stack, so that screen's back action returns here; isAssigned is not read.
     */
    @Override
    public void onClickListener(AttemptedWorksheetModel attemptedWorksheetModel, boolean isAssigned) {
        if (attemptedWorksheetModel != null) {
            try {

                sendAttemptedWorksheetModel = attemptedWorksheetModel;
                Fragment frags = new EvaluateAttemptAssignedFragment();
                Bundle b = new Bundle();
                b.putSerializable("evaluatedData", sendAttemptedWorksheetModel);
                // Under the key subjectlist this bundle carries only the subject name string, or
                // null, not the parcelable this fragment receives under the same key.
                b.putSerializable("subjectlist", subjectlist != null ? subjectlist.getSubjectName() : null);
                frags.setArguments(b);
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.replace(R.id.fragment_frame, frags);
                transaction.addToBackStack(null);
                transaction.commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a new model holding only the rows whose assign date equals, ignoring case, a filter
     * entry with status 1, and shows it through setAdapter. Example: filters d1 with status 1 and
     * d2 with status 0, over assigned rows dated d1, d2 and D1, keep the first and third rows. A
     * row matching two selected entries is added twice.
     */
    public void filteredAssignData(ArrayList<SubjectOrDateFilter> subjectOrDateFilters) {
        GtsSahResultWorksheetModel gtsSahResultWorksheetModel = new GtsSahResultWorksheetModel();
        List<AssignedWorksheetModel> sendAssignedModellist = new ArrayList<>();
        List<AttemptedWorksheetModel> sendAttemptedModellist = new ArrayList<>();
        if (gtsresultmodel != null) {
            if (valueAssignAttempted == 0) {

                if (Util.isCollectionContainData(gtsresultmodel.getAssigned())) {

                    for (SubjectOrDateFilter subjectOrDateFilter : subjectOrDateFilters) {
                        if (subjectOrDateFilter.getStatus() == 1) {
                            for (int i = 0; i < gtsresultmodel.getAssigned().size(); i++) {
                                if (gtsresultmodel.getAssigned().get(i) != null
                                        && Util.isStringContainData(gtsresultmodel.getAssigned().get(i).getAssignDate())) {
                                    if (gtsresultmodel.getAssigned().get(i).getAssignDate().equalsIgnoreCase(subjectOrDateFilter.getSubjectName())) {
                                        sendAssignedModellist.add(gtsresultmodel.getAssigned().get(i));
                                    }
                                }
                            }
                        }
                        // Runs once per filter entry in the assigned branch, each time with the
                        // matches gathered so far, so the last run shows every match.
                        gtsSahResultWorksheetModel.setAssigned(sendAssignedModellist);
                        setAdapter(valueAssignAttempted, gtsSahResultWorksheetModel);
                    }


                }

            } else if (valueAssignAttempted == 1) {
                if (Util.isCollectionContainData(gtsresultmodel.getAttempted())) {

                    for (SubjectOrDateFilter subjectOrDateFilter : subjectOrDateFilters) {
                        if (subjectOrDateFilter.getStatus() == 1) {
                            for (int i = 0; i < gtsresultmodel.getAttempted().size(); i++) {
                                if (gtsresultmodel.getAttempted().get(i) != null
                                        && Util.isStringContainData(gtsresultmodel.getAttempted().get(i).getAssignDate())) {
                                    if (gtsresultmodel.getAttempted().get(i).getAssignDate().equalsIgnoreCase(subjectOrDateFilter.getSubjectName())) {
                                        sendAttemptedModellist.add(gtsresultmodel.getAttempted().get(i));
                                    }
                                }
                            }
                        }
                    }
                    // The attempted branch sets the adapter once, after all filter entries have
                    // been scanned.
                    gtsSahResultWorksheetModel.setAttempted(sendAttemptedModellist);
                    setAdapter(valueAssignAttempted, gtsSahResultWorksheetModel);
                }
            }

        }

        // Also reached when gtsresultmodel is null or the active tab's list is empty, since both
        // result lists then stay empty.
        if (!Util.isCollectionContainData(sendAssignedModellist) && !Util.isCollectionContainData(sendAttemptedModellist)) {
            showMessage("No Result Found.");
        }
    }


    /**
     * Parses text in the pattern dd MMM, yyyy with the default locale. On a parse failure the
     * exception is printed and the current time is returned, because date starts as now.
     */
    public long getMilliFromDate(String dateFormat) {
        Date date = new Date();
        String strDateFormat = "dd MMM, yyyy";
        DateFormat dateFormatt = new SimpleDateFormat(strDateFormat);

        try {
            date = dateFormatt.parse(dateFormat);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        System.out.println("Today is " + date);
        return date.getTime();

    }

    /**
     * Uses the same pattern, but null or empty input gives 0, and a parse failure is thrown to the
     * caller rather than swallowed.
     */
    public static long dateToMillis(String dateString) throws ParseException {
        if (dateString != null && !dateString.isEmpty()) {
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault());
            Date date = sdf.parse(dateString);
            return date.getTime();
        }
        return 0;
    }

    @Override
    public void isOverlayVisible(boolean flag) {

    }

    @Override
    public void dateFilter() {
        LogEm.e("udhiufsd", "dhufhu");
    }

    /**
     * Treats date as whole seconds since the epoch, so 1700 becomes 1700000 ms before formatting.
     * Non-numeric text makes Long.parseLong throw NumberFormatException.
     */
    private String convertDateTime(String date, String format) {
        DateFormat formatter = new SimpleDateFormat(format);
        long millisecond = Long.parseLong(date) * 1000;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millisecond);
        return formatter.format(calendar.getTime());
    }
}
