/*
 * Lists recorded parent-teacher meeting sessions and lets the user narrow them through a filter
 * screen. Building the view binds the widgets, clears the shared static faculty and date values,
 * and starts GetSchoolSessionDashboardTask, which reports back through itemListener with the raw
 * JSON text. itemListener turns each entry of "recorded_ptm_schedule" into an OnlineClass_Recorded
 * and shows the whole list. Tapping the filter row sends that full list to
 * FilterActivityForParentMeetingRecording under request code 101. The list that screen returns
 * replaces the rows through filteredAssignData.
 */
package com.mivinex.parentapp.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.activity.FilterActivityForParentMeetingRecording;
import com.mivinex.parentapp.adapters.RecordedLiveClassAdapter;
import com.mivinex.parentapp.models.parent_teacher_meeting.OnlineClass_Recorded;
import com.mivinex.parentapp.models.parent_teacher_meeting.OtherLanguage;
import com.mivinex.parentapp.models.parent_teacher_meeting.interfaces.GetResponsePtm;
import com.mivinex.parentapp.models.parent_teacher_meeting.task.GetSchoolSessionDashboardTask;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class RecordedMeetingsListFragments extends Fragment implements GetResponsePtm, View.OnClickListener {

    private RecyclerView live_session_recycler;
    private RecordedLiveClassAdapter liveClassAdapter;
    private TextView no_data_found;

    private LinearLayout llFilter;
    private boolean isUpcoming = false;
    /**
     * Full parsed result of the latest response, rebuilt on every callback. It is always the list
     * sent to the filter screen, so filtering starts from all sessions rather than from the
     * previous filter result.
     */
    private ArrayList<OnlineClass_Recorded> onlineRecordedClasses = new ArrayList<>();
    /**
     * Receives a copy of each parsed batch through addAll, and is replaced by the list the filter
     * screen returns.
     */
    private ArrayList<OnlineClass_Recorded> subjectOrDateFiltersRecorded = new ArrayList<>();
    /**
     * Recreated at the start of each callback, so items from an earlier response keep their own
     * list object and a later response does not touch it.
     */
    ArrayList<OtherLanguage> qualification                              = new ArrayList<>();


    /**
     * Stores the position in the argument bundle, which the framework keeps when the fragment is
     * recreated.
     */
    public static Fragment getInstance(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        Fragment fragment = new RecordedMeetingsListFragments();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before the request starts because itemListener writes to no_data_found,
        // llFilter and the recycler as soon as a response arrives.
        View inflate = inflater.inflate(R.layout.fragment_parent_teacher_upcoming_list, container, false);
        initView(inflate);
        apiCall();
        return inflate;
    }

    private void initView(View inflate) {
        live_session_recycler = inflate.findViewById(R.id.list_recycler);
        no_data_found = inflate.findViewById(R.id.no_data_found);
        no_data_found.setText(Constants.no_recorded_ptm);
        llFilter = inflate.findViewById(R.id.llFilter);
        llFilter.setOnClickListener(this);
        // These static values live in PPUConstants and are shared with other screens; each new
        // view resets both to empty.
        PPUConstants.Faculty_Name = "";
        PPUConstants.Date_Txt = "";
    }

    private void apiCall() {
        isUpcoming = false;
        // Matches the call in ReportSectionListFragments argument for argument except the final
        // flag, which is false here and true there.
        new GetSchoolSessionDashboardTask(getActivity(), PPUConstants.school_at_home_school_id, PPUConstants.school_at_home_section_id, PPUConstants.school_at_home_section_name, this, "dashboard", "", "0", true, isUpcoming, false).execute();
    }


    /**
     * Each response starts from fresh lists, so a repeated request replaces the parsed sessions
     * rather than extending them.
     */
    @Override
    public void itemListener(String result) {

        onlineRecordedClasses = new ArrayList<>();
        qualification = new ArrayList<OtherLanguage>();

        // Null or empty text returns before any view is touched, so the empty-state text and the
        // filter row keep whatever visibility they had.
        if (result == null || result.isEmpty()) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(result);
            String status = jsonObject.optString("status");

            // Only the presence of "recorded_ptm_schedule" decides the outcome; "status" is read
            // but plays no part. An array of two objects gives two rows, hides the message and
            // shows the filter row. An empty array shows the message, hides the filter and still
            // installs an empty adapter. A missing key shows the message and installs no adapter.
            if (jsonObject.has("recorded_ptm_schedule")) {
                JSONArray jsonArray = jsonObject.optJSONArray("recorded_ptm_schedule");
                if (jsonArray != null && jsonArray.length() > 0) {

                    no_data_found.setVisibility(View.GONE);
                    llFilter.setVisibility(View.VISIBLE);

                    for (int countcat = 0; countcat < jsonArray.length(); countcat++) {
                        // optJSONObject gives null for an element that is not an object; the next
                        // setter call then throws, and the catch below ends parsing before any
                        // adapter is set.
                        JSONObject j0 = jsonArray.optJSONObject(countcat);

                        // Every field is copied with optString, so a missing key becomes an empty
                        // string rather than an error.
                        OnlineClass_Recorded onlineRecordedClass = new OnlineClass_Recorded();
                        onlineRecordedClass.setMaster_video_id(j0.optString("master_video_id"));
                        onlineRecordedClass.setContainer_video_id(j0.optString("container_video_id"));
                        onlineRecordedClass.setVideo_id(j0.optString("video_id"));
                        onlineRecordedClass.setTitle(j0.optString("title"));
                        onlineRecordedClass.setFaculty_id(j0.optString("faculty_id"));
                        onlineRecordedClass.setFaculty_name(j0.optString("faculty_name"));
                        onlineRecordedClass.setLecture_date_time(j0.optString("lecture_date_time"));
                        onlineRecordedClass.setLecture_date_time_ios(j0.optString("lecture_date_time_ios"));
                        onlineRecordedClass.setVideo_rating(j0.optString("video_rating"));
                        onlineRecordedClass.setVideo_type(j0.optString("video_type"));
                        onlineRecordedClass.setVideo_path(j0.optString("video_path"));
                        onlineRecordedClass.setPdf_path(j0.optString("pdf_path"));
                        onlineRecordedClass.setPdf_path_extension(j0.optString("pdf_path_extension"));
                        onlineRecordedClass.setWeb_file_path(j0.optString("web_file_path"));
                        onlineRecordedClass.setMob_file_path(j0.optString("mob_file_path"));
                        onlineRecordedClass.setTab_file_path(j0.optString("tab_file_path"));
                        onlineRecordedClass.setLanguage_id(j0.optString("language_id"));
                        onlineRecordedClass.setLanguage_name(j0.optString("language_name"));
                        // Every parsed item starts with this flag at "0".
                        onlineRecordedClass.setStatus_faculty_name("0");

                        // Other languages are read but not parsed; every item gets the shared empty list
                        JSONArray jsonArray2 = j0.optJSONArray("other_language");
                        if ((jsonArray2 != null)) {
                            jsonArray2.length();
                        }
                        onlineRecordedClass.setOther_language(qualification);

                        onlineRecordedClasses.add(onlineRecordedClass);

                    }
                } else {

                    no_data_found.setVisibility(View.VISIBLE);
                    llFilter.setVisibility(View.GONE);
                }

                if (onlineRecordedClasses != null) {
                    subjectOrDateFiltersRecorded.addAll(onlineRecordedClasses);
                    liveClassAdapter = new RecordedLiveClassAdapter(getActivity(), onlineRecordedClasses);
                    live_session_recycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                    live_session_recycler.setAdapter(liveClassAdapter);
                }

            } else {
                no_data_found.setVisibility(View.VISIBLE);
                llFilter.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // Parse or view exceptions are only printed, and visibility changes made before the
            // exception stay in place.
            e.printStackTrace();
        }


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llFilter:
                handleFilterOfParentMeetingData();
                break;

        }
    }

    private void handleFilterOfParentMeetingData() {
        Intent filterIntent = new Intent(getActivity(), FilterActivityForParentMeetingRecording.class);
        // The full unfiltered list goes out under "date_list"; putParcelableArrayListExtra only
        // accepts it because OnlineClass_Recorded is Parcelable.
        filterIntent.putParcelableArrayListExtra("date_list", onlineRecordedClasses);
        // Request code 101 is the value onActivityResult checks to recognise the filter result.
        startActivityForResult(filterIntent, 101);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with code 101 is handled, and the filtered sessions come back under
        // the same "date_list" key.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 101) {
                subjectOrDateFiltersRecorded = data.getParcelableArrayListExtra("date_list");
                filteredAssignData(subjectOrDateFiltersRecorded);
            }
        }
    }

    /**
     * Shows the given list in place of the current rows. Three items give three rows and hide the
     * message. An empty list installs an empty adapter and shows the message. Null keeps the old
     * adapter but still shows the message. The filter row's visibility is not changed, so the user
     * can filter again.
     */
    public void filteredAssignData(ArrayList<OnlineClass_Recorded> subjectOrDateFiltersSubject) {
        if (subjectOrDateFiltersSubject != null) {
            if (subjectOrDateFiltersSubject.size() > 0) {
                liveClassAdapter = new RecordedLiveClassAdapter(getActivity(), subjectOrDateFiltersSubject);
                live_session_recycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                live_session_recycler.setAdapter(liveClassAdapter);
                no_data_found.setVisibility(View.GONE);
            } else {
                liveClassAdapter = new RecordedLiveClassAdapter(getActivity(), subjectOrDateFiltersSubject);
                live_session_recycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                live_session_recycler.setAdapter(liveClassAdapter);
                no_data_found.setVisibility(View.VISIBLE);

            }
        } else {
            no_data_found.setVisibility(View.VISIBLE);
        }
    }
}
