/*
 * Lets the user narrow a list of parent-teacher meeting sessions by date and by faculty name, then
 * returns the matching sessions to the caller as the "date_list" result. The full list arrives
 * through the same intent key and feeds a deduplicated faculty list shown in a RecyclerView, while
 * a calendar dialog records the chosen date in selectedDate. Faculty choice is read back from each
 * entry's status_faculty_name flag ("1" means chosen), so the adapter and this activity share
 * those list objects. Static PPUConstants fields carry the last faculty and date texts between
 * launches, and the apply button only acts once a faculty flag or a date is set.
 */
package com.mivinex.parentapp.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.adapters.SubjectFacultyDateFilterAdapter;
import com.mivinex.parentapp.models.parent_teacher_meeting.OnlineClass;
import com.mivinex.parentapp.modules.mvp.core.MvpUtils;
import com.mivinex.parentapp.utility.PreventScreenCapture;
import com.mivinex.parentapp.utility.Util;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class FilterActivityForParentMeeting extends AppCompatActivity implements SubjectFacultyDateFilterAdapter.SubjectFacultyDateFilterListener {

    /**
     * Full session list received from the intent; every filter and the faculty list are built from
     * it.
     */
    private ArrayList<OnlineClass> dateFilterList;
    ArrayList<OnlineClass> filteredupdatedDataFilteredList;
    ArrayList<OnlineClass> updatedDataFilteredList;
    private boolean shouldApplyFilter = false;
    private RelativeLayout rlDate, rlFaculty;
    private TextView tvDate, tvFaculty;
    private RecyclerView rvDate, rvFaculty;
    private ImageView ivCross;
    private TextView reset;
    private LinearLayout llDateList, llFacultyList;
    private LinearLayout layoutApplyFilter;
    private boolean isDateDataVisible = false;
    private boolean isFacultyDataVisible = false;
    private boolean isSubjectDataVisible = false;
    private String isFacultySubject = "0";
    /**
     * Chosen date in yyyy-MM-dd form, compared against the first space-separated token of each
     * session's date-time; empty means no date picked.
     */
    private String selectedDate = "";
    /**
     * Same chosen date in dd/MM/yyyy form, used only for display.
     */
    private String selectedDateToShow = "";
    private boolean resetData = false;
    /**
     * One entry per faculty name, holding the same object references as dateFilterList, so a
     * status flag set on an entry here is also seen when dateFilterList is scanned.
     */
    private ArrayList<OnlineClass> spinnerArray = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_by_date_parent_meeting);
        Util.setOrientation(FilterActivityForParentMeeting.this);
        new PreventScreenCapture(this);
        // Order matters: views are bound before listeners attach and before getIntentData writes
        // restored texts, and the intent list must be loaded before populateViews builds the
        // faculty list from it.
        initializeViews();
        setListeners();
        getIntentData();
        populateViews();
    }

    private void initializeViews() {
        ivCross = findViewById(R.id.ivCross);
        reset = findViewById(R.id.reset);
        rlDate = findViewById(R.id.rlDate);
        tvDate =findViewById(R.id.tvDate);
        rlFaculty = findViewById(R.id.rlFaculty);
        tvFaculty = findViewById(R.id.tvFaculty);
        llFacultyList = findViewById(R.id.llFacultyList);
        rvFaculty = findViewById(R.id.rvFaculty);
        layoutApplyFilter=(LinearLayout)findViewById(R.id.layoutApplyFilter);
    }

    private void setListeners() {

        layoutApplyFilter.setOnClickListener(view -> onFilterApplied());
        rlDate.setOnClickListener(view -> onDateLayoutClicked());
        rlFaculty.setOnClickListener(view -> onFacultyLayoutClicked());
        reset.setOnClickListener(view -> resetData());
        ivCross.setOnClickListener(view -> finish());

    }

    private void resetData() {
        // Nothing is cleared when the list is empty or missing.
        if (MvpUtils.doesCollectionContainData(this.dateFilterList)) {
                for (OnlineClass m : dateFilterList) {
                    // Clearing every flag to "0" together with emptying selectedDate makes
                    // handleUIWidgetsColor, reached through populateViews, turn the apply button
                    // back to its disabled look.
                    m.setStatus_faculty_name(String.valueOf(0));
                    tvDate.setText(Constants.date_txt);
                    tvFaculty.setText(Constants.mentor_name);
                    // Clearing the static texts stops getIntentData from restoring them on the
                    // next launch.
                    PPUConstants.Faculty_Name="";
                    PPUConstants.Date_Txt="";
                    selectedDate = "";
                }
        }
        populateViews();
    }

    private void onDateLayoutClicked() {
        // The flag is set back to false by the dialog's dismiss listener, so after any dismissal
        // the next tap opens the calendar again.
        if (isDateDataVisible) {
            isDateDataVisible = false;

        } else {
            isDateDataVisible = true;
            showCalenderPopup();
        }
    }


    private void onFacultyLayoutClicked() {

        // With no faculty entries the tap does nothing and the list stays in its current state.
        if ((spinnerArray != null) && (spinnerArray.size() > 0)) {
            if (isFacultyDataVisible) {
                isFacultyDataVisible = false;
                llFacultyList.setVisibility(View.GONE);
            } else {
                isFacultyDataVisible = true;
                llFacultyList.setVisibility(View.VISIBLE);

            }
        }

    }

    private void showCalenderPopup() {
        try {
            final Dialog dialogg = new Dialog(this);
            dialogg.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogg.setCanceledOnTouchOutside(true);
            dialogg.setContentView(R.layout.select_batch_date_package);
            // A transparent window background lets the dialog layout's own background show instead
            // of the default frame.
            dialogg.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialogg.getWindow().setGravity(Gravity.CENTER_HORIZONTAL);
            MaterialCalendarView calendarView = (MaterialCalendarView) dialogg.findViewById(R.id.calendarView);
            TextView continueView = (TextView) dialogg.findViewById(R.id.continueDate);
            TextView cancelView = (TextView) dialogg.findViewById(R.id.cancelDate);

            final TextView selected_year = (TextView) dialogg.findViewById(R.id.selected_year);
            final TextView selected_date = (TextView) dialogg.findViewById(R.id.selected_date);

            calendarView.setDateTextAppearance(R.style.DisableDate);
            String currentDate = Util.getCurrentDate();
            // The current-date string is split on a space, and its first token is expected in
            // yyyy-MM-dd form; a different shape throws and lands in the catch below.
            String[] dates = currentDate.split(" ");
            String[] dateValue = dates[0].split("-");
            int day = Integer.parseInt(dateValue[2]);
            int month = Integer.parseInt(dateValue[1]);
            int year = Integer.parseInt(dateValue[0]);
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            // Calendar months are zero-based, so a month token of 3 is stored as 2.
            calendar.set(Calendar.MONTH, month - 1);
            calendar.set(Calendar.DAY_OF_MONTH, day);
            // Today is preselected so the header texts below match a highlighted day before the
            // user picks one.
            calendarView.setDateSelected(calendar, true);
            selectedDateToShow = "";
            DateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date dateObject = sourceFormat.parse(dates[0]);
            SimpleDateFormat targetFormat = new SimpleDateFormat("dd/MM/yyyy");
            String date = targetFormat.format(dateObject);
            selectedDateToShow = date;
            // Splitting dd/MM/yyyy on one or more slashes gives day, month and year, so index 2 is
            // the year.
            String[] appendedDate = selectedDateToShow.split("/+");
            selected_year.setText(appendedDate[2]);


            String[] dates2 = currentDate.split(" ");

            DateFormat sourceFormat2 = new SimpleDateFormat("yyyy-MM-dd");
            Date dateObject2 = sourceFormat2.parse(dates2[0]);
            // Renders the header as weekday abbreviation, full month name and two-digit day.
            SimpleDateFormat targetFormat2 = new SimpleDateFormat("EE, MMMM dd");
            String date2 = targetFormat2.format(dateObject2);
            selected_date.setText(date2);

            /*
             * calendarView select listener
             * */
            calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
                @Override
                public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                    // Both stored forms are rebuilt on each pick, so only the last selected day
                    // survives.
                    selectedDate = "";
                    selectedDateToShow = "";
                    DateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd");
                    DateFormat targetFormat = new SimpleDateFormat("dd/MM/yyyy");
                    selectedDate = sourceFormat.format(date.getDate());
                    selectedDateToShow = targetFormat.format(date.getDate());
                    tvDate.setText(selectedDateToShow);
                    tvDate.setTextColor(getResources().getColor(R.color.black_color));
                    String[] selectedDateArray1 = selectedDate.split("-");
                    selected_year.setText(selectedDateArray1[0]);
                    // Date.toString() yields "EEE MMM dd HH:mm:ss zzz yyyy", so the first three
                    // tokens give weekday, month abbreviation and day for the header.
                    String dateN = date.getDate().toString();
                    String[] dateAB = dateN.split(" ");
                    selected_date.setText(dateAB[0] + ", " + dateAB[1] + " " + dateAB[2]);
                }
            });

            if (!dialogg.isShowing())
                dialogg.show();

            cancelView.setOnClickListener(v -> {
                if(dialogg.isShowing()){
                    dialogg.dismiss();
                }
            });

            /*
            *continue button click
            * */
            continueView.setOnClickListener(v -> {
                if(dialogg.isShowing()){
                    dialogg.dismiss();
                }
                // Re-evaluated after the dialog closes, because a date picked in the listener may
                // now enable the apply button.
                handleUIWidgetsColor();
            });

            dialogg.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    isDateDataVisible = false;
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void onFilterApplied() {
        // Set by handleUIWidgetsColor; false until a faculty flag or a date is chosen.
        if (shouldApplyFilter) {
            String facultyName = "";
            String dateName = "";
            boolean includeFacuntyFilter = false;
            boolean includeDateFilter = false;
            if (tvFaculty.getText() != null && tvFaculty.getText() != "") {
                facultyName = tvFaculty.getText().toString();
            }
            if (tvDate.getText() != null && tvDate.getText() != "") {
                dateName = tvDate.getText().toString();
            }
            // The placeholder text counts as no faculty chosen, just like an empty label.
            if (facultyName.equalsIgnoreCase("") || facultyName.equalsIgnoreCase(PPUConstants.Mentor_Name)) {
               includeFacuntyFilter = false;
            }
            else{includeFacuntyFilter = true;

            }
            if (dateName.equalsIgnoreCase("") || dateName.equalsIgnoreCase(PPUConstants.Date)) {
                includeDateFilter = false;
            }
            else{
                includeDateFilter = true;
            }
            filteredupdatedDataFilteredList = new ArrayList<>();
            if (dateFilterList != null && dateFilterList.size() > 0) {

                for (int i = 0; i < dateFilterList.size(); i++) {
                    // Entries lacking a space in their date-time or lacking a faculty name are
                    // never included, whichever filters are active.
                    if (dateFilterList.get(i).getSession_date_time() != null && dateFilterList.get(i).getSession_date_time().contains(" ") && dateFilterList.get(i).getSession_faculty_name() != null && !dateFilterList.get(i).getSession_faculty_name().isEmpty()) {

                        String[] dateValues = dateFilterList.get(i).getSession_date_time().split(" ");
                        if (dateValues != null && dateValues.length > 0) {
                            String date = dateValues[0];

                            // Both faculty and date chosen: both must match; otherwise either one is enough
                            if (includeFacuntyFilter && includeDateFilter) {
                                if (date.equalsIgnoreCase(selectedDate)) {
                                    if (facultyName.equalsIgnoreCase(dateFilterList.get(i).getSession_faculty_name())) {
                                        filteredupdatedDataFilteredList.add(dateFilterList.get(i));
                                    }

                                }
                            } else {
                                // With only a faculty chosen, selectedDate is empty, so in
                                // practice the faculty name decides; with only a date chosen,
                                // facultyName holds the label text, and the date match decides.
                                if(date.equalsIgnoreCase(selectedDate)||facultyName.equalsIgnoreCase(dateFilterList.get(i).getSession_faculty_name())){
                                    filteredupdatedDataFilteredList.add(dateFilterList.get(i));
                                }
                            }
                        }
                    }
                }
            }
            Intent intent = new Intent();
            // The result uses the same key as the input, and may be an empty list when nothing
            // matches.
            intent.putParcelableArrayListExtra("date_list", filteredupdatedDataFilteredList);
            setResult(RESULT_OK, intent);
            finish();
        }
        else {
            // Shown when neither a faculty flag nor a date is set, and the activity stays open.
            Toast.makeText(this, "Please select at least one option to apply filter!", Toast.LENGTH_LONG).show();
        }
    }



    private void getIntentData() {
        Intent data = getIntent();
        if (data != null) {
            dateFilterList = data.getParcelableArrayListExtra("date_list");
        }
        // Both static texts must be non-empty for either to be restored; only the labels are
        // restored, not selectedDate.
        if (PPUConstants.Faculty_Name!= null && PPUConstants.Faculty_Name != "" && (PPUConstants.Date_Txt != null && PPUConstants.Date_Txt != ""))
         {
            tvFaculty.setText(PPUConstants.Faculty_Name);
             tvDate.setText(PPUConstants.Date_Txt);

        }
    }

    private void populateViews() {
        populateFacultyView();
        handleUIWidgetsColor();
    }

    private void populateFacultyView() {
        if (MvpUtils.doesCollectionContainData(dateFilterList)) {
            // Passed to the adapter as "1" once there is data to list.
            isFacultySubject = "1";
            spinnerArray = new ArrayList<>();
            if (!resetData) {
            // Keep one entry per faculty name
            for (OnlineClass o1 : dateFilterList) {
                boolean flag = false;

                for (OnlineClass o2 : spinnerArray) {
                    // Names are compared case-insensitively, so for entries named "A", "a" and "B"
                    // only the first "A" and "B" are kept; entries with a null name are kept
                    // unless equals() matches an earlier one.
                    if ((o2.getSession_faculty_name() != null && o2.getSession_faculty_name().equalsIgnoreCase(o1.getSession_faculty_name())) || o2.equals(o1)) {
                        flag = true;
                        break;
                    }
                }
                if (flag == false) {
                    spinnerArray.add(o1);
                }
            }
            }
            // Always cleared after use, so any skip of the deduplication applies to one rebuild
            // only.
            resetData = false;

            // A new adapter over the rebuilt list replaces any previous one each time this runs.
            SubjectFacultyDateFilterAdapter subjectSelectionAdapter = new SubjectFacultyDateFilterAdapter(this, spinnerArray, this, isFacultySubject);
            rvFaculty.setLayoutManager(new LinearLayoutManager(this));
            rvFaculty.setAdapter(subjectSelectionAdapter);
        }
    }



    private void handleUIWidgetsColor() {

        // Apply is enabled when any entry carries the "1" flag or a date string is present;
        // dateFilterList is scanned, which also sees flags set through spinnerArray because the
        // objects are shared.
        if (!isAnySubjectOrDateSelected(dateFilterList) && (selectedDate == null || selectedDate == "")) {
            shouldApplyFilter = false;
            layoutApplyFilter.setBackgroundColor(getResources().getColor(R.color.live_class_report_filter_button_default));

        } else {
            shouldApplyFilter = true;
            layoutApplyFilter.setBackgroundResource(R.drawable.live_class_report_button_gradient);
        }
    }

    private boolean isAnySubjectOrDateSelected(ArrayList<OnlineClass> list) {
        if (MvpUtils.doesCollectionContainData(list)) {
            for (OnlineClass model : list) {
                // Returns on the first flagged entry, so one selection is enough.
                if (model.getStatus_faculty_name().equalsIgnoreCase(String.valueOf(1))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onSubjectFacultyDateSelected(int position) {
        updateTextOfFaculyName(position);
    }

    private void updateTextOfFaculyName(int position) {

        // The tapped entry's flag decides the label: "1" shows its faculty name, anything else
        // restores the placeholder; either way the apply button state is recomputed.
        if (spinnerArray.get(position).getStatus_faculty_name().equalsIgnoreCase(String.valueOf(1))) {

            tvFaculty.setText(spinnerArray.get(position).getSession_faculty_name());

            tvFaculty.setTextColor(getResources().getColor(R.color.black_color));
            handleUIWidgetsColor();
        } else {
            tvFaculty.setText(Constants.mentor_name);
            handleUIWidgetsColor();
        }
    }
}
