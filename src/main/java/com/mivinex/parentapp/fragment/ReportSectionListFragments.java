/*
 * Fetches the parent-teacher meeting report list and shows it in a RecyclerView through
 * ReportSectionAdapter. The view is bound and the shared faculty and date statics are cleared
 * before GetSchoolSessionDashboardTask starts. The task reports back through itemListener, which
 * writes to those views. A response needs status "1" and a non-empty "ptm_list" array for rows to
 * appear, and each entry becomes a PtmListItem.
 */
package com.mivinex.parentapp.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.adapters.ReportSectionAdapter;
import com.mivinex.parentapp.models.parent_teacher_meeting.interfaces.GetResponsePtm;
import com.mivinex.parentapp.models.parent_teacher_meeting.models.PtmListItem;
import com.mivinex.parentapp.models.parent_teacher_meeting.task.GetSchoolSessionDashboardTask;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReportSectionListFragments extends Fragment implements GetResponsePtm {

    private RecyclerView list_recycler_report_section;
    private ReportSectionAdapter reportSectionAdapter;
    private TextView no_data_found;
    private boolean isReport = true;
    private ArrayList<PtmListItem> ptmList = new ArrayList<>();
    /**
     * Receives a copy of each parsed batch through addAll.
     */
    private ArrayList<PtmListItem> subjectOrDateFiltersRecorded = new ArrayList<>();



    public static Fragment getInstance(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        Fragment fragment = new ReportSectionListFragments();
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
        View inflate = inflater.inflate(R.layout.fragment_parent_teacher_report_section, container, false);
        initView(inflate);
        apiCall();
        return inflate;
    }

    private void initView(View inflate) {
        list_recycler_report_section = inflate.findViewById(R.id.list_recycler_report_section);
        no_data_found = inflate.findViewById(R.id.no_data_found);
        no_data_found.setText(Constants.no_report_ptm);
        PPUConstants.Faculty_Name = "";
        PPUConstants.Date_Txt = "";
    }

    private void apiCall() {
        isReport = true;
        // Same call as in RecordedMeetingsListFragments except the final flag, which is true here.
        new GetSchoolSessionDashboardTask(getActivity(), PPUConstants.school_at_home_school_id, PPUConstants.school_at_home_section_id, PPUConstants.school_at_home_section_name, this, "dashboard", "", "0", true, false, isReport).execute();
    }


    @Override
    public void itemListener(String result) {

        // ptmList is recreated first, so it is never null below, and an empty list stands for any
        // response without usable entries.
        ptmList = new ArrayList<>();


        // Null or empty text returns before the empty-state text or the adapter changes.
        if (result == null || result.isEmpty()) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(result);
            String status = jsonObject.optString("status");
            String message = jsonObject.optString("message");

            // {"status":"1","ptm_list":[{...}]} gives one row with the message hidden. Status "0",
            // a missing key or an empty array shows the message. An adapter is still installed in
            // each of these cases, empty when nothing was parsed.
            if(status.equalsIgnoreCase("1")){
             if (jsonObject.has("ptm_list")) {


              no_data_found.setVisibility(View.GONE);

              JSONArray jsonArray  = jsonObject.optJSONArray("ptm_list");
              if (jsonArray != null && jsonArray.length() > 0) {

                  for (int countcat = 0; countcat < jsonArray.length(); countcat++) {
                      JSONObject j0 = jsonArray.optJSONObject(countcat);

                      PtmListItem ptmListItem = new PtmListItem();
                      ptmListItem.setPtmTitle(j0.optString("ptm_title"));
                      ptmListItem.setSessionId(j0.optString("session_id"));
                      ptmListItem.setReportFrom(j0.optString("report_from"));
                      ptmListItem.setReportTo(j0.optString("report_to"));
                      // optInt yields 0 when the flag is missing or not numeric, while the string
                      // fields yield an empty string when missing.
                      ptmListItem.setIfReportGenerated(j0.optInt("if_report_generated"));
                      ptmListItem.setReportPath(j0.optString("report_path"));


                      ptmList.add(ptmListItem);

                  }
              } else {
                  no_data_found.setVisibility(View.VISIBLE);
              }


            } else {
                no_data_found.setVisibility(View.VISIBLE);
            }
        } else {
            no_data_found.setVisibility(View.VISIBLE);

        }

        if (ptmList != null) {
            subjectOrDateFiltersRecorded.addAll(ptmList);
            reportSectionAdapter = new ReportSectionAdapter(getActivity(), ptmList);
            list_recycler_report_section.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            list_recycler_report_section.setAdapter(reportSectionAdapter);
        }else{
            no_data_found.setVisibility(View.VISIBLE);
        }



        } catch(Exception e){
            // Parse or view errors are only printed, and no adapter is installed when one happens
            // before the adapter step.
            e.printStackTrace();
        }


  }
}
