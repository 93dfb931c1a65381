/*
 * Shows a child's live class attendance list, which arrives in the launching intent, and lets the
 * user filter it by subject, date and attendance status or load more rows from the server.
 * onCreate binds views and listeners before it reads the intent, so populateViews can fill the
 * RecyclerView at once. Filtering goes through LiveClassReportFilterActivity with request code
 * 101. The subject list, date list and lectureStatus are sent there, and the edited copies come
 * back and replace the fields before filterSessionListData rebuilds the shown list from
 * liveSessionReportResponse. Scrolling to the end of an unfiltered list calls
 * GtsSahReportsApiManager for the next page, and handleLiveSessionReportApiResponse appends that
 * page to the stored response, so later filters and resets include it.
 */
package com.mivinex.parentapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.adapters.LiveClassReportAdapter;
import com.mivinex.parentapp.adapters.SubjectOrDateFilterAdapter;
import com.mivinex.parentapp.api.ApiClient;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.managers.GtsSahReportsApiManager;
import com.mivinex.parentapp.models.GTS_SAH_Reports.GtsSahReportResponse;
import com.mivinex.parentapp.models.GTS_SAH_Reports.LiveSessionReportResponse;
import com.mivinex.parentapp.models.GTS_SAH_Reports.SessionList;
import com.mivinex.parentapp.models.SubjectOrDateFilter;
import com.mivinex.parentapp.modules.mvp.core.MvpUtils;
import com.mivinex.parentapp.report.New_Report.Database.StringHandler;
import com.mivinex.parentapp.utility.PreventScreenCapture;
import com.mivinex.parentapp.utility.StaticUtilCommon;
import com.mivinex.parentapp.utility.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LiveClassReportActivity extends AppCompatActivity implements GtsSahReportsApiManager.GtsSahReportsApiListener,
        SubjectOrDateFilterAdapter.SubjectOrDateFilterListener{

    private TextView textViewStudentName, tvTotalLecturesCount, titleTV, resetFilter, tv_no_data;
    private LinearLayout llFilter;
    private ProgressBar progressBar;
    private LiveClassReportAdapter liveClassReportAdapter;
    private ImageView backButtonIV;
    /**
     * Holds every session loaded so far, from the intent and from appended pages, and is the
     * source that each filter pass and reset starts from.
     */
    private LiveSessionReportResponse liveSessionReportResponse;
    private int currentVisiableItem;
    private int scrolledOutItem;
    /**
     * totalAvailableItem is the adapter's item count on the last scroll, and
     * totalItemAvailableAtServer is the server total from the intent, which defaults to 0, so with
     * no extra the paging condition can never be met.
     */
    private int totalAvailableItem, totalItemAvailableAtServer;
    private boolean  isUserScrolling = false;
    /**
     * Set when a page request is sent and cleared only in handleLiveSessionReportApiResponse, so
     * at most one page request is outstanding at a time.
     */
    private boolean isApiHitting = false;
    private RecyclerView rvLecturesList;
    private MyRecyclerViewScrollListener myRecyclerViewScrollListener;
    private String PRIVIOUS_DOME_NAME;
    private ArrayList<SubjectOrDateFilter> subjectFilterList;
    private ArrayList<SubjectOrDateFilter> dateFilterList;
    /**
     * -1 means no status filter; 0 or 1 is compared against each session's attended value.
     */
    private int lectureStatus = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_class_report);
        Util.setOrientation(this);
        new PreventScreenCapture(this);
        initializeViews();
        setListeners();
        getIntentData();
        populateViews();
    }

    private void initializeViews(){
        textViewStudentName = findViewById(R.id.textViewStudentName);
        tvTotalLecturesCount = findViewById(R.id.tvTotalLecturesCount);
        resetFilter = findViewById(R.id.resetFilter);
        rvLecturesList = findViewById(R.id.rvLecturesList);
        backButtonIV = findViewById(R.id.backButtonIV);
        titleTV = findViewById(R.id.titleTV);
        progressBar = findViewById(R.id.progressBar);
        llFilter = findViewById(R.id.llFilter);
        tv_no_data = findViewById(R.id.tv_no_data);
        // Shows the current child's trimmed name followed by "'s Attendance".
        textViewStudentName.setText(SharedPreferenceHelper.getCurrentChild(LiveClassReportActivity.this).getChildName().toString().trim()+"'s Attendance");
        textViewStudentName.setSelected(true);
    }

    private void setListeners(){
        // Every click handler is set here, before getIntentData runs, but each one reads the
        // fields only when clicked, by which time the intent data has been read.
        backButtonIV.setOnClickListener(v->{
            finish();
        });

        llFilter.setOnClickListener(v->{
            filterData();

        });

        resetFilter.setOnClickListener(v->{
            resetData();
        });

        myRecyclerViewScrollListener = new MyRecyclerViewScrollListener();
        rvLecturesList.addOnScrollListener(myRecyclerViewScrollListener);

    }

    /**
     * Clears all selections, shows the full stored list again and re-attaches the paging listener,
     * which filterSessionListData removed.
     */
    private void resetData(){
        resetDataToDefault();
        resetFilter.setVisibility(View.GONE);
        if(liveSessionReportResponse != null && liveSessionReportResponse.getSessionList() != null && liveSessionReportResponse.getSessionList().size() > 0) {
            rvLecturesList.addOnScrollListener(myRecyclerViewScrollListener);
            if(liveClassReportAdapter != null) {
                liveClassReportAdapter.filterOrResetSessionList(liveSessionReportResponse.getSessionList());
            }
        }
        else {
            rvLecturesList.setVisibility(View.GONE);
            tv_no_data.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Keeps both filter lists but marks every entry unselected (status 0), so the filter screen
     * reopens with nothing checked.
     */
    private void resetDataToDefault(){
        if(MvpUtils.doesCollectionContainData(subjectFilterList)){
            for(SubjectOrDateFilter subjectFilter : subjectFilterList){
                subjectFilter.setStatus(0);
            }
        }
        if(MvpUtils.doesCollectionContainData(dateFilterList)){
            for(SubjectOrDateFilter dateFilter : dateFilterList){
                dateFilter.setStatus(0);
            }
        }
        lectureStatus = -1;
    }

    /**
     * The filter lists are built only when they are null or empty, so earlier selections survive
     * between visits to the filter screen.
     */
    private void filterData(){
        if(MvpUtils.isCollectionNullOrEmpty(subjectFilterList)) {
            subjectFilterList = prepareOrUpdateLiveClassReportSubjectList();
        }
        if(MvpUtils.isCollectionNullOrEmpty(dateFilterList)) {
            dateFilterList = prepareOrUpdateLiveSessionDateList();
        }
        Intent intent = new Intent(LiveClassReportActivity.this, LiveClassReportFilterActivity.class);
        intent.putParcelableArrayListExtra("subject_list",subjectFilterList);
        intent.putParcelableArrayListExtra("date_list",dateFilterList);
        intent.putExtra("lecture_status",lectureStatus);

        startActivityForResult(intent, 101);
        // Logs a different analytics event name depending on PPUConstants.gts_sah.
        if(PPUConstants.gts_sah==1) {
            StaticUtilCommon.logFireBaseEvents(this, "gts_tap_filter", "", "", "");
        }else {
            StaticUtilCommon.logFireBaseEvents(this, "sah_tap_filter", "", "", "");
        }

    }

    /**
     * Builds one unselected date entry (model id 2) per distinct day, in dd-MM-yyyy form, so
     * several sessions on the same day share one entry. Returns null when there is no response or
     * it has no sessions.
     */
    private ArrayList<SubjectOrDateFilter> prepareOrUpdateLiveSessionDateList(){
        if(liveSessionReportResponse != null) {
            List<SessionList> sessionLists = liveSessionReportResponse.getSessionList();
            if(MvpUtils.doesCollectionContainData(sessionLists)) {
                ArrayList<SubjectOrDateFilter> dateList = new ArrayList<>();
                for (SessionList sessionList : sessionLists) {
                    if(!isSubjectOrDateAvailableInSubjectOrDateFilter(convertSessionDateFormat(sessionList.getSessionDate()),dateList)){
                        dateList.add(new SubjectOrDateFilter(2, 0, convertSessionDateFormat(sessionList.getSessionDate())));
                    }
                }
                return dateList;
            }
        }
        return null;
    }

    /**
     * Reformats a "yyyy-MM-dd HH:mm:ss" timestamp as "dd-MM-yyyy", dropping the time, so sessions
     * at different hours of the same day compare equal.
     */
    private String convertSessionDateFormat(String sessionDate){
        Date convertedDate = null;
        try {
            convertedDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.ENGLISH).parse(sessionDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy",Locale.ENGLISH);
        return sdf.format(convertedDate);
    }

    /**
     * Builds one unselected subject entry (model id 1) per subject name, compared without regard
     * to case, in the order subjects first appear in the session list.
     */
    private ArrayList<SubjectOrDateFilter> prepareOrUpdateLiveClassReportSubjectList(){
        if(liveSessionReportResponse != null) {
            List<SessionList> sessionLists = liveSessionReportResponse.getSessionList();
            if(MvpUtils.doesCollectionContainData(sessionLists)) {
                ArrayList<SubjectOrDateFilter> subjectList = new ArrayList<>();
                for (SessionList sessionList : sessionLists) {
                    if(!isSubjectOrDateAvailableInSubjectOrDateFilter(sessionList.getSujectName(),subjectList)){
                        subjectList.add(new SubjectOrDateFilter(1, 0, sessionList.getSujectName()));
                    }
                }
                return subjectList;
            }
        }
        return null;
    }

    /**
     * Matches only when StringHandler.doesStringContainData accepts the value, and the match
     * ignores case. Any other value reports false and is added by the caller.
     */
    private boolean isSubjectOrDateAvailableInSubjectOrDateFilter(String subjectOrDate,ArrayList<SubjectOrDateFilter> subjectOrDateFilters){
        if(MvpUtils.doesCollectionContainData(subjectOrDateFilters)){
            for(SubjectOrDateFilter subjectFilter: subjectOrDateFilters ){
                if(StringHandler.doesStringContainData(subjectOrDate) && subjectOrDate.equalsIgnoreCase(subjectFilter.getSubjectName())){
                    return true;
                }
            }
        }
        return false;
    }

    private void getIntentData(){
        Intent intent = getIntent();
        if(intent != null){
            totalItemAvailableAtServer = intent.getIntExtra("total_live_sessions",0);
            liveSessionReportResponse = intent.getParcelableExtra("LiveSessionReportResponse");
        }
    }

    /**
     * The count shows the server's total, not the number of sessions loaded so far.
     */
    private void populateViews(){
        titleTV.setText("Live Class Report");
        if(liveSessionReportResponse != null) {
            List<SessionList> sessionLists = liveSessionReportResponse.getSessionList();
            if(MvpUtils.doesCollectionContainData(sessionLists)) {
                tvTotalLecturesCount.setText(String.valueOf(totalItemAvailableAtServer));
                setLiveClassReportAdapter(sessionLists);
            }
        }
    }

    private void setLiveClassReportAdapter(List<SessionList> sessionLists ){
        if(sessionLists != null && sessionLists.size() > 0) {
            rvLecturesList.setVisibility(View.VISIBLE);
            tv_no_data.setVisibility(View.GONE);
            liveClassReportAdapter = new LiveClassReportAdapter(LiveClassReportActivity.this, sessionLists);
            // A pool size of 0 for view type 0 keeps no recycled holders of that type, so rows of
            // that type are created fresh instead of being reused.
            rvLecturesList.getRecycledViewPool().setMaxRecycledViews(0,0);
            rvLecturesList.setLayoutManager(new LinearLayoutManager(LiveClassReportActivity.this));
            rvLecturesList.setAdapter(liveClassReportAdapter);
        }else {
            rvLecturesList.setVisibility(View.GONE);
            tv_no_data.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other requests, or a cancelled filter screen, leave the list as it is.
        if(resultCode == RESULT_OK && requestCode == 101){
            onFilterApplied(data);
        }

    }

    /**
     * Applies the filters in three stages. First it collects the sessions of every selected
     * subject. Then the selected dates narrow that set, or the whole list if no subject matched.
     * Last, when lectureStatus is 0 or 1, the status check is applied. If the subject and date
     * stages leave nothing, the list falls back to the full session list, so nothing selected
     * shows everything. For example, with one subject selected, no dates and status 1, the result
     * is that subject's sessions whose attended value is 1.
     */
    private void filterSessionListData(){
        List<SessionList> filteredSessionList = null;
        if(liveSessionReportResponse != null) {
            List<SessionList> sessionLists = liveSessionReportResponse.getSessionList();
            if (MvpUtils.doesCollectionContainData(sessionLists)) {
                List<SessionList> sessionListBasedOnSubject = new ArrayList<>();
                for (SubjectOrDateFilter subjectFilter : subjectFilterList) {
                    if (subjectFilter.getStatus() == 1) {
                        sessionListBasedOnSubject.addAll(getSelectedSubjectListFromSessionList(subjectFilter, sessionLists));
                    }
                }
                if (MvpUtils.doesCollectionContainData(sessionListBasedOnSubject)) {
                    // Passing the same list as target and source narrows the subject matches by
                    // date in place.
                    filterDateListData(sessionListBasedOnSubject, sessionListBasedOnSubject);
                } else {
                    // With no subject match, the date matches from the full list are written into
                    // the empty subject list.
                    filterDateListData(sessionListBasedOnSubject, sessionLists);
                }

                if (MvpUtils.doesCollectionContainData(sessionListBasedOnSubject)) {
                    if (lectureStatus == 1 || lectureStatus == 0) {
                        List<SessionList> sessionListBasedOnStatus = getSessionListBasedOnStatus(sessionListBasedOnSubject);
                        sessionListBasedOnSubject.clear();
                        sessionListBasedOnSubject.addAll(sessionListBasedOnStatus);
                    }
                } else {
                    if (lectureStatus == 1 || lectureStatus == 0) {
                        sessionListBasedOnSubject.addAll(getSessionListBasedOnStatus(sessionLists));
                    }else {
                        sessionListBasedOnSubject.addAll(sessionLists);
                    }
                }
                filteredSessionList = sessionListBasedOnSubject;
            }
        }

        if(liveClassReportAdapter != null) {
            liveClassReportAdapter.filterOrResetSessionList(filteredSessionList);
        }
        tv_no_data.setVisibility(View.GONE);
        rvLecturesList.setVisibility(View.VISIBLE);
        if(MvpUtils.isCollectionNullOrEmpty(filteredSessionList)){
            Toast.makeText(LiveClassReportActivity.this,"No data in this category!",Toast.LENGTH_LONG).show();
            rvLecturesList.setVisibility(View.GONE);
            tv_no_data.setVisibility(View.VISIBLE);
        }
        resetFilter.setVisibility(View.VISIBLE);
        // Paging stays off while a filter is active, since appended rows would bypass the filter;
        // resetData re-attaches the listener.
        rvLecturesList.removeOnScrollListener(myRecyclerViewScrollListener);
    }

    /**
     * Replaces the contents of listBasedOnDate with the sessions matching any selected date, and
     * leaves it unchanged when no selected date matches anything.
     */
    private void filterDateListData(List<SessionList> listBasedOnDate, List<SessionList> sessionListToFilter){
        List<SessionList> sessionListBasedOnDate = new ArrayList<>();
        for(SubjectOrDateFilter dateFilter : dateFilterList){
            if(dateFilter.getStatus() == 1){
                sessionListBasedOnDate.addAll(getSelectedSubjectListFromSessionList(dateFilter, sessionListToFilter));
            }
        }
        if(MvpUtils.doesCollectionContainData(sessionListBasedOnDate)){
            listBasedOnDate.clear();
            listBasedOnDate.addAll(sessionListBasedOnDate);
        }
    }

    /**
     * Each session's attended string is parsed as an integer and must equal lectureStatus.
     * Sessions for which doesStringContainData returns false are skipped.
     */
    private List<SessionList> getSessionListBasedOnStatus(List<SessionList> sessionLists){
        List<SessionList> sessionListBasedOnStatus = new ArrayList<>();
        for(SessionList sessionList : sessionLists){
            if(StringHandler.doesStringContainData(sessionList.getAttended()) && lectureStatus == Integer.parseInt(sessionList.getAttended())){
                sessionListBasedOnStatus.add(sessionList);
            }
        }
        return sessionListBasedOnStatus;
    }

    /**
     * Java's && binds tighter than ||, so an entry matches by subject name when its model id is 1,
     * or by reformatted session date when it is 2, ignoring case either way.
     */
    private List<SessionList> getSelectedSubjectListFromSessionList(SubjectOrDateFilter subjectFilter,List<SessionList> sessionLists){
        List<SessionList> subjectBasedSessionList = new ArrayList<>();
        for(SessionList sessionList : sessionLists){
            if(subjectFilter.getModelId() == 1 && subjectFilter.getSubjectName().equalsIgnoreCase(sessionList.getSujectName())
            || subjectFilter.getModelId() == 2 && subjectFilter.getSubjectName().equalsIgnoreCase(convertSessionDateFormat(sessionList.getSessionDate()))){
                subjectBasedSessionList.add(sessionList);
            }
        }
        return subjectBasedSessionList;
    }

    /**
     * A null result keeps the previous selections. A missing lecture_status becomes 0, which
     * selects one attendance value, unlike the initial -1.
     */
    private void onFilterApplied(Intent data){
        if(data != null){
            subjectFilterList = data.getParcelableArrayListExtra("subject_list");
            dateFilterList = data.getParcelableArrayListExtra("date_list");
            lectureStatus = data.getIntExtra("lecture_status",0);
        }

        filterSessionListData();
    }

    @Override
    public void onSubjectOrDateSelected(int position) {

    }

    /**
     * Runs for each page the manager returns. The loading flag is cleared even when the page is
     * null or empty, so a later scroll can retry.
     */
    @Override
    public void handleLiveSessionReportApiResponse(LiveSessionReportResponse liveSessionReportResponse) {
        isApiHitting = false;
        progressBar.setVisibility(View.GONE);
        if(liveSessionReportResponse != null){
            List<SessionList> sessionLists = liveSessionReportResponse.getSessionList();
            if(MvpUtils.doesCollectionContainData(sessionLists)) {
                // Appends to the stored response so that filtering and reset include the new page,
                // while the adapter receives only the new sessions.
                this.liveSessionReportResponse.getSessionList().addAll(sessionLists);
                liveClassReportAdapter.updateSessionList(sessionLists);
                // Both filter lists are rebuilt from all loaded sessions, so new subjects and
                // dates appear and every entry starts unselected.
                subjectFilterList = prepareOrUpdateLiveClassReportSubjectList();
                dateFilterList = prepareOrUpdateLiveSessionDateList();
            }
        }
    }

    @Override
    public void handleWeeklySchoolReportApiResponse(GtsSahReportResponse gtsSahReportResponse) {

    }

    /**
     * Loads the next page when the user drags down to the last row.
     */
    private class MyRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            // AbsListView's SCROLL_STATE_TOUCH_SCROLL has the same value, 1, as RecyclerView's
            // SCROLL_STATE_DRAGGING, so the flag is set when a finger drag starts. Layout or
            // programmatic scrolls therefore do not trigger loading.
            if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                isUserScrolling = true;
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            LinearLayoutManager linearLayoutManager =
                    (LinearLayoutManager) rvLecturesList.getLayoutManager();

            if (linearLayoutManager != null) {
                currentVisiableItem = linearLayoutManager.getChildCount();
                totalAvailableItem = linearLayoutManager.getItemCount();
                scrolledOutItem = linearLayoutManager.findFirstVisibleItemPosition();
            }
            // Loads only when the list moves down, the user is dragging, the last row is visible
            // and more rows exist on the server. For example, 7 visible rows starting at position
            // 13 with 20 loaded gives 7 + 13 = 20, and a server total of 45 then requests the next
            // page.
            if (dy > 0 && isUserScrolling && currentVisiableItem + scrolledOutItem == totalAvailableItem
                    && totalAvailableItem < totalItemAvailableAtServer) {
                // Clearing the flag means one drag starts at most one request.
                isUserScrolling = false;
                if (!isApiHitting) {
                    isApiHitting = true;
                    progressBar.setVisibility(View.VISIBLE);
                    // Saves the current ApiClient.BASE_URL and switches it to the reports base
                    // before the call, passing the saved value to the manager.
                    PRIVIOUS_DOME_NAME = ApiClient.BASE_URL;
                    ApiClient.BASE_URL = PPUConstants.BASE_URL_FOR_GTS_SAH_REPORTS;
                    // The loaded count is passed as the offset of the next page, with a page size
                    // of 20.
                    GtsSahReportsApiManager.getInstance().hitLiveSessionReportApi(LiveClassReportActivity.this, PRIVIOUS_DOME_NAME,
                            totalAvailableItem, 20,LiveClassReportActivity.this);
                }

            }
        }
    }
}
