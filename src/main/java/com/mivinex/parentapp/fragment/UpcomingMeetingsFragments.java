/*
 * Loads the upcoming parent-teacher meeting schedule and shows it as a vertical list, with an
 * empty-state text and a filter row. When the view is created, apiCall starts
 * GetSchoolSessionDashboardTask and passes this fragment as its GetResponsePtm callback, so the
 * JSON reply arrives in itemListener. itemListener parses each "upcoming_ptm_schedule" entry into
 * an OnlineClass and binds the list through LiveClassAdapter. Tapping the filter row sends the
 * parsed list to FilterActivityForParentMeeting under request code 101. A RESULT_OK reply brings a
 * list back under the same "date_list" key, and filteredAssignData rebinds it. The views must be
 * bound by initView before any response is handled, because itemListener writes to them directly.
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
import com.mivinex.parentapp.activity.FilterActivityForParentMeeting;
import com.mivinex.parentapp.adapters.LiveClassAdapter;
import com.mivinex.parentapp.models.parent_teacher_meeting.OnlineClass;
import com.mivinex.parentapp.models.parent_teacher_meeting.SchoolSubjectSession;
import com.mivinex.parentapp.models.parent_teacher_meeting.interfaces.GetResponsePtm;
import com.mivinex.parentapp.models.parent_teacher_meeting.task.GetSchoolSessionDashboardTask;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class UpcomingMeetingsFragments extends Fragment implements GetResponsePtm, View.OnClickListener {

    /**
     * Passed to the task as one of its flags; apiCall sets it to true again before each request.
     */
    private boolean isUpcoming = true;
    /**
     * Holds the items parsed from the latest response. itemListener replaces the list at the start
     * of each call, and the filter screen receives this full list, not an earlier filtered one.
     */
    private ArrayList<OnlineClass> onlineClasses = new ArrayList<>();
    /**
     * Gets the parsed items appended after each response, and is later replaced by the list the
     * filter screen returns.
     */
    private ArrayList<OnlineClass> subjectOrDateFilters = new ArrayList<>();
    /**
     * Rebuilt for each schedule entry, so every OnlineClass keeps its own qualifications list
     * instead of sharing one.
     */
    private ArrayList<SchoolSubjectSession> qualification = new ArrayList<>();
    private RecyclerView live_session_recycler;
    private LinearLayout llFilter;
    private LiveClassAdapter liveClassAdapter;
    private TextView no_data_found;

    public UpcomingMeetingsFragments() {
        // Required empty public constructor
    }

    /**
     * Stores the given position in the fragment's arguments under "position"; arguments set this
     * way are restored when the system recreates the fragment.
     */
    public static Fragment getInstance(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        UpcomingMeetingsFragments fragment = new UpcomingMeetingsFragments();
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
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_parent_teacher_upcoming_list, container, false);
        // Runs before apiCall so that the recycler, the empty-state text and the filter row are
        // bound before itemListener can touch them.
        initView(view);
        apiCall();
        return view;
    }

    private void initView(View view) {
        live_session_recycler = (RecyclerView) view.findViewById(R.id.list_recycler);
        no_data_found = (TextView) view.findViewById(R.id.no_data_found);
        no_data_found.setText(Constants.no_upcoming_ptm);
        llFilter = view.findViewById(R.id.llFilter);
        llFilter.setOnClickListener(this);
        // Reset the faculty and date filter values when this page opens.
        PPUConstants.Faculty_Name="";
        PPUConstants.Date_Txt="";
    }

    /**
     * The school id, section id and section name come from static PPUConstants fields. "this" is
     * the callback that receives the raw response string in itemListener.
     */
    private void apiCall() {
        isUpcoming = true;
        new GetSchoolSessionDashboardTask(getActivity(),
                PPUConstants.school_at_home_school_id,
                PPUConstants.school_at_home_section_id,
                PPUConstants.school_at_home_section_name, this,
                "dashboard",
                "", "0", true,
                isUpcoming,
                false).execute();
    }

    @Override
    public void itemListener(String response) {
        // Fresh lists for every response, so items from an earlier response never mix with the new
        // ones.
        onlineClasses = new ArrayList<>();
        qualification = new ArrayList<>();

        // A null or empty response changes nothing, and the views keep whatever state they had
        // before.
        if (response != null && !response.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                String status = jsonObject.optString("status");

                if (jsonObject.has("upcoming_ptm_schedule")) {
                    JSONArray upcomingArray = jsonObject.optJSONArray("upcoming_ptm_schedule");
                    // A non-empty array hides the empty-state text and shows the filter row. An
                    // empty array takes the else branch and does the reverse.
                    if (upcomingArray != null && upcomingArray.length() > 0) {
                        no_data_found.setVisibility(View.GONE);
                        llFilter.setVisibility(View.VISIBLE);
                        for (int u = 0; u < upcomingArray.length(); u++) {
                            JSONObject upcomingObject = upcomingArray.optJSONObject(u);
                            OnlineClass onlineClass1 = new OnlineClass();
                            onlineClass1.setSubject_id(upcomingObject.optString("subject_id"));
                            onlineClass1.setSubject_name(upcomingObject.optString("subject_name"));
                            onlineClass1.setSubject_color(upcomingObject.optString("color"));
                            // Only this field gets a default of "0" when its key is absent; the
                            // other fields use optString, which gives an empty string for missing
                            // keys.
                            if (upcomingObject.has("is_custom_rack")) {
                                onlineClass1.setIs_custom_rack(upcomingObject.optString("is_custom_rack"));
                            } else {
                                onlineClass1.setIs_custom_rack("0");
                            }
                            onlineClass1.setMaster_class_id(upcomingObject.optString("master_class_id"));
                            onlineClass1.setSession_title(upcomingObject.optString("title"));
                            onlineClass1.setSession_date_time(upcomingObject.optString("date_time"));
                            onlineClass1.setSession_duration(upcomingObject.optString("duration"));
                            onlineClass1.setSession_faculty_name(upcomingObject.optString("faculty_name"));
                            onlineClass1.setSession_faculty_code(upcomingObject.optString("faculty_code"));
                            onlineClass1.setFaculty_profile_pic(upcomingObject.optString("faculty_profile_pic"));
                            onlineClass1.setFaculty_experience_years(upcomingObject.optString("faculty_experience_years"));
                            JSONArray qualificationsArray = upcomingObject.optJSONArray("qualifications_highest_lowest");
                            // A new list per entry is needed because
                            // setQualifications_highest_lowest stores this reference. Reusing one
                            // list would make every item show the last entry's qualifications.
                            qualification = new ArrayList<>();

                            if (qualificationsArray != null && qualificationsArray.length() > 0) {
                                for (int q = 0; q < qualificationsArray.length(); q++) {
                                    JSONObject qualificationsObject = qualificationsArray.optJSONObject(q);
                                    SchoolSubjectSession session = new SchoolSubjectSession();
                                    session.setStatus(qualificationsObject.optString("status"));
                                    qualification.add(session);
                                }
                            }
                            onlineClass1.setQualifications_highest_lowest(qualification);
                            onlineClass1.setSession_presenter_url(upcomingObject.optString("presenter_url"));
                            onlineClass1.setSession_recording_url(upcomingObject.optString("recording_url"));
                            onlineClass1.setVideo_source(upcomingObject.optString("video_source"));
                            onlineClass1.setVideo_id(upcomingObject.optString("video_id"));
                            onlineClass1.setYoutube_url(upcomingObject.optString("youtube_url"));
                            onlineClass1.setYoutube_obs_key(upcomingObject.optString("youtube_obs_key"));
                            onlineClass1.setInhouse_teacher_url(upcomingObject.optString("inhouse_teacher_url"));
                            onlineClass1.setInhouse_student_url(upcomingObject.optString("inhouse_student_url"));
                            onlineClass1.setSession_language_code(upcomingObject.optString("language_id"));
                            onlineClass1.setSession_language_name(upcomingObject.optString("language_name"));
                            onlineClass1.setSession_icon(upcomingObject.optString("icon"));
                            onlineClass1.setCurrent_server_time(upcomingObject.optString("current_server_time"));
                            onlineClass1.setSession_type(upcomingObject.optString("session_type"));
                            onlineClass1.setSession_id(upcomingObject.optString("session_id"));
                            onlineClass1.setWiziq_session_type(upcomingObject.optString("wiziq_session_type"));
                            onlineClass1.setLecture_path(upcomingObject.optString("lecture_path"));
                            onlineClass1.setInhouse_domain(upcomingObject.optString("inhouse_domain"));
                            onlineClass1.setRoom_id(upcomingObject.optString("room_id"));
                            // Every freshly parsed item starts with its faculty, subject and date
                            // status values at "0".
                            onlineClass1.setStatus_faculty_name("0");
                            onlineClass1.setStatus_subject_name("0");
                            onlineClass1.setStatus_date("0");
                            onlineClasses.add(onlineClass1);
                        }
                    } else {
                        no_data_found.setVisibility(View.VISIBLE);
                        llFilter.setVisibility(View.GONE);
                    }

                    // Reached for both a filled and an empty array. With an empty array, an empty
                    // adapter is bound, which clears any rows shown before.
                    if (onlineClasses != null) {
                        subjectOrDateFilters.addAll(onlineClasses);

                        liveClassAdapter = new LiveClassAdapter(getActivity(), onlineClasses, null, true, true, null);
                        // A new vertical LinearLayoutManager and adapter are set on each response,
                        // which replaces the previous list contents entirely.
                        live_session_recycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                        live_session_recycler.setAdapter(liveClassAdapter);
                    }
                } else {
                    // When the "upcoming_ptm_schedule" key is missing, the empty-state text is
                    // shown and the filter row hidden, but the recycler keeps its previous
                    // adapter.
                    no_data_found.setVisibility(View.VISIBLE);
                    llFilter.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                // Any exception while parsing ends processing here. Because binding happens only
                // after the loop, items parsed before the failure are not shown.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the filter row is registered with this listener, so clicks on any other id fall
        // through with no action.
        switch (v.getId()) {
            case R.id.llFilter:
                handleFilterOfParentMeetingData();
                break;
        }
    }

    private void handleFilterOfParentMeetingData() {
        Intent filterActivity = new Intent(getActivity(), FilterActivityForParentMeeting.class);
        // OnlineClass travels as a Parcelable list extra under "date_list", the same key
        // onActivityResult reads back.
        filterActivity.putParcelableArrayListExtra("date_list", onlineClasses);
        // Request code 101 is the value onActivityResult matches to recognise this screen's reply.
        startActivityForResult(filterActivity, 101);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is checked before the request code, so a cancelled return leaves the
        // current list as it is.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 101:
                        // The filter screen's list replaces the earlier contents of
                        // subjectOrDateFilters before it is displayed.
                        subjectOrDateFilters = data.getParcelableArrayListExtra("date_list");
                        filteredAssignData(subjectOrDateFilters);
                        break;
                }
                break;
        }
    }

    /**
     * A non-empty list shows its rows and hides the empty-state text. An empty list binds an empty
     * adapter and shows the text. The filter row stays visible in every case, so the user can
     * filter again.
     */
    public void filteredAssignData(ArrayList<OnlineClass> filterData) {
        if (filterData != null) {
            if (filterData.size() > 0) {
                liveClassAdapter = new LiveClassAdapter(getActivity(), filterData, null, true, true, null);
                live_session_recycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                live_session_recycler.setAdapter(liveClassAdapter);
                no_data_found.setVisibility(View.GONE);
            } else {
                liveClassAdapter = new LiveClassAdapter(getActivity(), filterData, null, true, true, null);
                live_session_recycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                live_session_recycler.setAdapter(liveClassAdapter);
                no_data_found.setVisibility(View.VISIBLE);
            }
        } else {
            // With a null list, the current adapter stays in place and the empty-state text is
            // shown over it.
            no_data_found.setVisibility(View.VISIBLE);
        }
    }
}
