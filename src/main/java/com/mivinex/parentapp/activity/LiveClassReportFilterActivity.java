/*
 * Lets the user pick subject, date and lecture-status filters for a live class report and returns
 * the choices to the screen that launched it. onCreate binds the views, wires the click handlers,
 * reads the subject list, date list and status code from the launching intent, then fills the
 * views from them. Checkbox taps and adapter callbacks update lectureStatus and the tick flags.
 * Each such change ends in handleUIWidgetsColor, which decides whether Apply is active. Apply
 * returns the same lists, with their per-item status values, plus the status code as the activity
 * result; Reset clears all of them and redraws.
 */
package com.mivinex.parentapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.R;
import com.mivinex.parentapp.adapters.SubjectOrDateFilterAdapter;
import com.mivinex.parentapp.models.SubjectOrDateFilter;
import com.mivinex.parentapp.modules.mvp.core.MvpUtils;
import com.mivinex.parentapp.utility.PreventScreenCapture;
import com.mivinex.parentapp.utility.Util;

import java.util.ArrayList;

public class LiveClassReportFilterActivity extends AppCompatActivity implements SubjectOrDateFilterAdapter.SubjectOrDateFilterListener {
    private ImageView ivCross;
    private TextView filtername;
    private TextView reset;
    private LinearLayout llSubject;
    private TextView tvSubject;
    private ImageView ivSubjectDropDown;
    private LinearLayout llSubjectList;
    private LinearLayout llDateList;
    private RecyclerView rvSubjects;
    private RecyclerView rvDate;
    private LinearLayout rlLectureStatus;
    private TextView tvLectureStatus;
    private ImageView ivLectureStatusDropDown;
    private LinearLayout layoutLectureStatusOptions;
    private LinearLayout layoutApplyFilter;
    private ImageView ivAttendedStatus;
    private ImageView ivUnattendedStatus;
    private RelativeLayout rlDate;
    private TextView tvDate;
    private ImageView ivDateIcon;

    /**
     * Both lists come from the launching intent. An item with status 1 counts as selected and
     * status 0 as cleared. The same list objects are given to the adapters and sent back on Apply.
     */
    private ArrayList<SubjectOrDateFilter> subjectFilterList,dateFilterList;
    // -1: none selected, 0: unattended, 1: attended, 2: both
    private int lectureStatus;
    private ArrayList<String> dateList;
    /**
     * Set only by handleUIWidgetsColor and read by onFilterApplied; it is true while at least one
     * status, subject or date is selected.
     */
    private boolean shouldApplyFilter=false;
    /**
     * Open or closed state of the three expandable sections, plus the ticked state of the two
     * status icons. The two tick flags must stay consistent with lectureStatus, since the toggle
     * handlers read both.
     */
    private boolean isSubjectDataVisible=false,isSessionStatuVisible=false,isDateDataVisible=false,isAttendedStatusSelected=false,isUnAttendedStatusSelected=false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_class_report_filter);
        Util.setOrientation(LiveClassReportFilterActivity.this);
        new PreventScreenCapture(LiveClassReportFilterActivity.this);
        // Views must be bound before listeners are attached and before populateViews uses them.
        // The intent is read before populateViews so the lists and status code exist when the
        // recycler views and ticks are filled.
        initializeViews();
        setListeners();
        getIntentData();
        populateViews();
    }

    private void initializeViews(){
        ivCross=findViewById(R.id.ivCross);
        filtername=findViewById(R.id.filtername);
        reset=findViewById(R.id.reset);

        llSubject=findViewById(R.id.llSubject);
        tvSubject=findViewById(R.id.tvSubject);
        ivSubjectDropDown=findViewById(R.id.ivSubjectDropDown);
        llSubjectList=findViewById(R.id.llSubjectList);

        llDateList=findViewById(R.id.llDateList);
        rvSubjects=findViewById(R.id.rvSubjects);
        rvDate=findViewById(R.id.rvDate);

        rlLectureStatus=findViewById(R.id.rlLectureStatus);
        tvLectureStatus=findViewById(R.id.tvLectureStatus);
        ivLectureStatusDropDown=findViewById(R.id.ivLectureStatusDropDown);
        layoutLectureStatusOptions=findViewById(R.id.layoutLectureStatusOptions);
        layoutApplyFilter=findViewById(R.id.layoutApplyFilter);
        ivAttendedStatus=findViewById(R.id.ivAttendedStatus);
        ivUnattendedStatus=findViewById(R.id.ivUnattendedStatus);
        rlDate=findViewById(R.id.rlDate);
        tvDate=findViewById(R.id.tvDate);
        tvDate.setText("Date");
        ivDateIcon=findViewById(R.id.ivDateIcon);
    }

    private void setListeners(){
        llSubject.setOnClickListener(view -> onSubjectLayoutClicked());
        rlLectureStatus.setOnClickListener(view -> onLectureStatusLayoutClicked());
        ivAttendedStatus.setOnClickListener(view -> onAttendedStatusSelected());
        ivUnattendedStatus.setOnClickListener(view -> onUnAttendedStatusSelected());
        layoutApplyFilter.setOnClickListener(view -> onFilterApplied());
        rlDate.setOnClickListener(view -> onDateLayoutClicked());
        reset.setOnClickListener(view -> resetData());
        ivCross.setOnClickListener(view -> finish());
        // An empty listener makes the options panel clickable, so taps on its empty area are
        // consumed by the panel itself.
        layoutLectureStatusOptions.setOnClickListener(view -> {});
    }

    private void resetData(){
        if (MvpUtils.doesCollectionContainData(subjectFilterList)){
            for (SubjectOrDateFilter subjectOrDateFilter:subjectFilterList){
                // Status 0 clears a row; the adapters are rebuilt in populateViews, so the cleared
                // rows redraw.
                subjectOrDateFilter.setStatus(0);
            }
        }
        if (MvpUtils.doesCollectionContainData(dateFilterList)){
            for (SubjectOrDateFilter subjectOrDateFilter:dateFilterList){
                subjectOrDateFilter.setStatus(0);
            }
        }
        // -1 sends populateLectureStatusView into its else branch, which resets both tick flags
        // and icons before handleUIWidgetsColor greys out Apply.
        lectureStatus=-1;
        populateViews();
    }

    private void onDateLayoutClicked(){
        if (isDateDataVisible){
            isDateDataVisible=false;
            llDateList.setVisibility(View.GONE);
        }else{
            isDateDataVisible=true;
            llDateList.setVisibility(View.VISIBLE);
        }
    }

    private void onUnAttendedStatusSelected(){
        // Unticking unattended falls back to 1 if attended is still ticked, otherwise to -1.
        if (isUnAttendedStatusSelected){
            isUnAttendedStatusSelected=false;
            if (isAttendedStatusSelected){
                lectureStatus=1;
            }else{
                lectureStatus=-1;
            }
            ivUnattendedStatus.setImageResource(R.drawable.ic_uncheck);
        }else{
            isUnAttendedStatusSelected=true;
            ivUnattendedStatus.setImageResource(R.drawable.ic_check);
            // Ticking unattended while only attended is set (1) gives both (2); from -1 it gives
            // 0.
            if (lectureStatus==1){
                lectureStatus=2;
            }else{
                lectureStatus=0;
            }
        }
        handleUIWidgetsColor();
    }

    private void onAttendedStatusSelected(){
        if (isAttendedStatusSelected){
            isAttendedStatusSelected=false;
            // Mirror of the unattended handler: unticking attended leaves 0 if unattended is
            // ticked, otherwise -1; ticking it turns 0 into 2 and anything else into 1.
            if (isUnAttendedStatusSelected){
                lectureStatus=0;
            }else{
                lectureStatus=-1;
            }
            ivAttendedStatus.setImageResource(R.drawable.ic_uncheck);
        }else{
            isAttendedStatusSelected=true;
            ivAttendedStatus.setImageResource(R.drawable.ic_check);
            if (lectureStatus==0){
                lectureStatus=2;
            }else{
                lectureStatus=1;
            }
        }
        handleUIWidgetsColor();
    }

    private void onLectureStatusLayoutClicked(){
        if (isSessionStatuVisible){
            isSessionStatuVisible=false;
            layoutLectureStatusOptions.setVisibility(View.GONE);
            // 360 degrees returns the arrow to its resting orientation; 180 flips it while the
            // options are shown.
            ivLectureStatusDropDown.setRotation(360);
        }else{
            isSessionStatuVisible=true;
            layoutLectureStatusOptions.setVisibility(View.VISIBLE);
            ivLectureStatusDropDown.setRotation(180);
        }
    }

    private void onSubjectLayoutClicked(){
        if (isSubjectDataVisible){
            isSubjectDataVisible=false;
            llSubjectList.setVisibility(View.GONE);
            ivSubjectDropDown.setRotation(360);
        }else{
            isSubjectDataVisible=true;
            llSubjectList.setVisibility(View.VISIBLE);
            ivSubjectDropDown.setRotation(180);
        }
    }

    private void onFilterApplied(){
        // With nothing selected, a toast is shown and the screen stays open.
        if (shouldApplyFilter){
            Intent in=new Intent();
            // These keys are the same ones read in getIntentData, so the caller can pass the
            // result straight back in on the next launch.
            in.putParcelableArrayListExtra("subject_list",subjectFilterList);
            in.putExtra("lecture_status",lectureStatus);
            in.putParcelableArrayListExtra("date_list",dateFilterList);
            setResult(RESULT_OK,in);
            finish();
        }else{
            Toast.makeText(this,"Please select at least one option to apply filter!",Toast.LENGTH_LONG).show();
        }

    }

    private void getIntentData(){
        Intent in=getIntent();
        if (in!=null){
            subjectFilterList=in.getParcelableArrayListExtra("subject_list");
            // If the extra is missing, the status defaults to 0, which populateLectureStatusView
            // shows as Unattended.
            lectureStatus=in.getIntExtra("lecture_status",0);
            dateFilterList=in.getParcelableArrayListExtra("date_list");
        }
    }

    private void populateViews(){
        populateSubjectRecyclerView();
        populateLectureStatusView();
        populateDateView();
        handleUIWidgetsColor();
    }

    private void populateSubjectRecyclerView(){
        // With a null or empty list no adapter is set, so the recycler view stays empty.
        if (MvpUtils.doesCollectionContainData(subjectFilterList)){
            SubjectOrDateFilterAdapter subjectOrDateFilterAdapter=new SubjectOrDateFilterAdapter(this,subjectFilterList,this);
            rvSubjects.setLayoutManager(new LinearLayoutManager(this));
            rvSubjects.setAdapter(subjectOrDateFilterAdapter);
        }
    }

    private void populateDateView(){
        if (MvpUtils.doesCollectionContainData(dateFilterList)){
            SubjectOrDateFilterAdapter subjectOrDateFilterAdapter=new SubjectOrDateFilterAdapter(this,dateFilterList,this);
            rvDate.setLayoutManager(new LinearLayoutManager(this));
            rvDate.setAdapter(subjectOrDateFilterAdapter);
        }
    }

    private void populateLectureStatusView(){
        // Only the last branch resets flags and icons; the other branches only tick, relying on
        // the unticked starting state. Both selected (2) shows the generic Status label, like -1.
        if (lectureStatus==1){
            isAttendedStatusSelected=true;
            tvLectureStatus.setText("Attended");
            ivAttendedStatus.setImageResource(R.drawable.ic_check);
        }else if (lectureStatus==0){
            isUnAttendedStatusSelected=true;
            tvLectureStatus.setText("Unattended");
            ivUnattendedStatus.setImageResource(R.drawable.ic_check);
        }else if (lectureStatus==2){
            isUnAttendedStatusSelected=true;
            isAttendedStatusSelected=true;
            tvLectureStatus.setText("Status");
            ivUnattendedStatus.setImageResource(R.drawable.ic_check);
            ivAttendedStatus.setImageResource(R.drawable.ic_check);
        }else{
            isUnAttendedStatusSelected=false;
            isAttendedStatusSelected=false;
            tvLectureStatus.setText("Status");
            ivUnattendedStatus.setImageResource(R.drawable.ic_uncheck);
            ivAttendedStatus.setImageResource(R.drawable.ic_uncheck);
        }
    }

    @Override
    public void onSubjectOrDateSelected(int position) {
        handleUIWidgetsColor();
    }

    private void handleUIWidgetsColor(){
        // Apply is inactive only when all three are empty. For example, lectureStatus -1 with one
        // date at status 1 still makes shouldApplyFilter true.
        if (lectureStatus==-1 && !isAnySubjectOrDateSelected(subjectFilterList) && !isAnySubjectOrDateSelected(dateFilterList)){
            shouldApplyFilter=false;
            layoutApplyFilter.setBackgroundColor(getResources().getColor(R.color.live_class_report_filter_button_default));
        }else{
            shouldApplyFilter=true;
            layoutApplyFilter.setBackgroundResource(R.drawable.live_class_report_button_gradient);
        }

    }

    private boolean isAnySubjectOrDateSelected(ArrayList<SubjectOrDateFilter>  list){
        // A null or empty list counts as nothing selected; otherwise the first item with status 1
        // ends the scan.
        if (MvpUtils.doesCollectionContainData(list)){
            for (SubjectOrDateFilter data:list){
                if (data.getStatus()==1){
                    return true;
                }
            }
        }
        return false;
    }
}
