/*
 * Lists the completed weekly tests for one subject and lets the user narrow them by date.
 * findViews reads the SUBJECT_ID extra and starts GetUpcommingPaperList, which reports back
 * through getUpCommingPaperList because this class implements WeeklyUpcommingPaperList. That
 * callback keeps only papers for this subject with attempt status 3 and shows them. Tapping the
 * filter builds a list of distinct paper dates and opens FilterByDateActivity for result. The
 * returned selections decide which papers filteredAssignData shows. Missing extras or an empty
 * result show a toast and close the screen.
 */
package com.mivinex.parentapp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Interface.WeeklyUpcommingPaperList;
import com.mivinex.parentapp.LanguageConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.adapters.TestListForWeeklyTestAdapter;
import com.mivinex.parentapp.models.SubjectOrDateFilter;
import com.mivinex.parentapp.models.UpcomingPreviousPaperModel;
import com.mivinex.parentapp.modules.mvp.core.MvpUtils;
import com.mivinex.parentapp.report.New_Report.Database.StringHandler;
import com.mivinex.parentapp.task.GetUpcommingPaperList;
import com.mivinex.parentapp.utility.PreventScreenCapture;
import com.mivinex.parentapp.utility.Util;
import com.mivinex.parentapp.utility.global.Global_Date;

import java.util.ArrayList;

public class SubjectWiseTestReportForGTSAndSchoolAtHome extends AppCompatActivity implements View.OnClickListener, WeeklyUpcommingPaperList {
    private RecyclerView subject_list_recycler;
    private ImageView backButtonIV;
    private TextView titleTV;
    private SwitchCompat switchCompat;
    private TestListForWeeklyTestAdapter testListForWeeklyTest;
    private String subjectId;
    private LinearLayout llFilter;
    /**
     * Null until the first filter tap. After a result it is replaced by the returned list, so the
     * previous selections go back into the next filter launch.
     */
    private ArrayList<SubjectOrDateFilter> subjectOrDateFilters;
    /**
     * Holds the full set of matching papers. Filter results go into a separate list, so this one
     * is never narrowed by a date selection.
     */
    private ArrayList<UpcomingPreviousPaperModel> upcomingPreviousPaperModelsFiltered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject_wise_test_report_for_gtsand_school_at_home);
        Util.setOrientation(this);
        new PreventScreenCapture(this);
        findViews();
    }

    public void findViews() {
        switchCompat = findViewById(R.id.toggleButton);
        switchCompat.setVisibility(View.GONE);
        backButtonIV = findViewById(R.id.backButtonIV);
        titleTV = findViewById(R.id.titleTV);
        llFilter = findViewById(R.id.llFilter);
        titleTV.setText("Weekly Test Report");

        backButtonIV.setOnClickListener(this);

        subject_list_recycler = findViewById(R.id.subject_list_recycler);
        upcomingPreviousPaperModelsFiltered = new ArrayList<>();

        llFilter.setOnClickListener(this);

        if (getIntent() != null && getIntent().getExtras() != null) {
            subjectId = getIntent().getStringExtra("SUBJECT_ID");
            // The result arrives asynchronously in getUpCommingPaperList, with this activity as
            // the callback.
            new GetUpcommingPaperList(this, "10", this, subjectId);
        } else {
            Toast.makeText(this, LanguageConstants.no_data_found_text, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backButtonIV:
                finish();
                break;
            case R.id.llFilter:
                handleFilterOfWeeklyTest();
                break;
        }

    }

    private void handleFilterOfWeeklyTest() {
        // The date list is built only when it is null or empty, so selections returned earlier are
        // reused rather than rebuilt.
        if (!Util.isCollectionContainData(subjectOrDateFilters)) {
            prepareLiveSessionDateList();
        }
        Intent intent = new Intent(this, FilterByDateActivity.class);
        intent.putParcelableArrayListExtra("date_list", subjectOrDateFilters);
        // Request code 101 must match the check in onActivityResult.
        startActivityForResult(intent, 101);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is read only for RESULT_OK with code 101, so a cancelled filter leaves both
        // the list and the display unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            subjectOrDateFilters = data.getParcelableArrayListExtra("date_list");
            filteredAssignData(subjectOrDateFilters);
        }
    }

    private void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Adds one entry per distinct formatted start date, compared ignoring case, in first-seen
     * order; for example, three papers on two dates give two entries. With no papers, a toast
     * shows and the filter screen still opens with an empty list.
     */
    private void prepareLiveSessionDateList() {
        subjectOrDateFilters = new ArrayList<>();
        if (Util.isCollectionContainData(upcomingPreviousPaperModelsFiltered)) {
            for (int i = 0; i < upcomingPreviousPaperModelsFiltered.size(); i++) {
                if (!isSubjectOrDateAvailableInSubjectOrDateFilter(Global_Date.convertSessionDateFormat(upcomingPreviousPaperModelsFiltered.get(i).getPaper_start_time()), subjectOrDateFilters)) {
                    SubjectOrDateFilter subjectOrDateFilter = new SubjectOrDateFilter(2, 0, Global_Date.convertSessionDateFormat(upcomingPreviousPaperModelsFiltered.get(i).getPaper_start_time()));
                    subjectOrDateFilters.add(subjectOrDateFilter);
                }
            }
        } else {
            showMessage(LanguageConstants.no_data_found_text);
        }
    }

    /**
     * For each filter entry with status 1, every paper whose formatted start date equals the
     * entry's name (ignoring case) is added. A paper can therefore appear twice if two selected
     * entries match the same date. If nothing matches, only a toast shows and the current list
     * stays on screen.
     */
    public void filteredAssignData(ArrayList<SubjectOrDateFilter> subjectFilterAdapterList) {
        ArrayList<UpcomingPreviousPaperModel> filterData = new ArrayList<>();
        if (Util.isCollectionContainData(upcomingPreviousPaperModelsFiltered)) {
            for (SubjectOrDateFilter subjectOrDateFilter : subjectFilterAdapterList) {
                if (subjectOrDateFilter.getStatus() == 1) {
                    for (int i = 0; i < upcomingPreviousPaperModelsFiltered.size(); i++) {
                        if (Global_Date.convertSessionDateFormat(upcomingPreviousPaperModelsFiltered.get(i).getPaper_start_time()).equalsIgnoreCase(subjectOrDateFilter.getSubjectName())) {
                            filterData.add(upcomingPreviousPaperModelsFiltered.get(i));
                        }
                    }
                }
            }
        }
        if (!Util.isCollectionContainData(filterData)) {
            showMessage("No Result Found");
        } else {
            setAdapter(filterData);
        }
    }

    /**
     * Returns false for an empty list or an empty date string.
     */
    private boolean isSubjectOrDateAvailableInSubjectOrDateFilter(String subjectOrDate, ArrayList<SubjectOrDateFilter> dateList) {
        if (MvpUtils.doesCollectionContainData(dateList)) {
            for (SubjectOrDateFilter subjectOrDateFilter : dateList) {
                if (StringHandler.doesStringContainData(subjectOrDate) && subjectOrDate.equalsIgnoreCase(subjectOrDateFilter.getSubjectName())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void getUpCommingPaperList(ArrayList<UpcomingPreviousPaperModel> upcomingPreviousPaperModels, String type) {
        if (Util.isCollectionContainData(upcomingPreviousPaperModels)) {
            filterTestDataOnBasisOfSubjectName(upcomingPreviousPaperModels);
            setAdapter(upcomingPreviousPaperModelsFiltered);
        } else {
            Toast.makeText(this, LanguageConstants.NO_TEST_DATA_FOUND, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * A paper is kept only if it is non-null, has a non-empty subject id exactly equal to
     * subjectId, and has attempt status 3. The target list is cleared first, so a repeated
     * callback does not duplicate entries.
     */
    private void filterTestDataOnBasisOfSubjectName(ArrayList<UpcomingPreviousPaperModel> upcomingPreviousPaperModels) {
        int size = upcomingPreviousPaperModels.size();
        upcomingPreviousPaperModelsFiltered.clear();
        for (int i = 0; i < size; i++) {
            if (upcomingPreviousPaperModels.get(i) != null && Util.isStringContainData(upcomingPreviousPaperModels.get(i).getSubjectId()) && upcomingPreviousPaperModels.get(i).getSubjectId().equals(subjectId) && upcomingPreviousPaperModels.get(i).getAttempt_status_id() == 3) {
                upcomingPreviousPaperModelsFiltered.add(upcomingPreviousPaperModels.get(i));
            }
        }
    }

    /**
     * Each call creates a new adapter. An empty list shows a toast and closes the screen, which
     * filteredAssignData avoids by checking for results first.
     */
    private void setAdapter(ArrayList<UpcomingPreviousPaperModel> upcomingPreviousPaperModels) {
        if (Util.isCollectionContainData(upcomingPreviousPaperModels)) {
            testListForWeeklyTest = new TestListForWeeklyTestAdapter(this, upcomingPreviousPaperModels);
            subject_list_recycler.setLayoutManager(new LinearLayoutManager(this));
            subject_list_recycler.setAdapter(testListForWeeklyTest);
        } else {
            Toast.makeText(this, LanguageConstants.no_data_found_text, Toast.LENGTH_SHORT).show();
            finish();
        }
    }
}
