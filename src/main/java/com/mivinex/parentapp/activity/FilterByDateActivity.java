/*
 * Lets the user pick one or more dates from a list passed in under "date_list" and sends the same
 * list back with each item's selection status. Selection is tracked on the SubjectOrDateFilter
 * objects themselves through their status field, and status 1 means selected. handleUIWidgetsColor
 * reads those statuses to set shouldApplyFilter and the Apply button's look. Reset sets every
 * status to 0.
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

public class FilterByDateActivity extends AppCompatActivity implements SubjectOrDateFilterAdapter.SubjectOrDateFilterListener{

    private ImageView ivCross;
    private TextView reset;
    private RelativeLayout rlDate;
    private RecyclerView rvDate;
    private LinearLayout layoutApplyFilter, llDateList;
    private ArrayList<SubjectOrDateFilter> dateFilterList;
    private boolean shouldApplyFilter = false, isDateDataVisible = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_by_date);

        Util.setOrientation(this);
        new PreventScreenCapture(this);

        initializeViews();
        setListeners();
        // getIntentData must run before populateViews, which needs dateFilterList.
        getIntentData();
        populateViews();
    }

    private void initializeViews() {
        ivCross = findViewById(R.id.ivCross);
        reset = findViewById(R.id.reset);
        rlDate = findViewById(R.id.rlDate);
        llDateList = findViewById(R.id.llDateList);
        rvDate = findViewById(R.id.rvDate);
        layoutApplyFilter = findViewById(R.id.layoutApplyFilter);
    }

    private void setListeners() {
        layoutApplyFilter.setOnClickListener(view -> onFilterApplied());
        rlDate.setOnClickListener(view -> onDateLayoutClicked());
        reset.setOnClickListener(view -> resetData());
        ivCross.setOnClickListener(view -> finish());
    }

    /**
     * Sets every item's status to 0 and rebuilds the list. This leaves Apply disabled, because no
     * status is 1.
     */
    private void resetData(){
        if (MvpUtils.doesCollectionContainData(dateFilterList)) {
            for (SubjectOrDateFilter filter : dateFilterList) {
                filter.setStatus(0);
            }
        }
        populateViews();
    }

    /**
     * Toggles the date list between visible and gone. Each tap flips isDateDataVisible.
     */
    private void onDateLayoutClicked() {
        if (isDateDataVisible) {
            isDateDataVisible = false;
            llDateList.setVisibility(View.GONE);
        } else {
            isDateDataVisible = true;
            llDateList.setVisibility(View.VISIBLE);
        }
    }

    private void onFilterApplied() {
        if (shouldApplyFilter) {
            Intent intent = new Intent();
            // The whole list is returned, not only the selected items, so the receiver reads each
            // item's status to know what was chosen.
            intent.putParcelableArrayListExtra("date_list", dateFilterList);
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
    }

    private void populateViews() {
        populateDateView();
        handleUIWidgetsColor();
    }

    private void populateDateView() {
        if (MvpUtils.doesCollectionContainData(dateFilterList)) {
            // The adapter receives dateFilterList itself. Selections changed through it are the
            // statuses that isAnySubjectOrDateSelected and onFilterApplied later read.
            SubjectOrDateFilterAdapter subjectOrDateFilterAdapter = new SubjectOrDateFilterAdapter(this, dateFilterList, this);
            rvDate.setLayoutManager(new LinearLayoutManager(this));
            rvDate.setAdapter(subjectOrDateFilterAdapter);
        }
    }

    @Override
    public void onSubjectOrDateSelected(int listPosition) {
        // Only the Apply state is recomputed after a tap, from the statuses held in
        // dateFilterList.
        handleUIWidgetsColor();
    }

    // handle subject or date selection UI widgets color
    private void handleUIWidgetsColor() {
        if (isAnySubjectOrDateSelected(dateFilterList)) {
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
    private boolean isAnySubjectOrDateSelected(ArrayList<SubjectOrDateFilter> mSubjectOrDateFilterList) {
        boolean isAnySubjectOrDateSelected = false;
        if (MvpUtils.doesCollectionContainData(mSubjectOrDateFilterList)) {
            for (SubjectOrDateFilter subjectOrDateFilter : mSubjectOrDateFilterList) {
                if (subjectOrDateFilter.getStatus() == 1) {
                    isAnySubjectOrDateSelected = true;
                    break;
                }
            }
        }
        return isAnySubjectOrDateSelected;
    }
}
