/*
 * Lets the user filter recorded parent-meeting items by faculty name, by lecture date, or by both,
 * and returns the matching items to the calling screen. onCreate builds the views, reads the
 * "date_list" extra, and then fills a faculty list with one entry per faculty name. Date picking
 * happens in a calendar dialog that stores the chosen day in selectedDate. Selections mutate the
 * status_faculty_name of the shared OnlineClass_Recorded objects, and handleUIWidgetsColor reads
 * those statuses and selectedDate to decide whether Apply is enabled. onFilterApplied then matches
 * every item against the chosen faculty text and date, and finishes with RESULT_OK.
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
import com.mivinex.parentapp.adapters.SubjectFacultyDateFilterRecordedAdapter;
import com.mivinex.parentapp.models.parent_teacher_meeting.OnlineClass_Recorded;
import com.mivinex.parentapp.modules.mvp.core.MvpUtils;
import com.mivinex.parentapp.utility.PreventScreenCapture;
import com.mivinex.parentapp.utility.Util;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class FilterActivityForParentMeetingRecording extends AppCompatActivity implements
        SubjectFacultyDateFilterRecordedAdapter.SubjectFacultyDateFilterListener{

    private ImageView ivCross;
    private TextView reset, tvFaculty, tvDate;
    private RelativeLayout  rlFaculty, rlDate;
    private RecyclerView rvFaculty, rvDate;
    private LinearLayout layoutApplyFilter, llFacultyList, llDateList;
    /**
     * dateFilterList is the full list received under "date_list". spinnerArray keeps the first
     * item seen for each faculty name, and it holds the same objects as dateFilterList, not
     * copies.
     */
    private ArrayList<OnlineClass_Recorded> dateFilterList, spinnerArray;

    // ArrayList for filterred data
    ArrayList<OnlineClass_Recorded> updatedDataFilteredList, filteredupdatedDataFilteredList;

    /**
     * shouldApplyFilter is recomputed only by handleUIWidgetsColor, and onFilterApplied refuses to
     * run while it is false.
     */
    private boolean shouldApplyFilter = false, isDateDataVisible = false, isFacultyDataVisible = false;
    private boolean isSubjectDataVisible = false;
    /**
     * selectedDate holds the chosen day as yyyy-MM-dd, which is the form compared against each
     * lecture's date part. selectedDateToShow holds the same day as dd/MM/yyyy for display.
     */
    private String isFacultySubject = "0", selectedDate = "", selectedDateToShow = "";
    private boolean resetRecordedData = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        spinnerArray = new ArrayList<>();
        setContentView(R.layout.activity_filter_by_date_parent_meeting);

        Util.setOrientation(this);
        new PreventScreenCapture(this);

        // The views must be bound before listeners are attached. getIntentData also writes into
        // tvFaculty and tvDate. populateViews needs dateFilterList, so it has to run after
        // getIntentData.
        initializeViews();
        setListeners();
        getIntentData();
        populateViews();
    }

    private void initializeViews() {
        ivCross = findViewById(R.id.ivCross);
        reset = findViewById(R.id.reset);
        rlDate = findViewById(R.id.rlDate);
        tvDate = findViewById(R.id.tvDate);
        rlFaculty = findViewById(R.id.rlFaculty);
        tvFaculty = findViewById(R.id.tvFaculty);
        llFacultyList = findViewById(R.id.llFacultyList);
        rvFaculty = findViewById(R.id.rvFaculty);
        layoutApplyFilter = findViewById(R.id.layoutApplyFilter);
    }

    private void setListeners() {
        layoutApplyFilter.setOnClickListener(view -> onFilterApplied());
        rlDate.setOnClickListener(view -> onDateLayoutClicked());
        rlFaculty.setOnClickListener(view -> onFacultyLayoutClicked());
        reset.setOnClickListener(view -> resetData());
        ivCross.setOnClickListener(view -> finish());
    }

    /**
     * Clears the faculty flag on every item and restores the placeholder texts and the static
     * PPUConstants values. It then rebuilds the list, which disables Apply because no status is
     * "1" and selectedDate is empty. The texts are only reset when the list holds data.
     */
    private void resetData(){
        if (MvpUtils.doesCollectionContainData(dateFilterList)) {
            for (OnlineClass_Recorded filter : dateFilterList) {
                filter.setStatus_faculty_name(String.valueOf(0));
                tvDate.setText(Constants.date_txt);
                tvFaculty.setText(Constants.mentor_name);
                PPUConstants.Faculty_Name = "";
                PPUConstants.Date_Txt = "";
                selectedDate = "";
            }
        }
        populateViews();
    }

    /**
     * The flag is cleared when the dialog closes, so the next tap opens the calendar again.
     */
    private void onDateLayoutClicked() {
        if (isDateDataVisible) {
            isDateDataVisible = false;
        } else {
            isDateDataVisible = true;
            showCalenderPopup();
        }
    }
    /**
     * Does nothing when there are no faculty entries, so an empty list can never be expanded.
     */
    private void onFacultyLayoutClicked() {
        if(spinnerArray != null && spinnerArray.size() > 0) {
            if (isFacultyDataVisible) {
                isFacultyDataVisible = false;
                llFacultyList.setVisibility(View.GONE);
            } else {
                isFacultyDataVisible = true;
                llFacultyList.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Opens a calendar dialog with today preselected. Util.getCurrentDate() is expected to start
     * with "yyyy-MM-dd" followed by a space. Any parse or index failure is caught, printed, and no
     * dialog is shown.
     */
    private void showCalenderPopup(){
        try {
            final Dialog dialog=new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(true);

            dialog.setContentView(R.layout.select_batch_date_package);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setGravity(Gravity.CENTER_HORIZONTAL);

            MaterialCalendarView calendarView = dialog.findViewById(R.id.calendarView);
            TextView continueDate = dialog.findViewById(R.id.continueDate);
            TextView cancelDate = dialog.findViewById(R.id.cancelDate);
            TextView selected_year = dialog.findViewById(R.id.selected_year);
            TextView selected_date = dialog.findViewById(R.id.selected_date);

            calendarView.setDateTextAppearance(R.style.DisableDate);
            String getCurrentDate = Util.getCurrentDate();

            String datetime = getCurrentDate;
            String[] split = datetime.split(" ");
            String date_year = split[0];
            String[] split2 = date_year.split("-");

            int day = Integer.parseInt(split2[2]);
            int month = Integer.parseInt(split2[1]);
            int year = Integer.parseInt(split2[0]);

            Calendar calender = Calendar.getInstance();
            calender.set(Calendar.YEAR, year);
            // Calendar months are zero-based, so a parsed month of 3 is stored as 2.
            calender.set(Calendar.MONTH, month - 1);
            calender.set(Calendar.DAY_OF_MONTH, day);
            calendarView.setDateSelected(calender, true);
            selectedDateToShow = "";
            SimpleDateFormat yearSdf = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            Date todaysDate = yearSdf.parse(split[0]);
            selectedDateToShow = sdf.format(todaysDate);
            // The regex "/+" splits "dd/MM/yyyy" into three parts, and index 2 is the year shown
            // in the header.
            String[] split6 = selectedDateToShow.split("/+");
            String getYear = split6[2];
            selected_year.setText(getYear);
            String[] currentDate = getCurrentDate.split(" ");
            SimpleDateFormat yearSdf1 = new SimpleDateFormat("yyyy-MM-dd");
            Date todaysDate1 = yearSdf1.parse(currentDate[0]);
            SimpleDateFormat dayDateMonth = new SimpleDateFormat("EE, MMMM dd");
            // This local variable shadows the selectedDate field, which is why the listener below
            // qualifies the field with the outer class name.
            String selectedDate = dayDateMonth.format(todaysDate1);
            selected_date.setText(selectedDate);

            calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
                @Override
                public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {

                    FilterActivityForParentMeetingRecording.this.selectedDate = "";
                    FilterActivityForParentMeetingRecording.this.selectedDateToShow = "";
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                    SimpleDateFormat formatter2 = new SimpleDateFormat("dd/MM/yyyy");
                    FilterActivityForParentMeetingRecording.this.selectedDate = formatter.format(date.getDate());
                    FilterActivityForParentMeetingRecording.this.selectedDateToShow = formatter2.format(date.getDate());
                    tvDate.setText(selectedDateToShow);
                    tvDate.setTextColor(getResources().getColor(R.color.black_color));
                    String[] split6 = FilterActivityForParentMeetingRecording.this.selectedDate.split("-");
                    String getYear = split6[0];
                    selected_year.setText(getYear);
                    // Date.toString() begins with the weekday, month and day tokens, so the first
                    // three parts give a header such as "weekday, month day".
                    String[] split5 = date.getDate().toString().split(" ");
                    String dayDateMonth =  split5[0] + ", " +split5[1] + " " +split5[2];
                    selected_date.setText(dayDateMonth);
                }
            });
            if (!dialog.isShowing()) {
                dialog.show();
            }
            // Cancel only dismisses the dialog. A selectedDate already set by tapping a day is
            // kept, but the Apply state is not recomputed here.
            cancelDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(dialog.isShowing())
                        dialog.dismiss();
                }
            });
            continueDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(dialog.isShowing())
                        dialog.dismiss();
                    // Recomputing after Continue is what enables Apply when a date is the only
                    // selection.
                    handleUIWidgetsColor();
                }
            });
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface arg0) {
                    isDateDataVisible = false;
                }
            });



        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    // the lecture date is the part of lecture_date_time_ios before the first space
    private void onFilterApplied() {
        if (shouldApplyFilter) {

            // The faculty and date texts are read from the views, so a placeholder text means "not
            // chosen".
            String getFacultyname = tvFaculty.getText() != null && tvFaculty.getText() != "" ? tvFaculty.getText().toString() : "";
            String getDatetext = tvDate.getText() != null && tvDate.getText() != "" ? tvDate.getText().toString() : "";
            // True only when both texts are non-empty and differ from the PPUConstants
            // placeholders, meaning both filters were chosen. For example, a chosen faculty with
            // the date still at its placeholder gives false, and the OR branch below is used.
            boolean areBothQueriesNotFired =  getFacultyname.equalsIgnoreCase("") || getFacultyname.equalsIgnoreCase(PPUConstants.Mentor_Name)  ||
                    getDatetext.equalsIgnoreCase("") ||  getDatetext.equalsIgnoreCase(PPUConstants.Date)
                    ?  false : true  ;

            // A new list is built on each apply. If dateFilterList is null or empty, an empty list
            // is returned.
            filteredupdatedDataFilteredList = new ArrayList<>();
            if (dateFilterList != null && dateFilterList.size() > 0) {
                for (int i = 0; i < dateFilterList.size(); i++) {
                    String selectedItems = null;

                    // Items whose date string has no space, or whose faculty name is missing or
                    // empty, are skipped entirely, so they never appear in the result.
                    if(    dateFilterList.get(i).getLecture_date_time_ios() != null &&  dateFilterList.get(i).getLecture_date_time_ios().contains(" ") &&
                        dateFilterList.get(i).getFaculty_name() != null &&   !dateFilterList.get(i).getFaculty_name().isEmpty()      ){
                            String[] split1 = dateFilterList.get(i).getLecture_date_time_ios().split(" ");
                            if(split1 != null && split1.length > 0){
                                selectedItems =  split1[0] ;
                                // With both filters chosen, an item must match the date and the
                                // faculty name (case-insensitive). Otherwise a match on either one
                                // keeps the item.
                                if(areBothQueriesNotFired){
                                    if( selectedItems.equalsIgnoreCase(selectedDate) && getFacultyname.equalsIgnoreCase(dateFilterList.get(i).getFaculty_name())){
                                        filteredupdatedDataFilteredList.add(dateFilterList.get(i));
                                    }
                                }else{
                                    if( selectedItems.equalsIgnoreCase(selectedDate) || getFacultyname.equalsIgnoreCase(dateFilterList.get(i).getFaculty_name())){
                                        filteredupdatedDataFilteredList.add(dateFilterList.get(i));
                                    }
                                }
                            }
                    }
                }
            }
            Intent intent = new Intent();
            // Only the matching items are returned, under the same "date_list" key that was read
            // in getIntentData.
            intent.putParcelableArrayListExtra("date_list", filteredupdatedDataFilteredList);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            Toast.makeText(
                    this, "Please select at least one option to apply filter!", Toast.LENGTH_LONG).show();
        }
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            dateFilterList = intent.getParcelableArrayListExtra("date_list");
        }
       // The previous faculty and date texts are shown again only when both static values are
       // present. If only one is present, the placeholders stay.
       if(PPUConstants.Faculty_Name != null && PPUConstants.Faculty_Name != "" && PPUConstants.Date_Txt != null && PPUConstants.Date_Txt != ""){
           tvFaculty.setText(PPUConstants.Faculty_Name);
           tvDate.setText(PPUConstants.Date_Txt);
       }
    }

    private void populateViews() {
        populateFacultyView();
        handleUIWidgetsColor();
    }

    /**
     * Rebuilds spinnerArray by keeping the first item for each faculty name, compared
     * case-insensitively, or for an equal item. For example, items with faculty names "X", "x",
     * "Y" leave two entries. Nothing happens when dateFilterList has no data.
     */
    private void populateFacultyView() {
        if (MvpUtils.doesCollectionContainData(dateFilterList)) {
            isFacultySubject = "1";
            spinnerArray = new ArrayList<>();
            if(resetRecordedData == false) {
                for (OnlineClass_Recorded item : dateFilterList) {
                    boolean contains = false;
                    for (OnlineClass_Recorded updateItem : spinnerArray) {
                        if ((updateItem.getFaculty_name() != null && updateItem.getFaculty_name().equalsIgnoreCase(item.getFaculty_name())) ||
                                updateItem.equals(item)) {
                            contains = true;
                            break;
                        }
                    }
                    if (!contains) {
                        spinnerArray.add(item);
                    }
                }
            }
            resetRecordedData = false;
            // The adapter is given spinnerArray, and status changes made on its items are also
            // visible through dateFilterList, because both lists share the objects.
            SubjectFacultyDateFilterRecordedAdapter subjectOrDateFilterAdapter = new SubjectFacultyDateFilterRecordedAdapter(this, spinnerArray, this, isFacultySubject);
            rvFaculty.setLayoutManager(new LinearLayoutManager(this));
            rvFaculty.setAdapter(subjectOrDateFilterAdapter);
        }
    }

    @Override
    public void onSubjectFacultyDateSelected(int listPosition) {
        updateTextOfFaculyName(listPosition);
    }

    /**
     * A status of "1" on the tapped entry means it is selected, and its faculty name is shown.
     * Otherwise the placeholder text is restored. Either way, the Apply state is recomputed.
     */
    private void updateTextOfFaculyName(int position) {
        if (spinnerArray.get(position).getStatus_faculty_name().equalsIgnoreCase("1")) {
            tvFaculty.setText(spinnerArray.get(position).getFaculty_name());
            tvFaculty.setTextColor(getResources().getColor(R.color.black_color));
            handleUIWidgetsColor();


        } else {
            tvFaculty.setText(Constants.mentor_name);
            handleUIWidgetsColor();
        }

    }

    // handle subject or date selection UI widgets color
    private void handleUIWidgetsColor() {
        // Apply is enabled when any item has a faculty status of "1", or when a date has been
        // picked.
        if (isAnySubjectOrDateSelected(dateFilterList) || (selectedDate !=null && !selectedDate.equalsIgnoreCase(""))) {
            shouldApplyFilter = true;
            layoutApplyFilter.setBackgroundResource(R.drawable.live_class_report_button_gradient);
        } else {
            shouldApplyFilter = false;
            layoutApplyFilter.setBackgroundColor(getResources().getColor(R.color.live_class_report_filter_button_default));
        }
    }

    /**
     * Check if subject or date list is selected.
     */
    private boolean isAnySubjectOrDateSelected(ArrayList<OnlineClass_Recorded> mSubjectOrDateFilterList) {
        boolean isAnySubjectOrDateSelected = false;
        if (MvpUtils.doesCollectionContainData(mSubjectOrDateFilterList)) {
            for (OnlineClass_Recorded subjectOrDateFilter : mSubjectOrDateFilterList) {
                if (subjectOrDateFilter.getStatus_faculty_name().equalsIgnoreCase(String.valueOf(1))) {
                    isAnySubjectOrDateSelected = true;
                    break;
                }
            }
        }
        return isAnySubjectOrDateSelected;
    }
}
