/*
 * Lists parent-teacher meeting reports as rows with a title and a "from - to" date range. Tapping
 * a row's download icon either offers an existing report in a bottom sheet or builds a new one
 * through two chained background tasks. GetStudentReportTask returns student report JSON to
 * itemListener, which parses LPT coverage and recently taken tests. itemListener then starts
 * GeneratePTMReportTask, whose result reaches itemListenerPtm; that method shows the new report
 * path in the same bottom sheet, or a toast when status is "0". The click stores the row's session
 * id, dates and title in adapter fields that the later callbacks read, so the chain always works
 * on the most recently tapped row.
 */
package com.mivinex.parentapp.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.databse.SharedPrefrences;
import com.mivinex.parentapp.models.parent_teacher_meeting.interfaces.DialogDisplayListener;
import com.mivinex.parentapp.models.parent_teacher_meeting.interfaces.GeneratePtmReportSection;
import com.mivinex.parentapp.models.parent_teacher_meeting.interfaces.GetResponsePtmReportSection;
import com.mivinex.parentapp.models.parent_teacher_meeting.models.GetStudentReportResponse;
import com.mivinex.parentapp.models.parent_teacher_meeting.models.LptCoverage;
import com.mivinex.parentapp.models.parent_teacher_meeting.models.PtmListItem;
import com.mivinex.parentapp.models.parent_teacher_meeting.models.RecentlyTakenTestItem;
import com.mivinex.parentapp.models.parent_teacher_meeting.models.TestTakenItem;
import com.mivinex.parentapp.models.parent_teacher_meeting.task.GeneratePTMReportTask;
import com.mivinex.parentapp.models.parent_teacher_meeting.task.GetStudentReportTask;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The adapter is the listener for both tasks, so their results come back into this object.
 */
public class ReportSectionAdapter extends RecyclerView.Adapter<ReportSectionAdapter.SessionViewHolder> implements GetResponsePtmReportSection, GeneratePtmReportSection {

    private Context context;
    private String user_id="",class_id="",board_id="",user_name;
    private List<PtmListItem> ptmListItemList;
    private SharedPreferences pref;
    private DialogDisplayListener dialogInterface;
    /**
     * Written by each download click and read later by generateReport, getPdfReport and
     * bottomSheet, not per row.
     */
    private String startDate="",endDate="",ptmTitle="", ptmSessionId;
    private GetStudentReportResponse getStudentReportResponse;
    /**
     * Replaced with a fresh list each time a student report response is parsed.
     */
    private ArrayList<RecentlyTakenTestItem> recentlyTakenTestArrayList = new ArrayList<>();
    /**
     * Reassigned for every subject during parsing, so each RecentlyTakenTestItem gets its own list
     * of tests.
     */
    private ArrayList<TestTakenItem> testTakenItemArrayList = null;
    public ReportSectionAdapter(Context context, List<PtmListItem> ptmListItemList) {
        this.context = context;
        this.ptmListItemList = ptmListItemList;
      pref = SharedPrefrences.getPreferences(context);
    user_id = SharedPreferenceHelper.getCurrentChild(context).getChildUserId();
  user_name = SharedPreferenceHelper.getCurrentChild(context).getChildName();
        board_id = SharedPreferenceHelper.getCurrentChild(context).getBoardId();
        class_id = SharedPreferenceHelper.getCurrentChild(context).getClassId();
    }

    @Override
    public SessionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.dashboard_report_section_item_layout, parent, false);

        return new SessionViewHolder(v);
    }

    @Override
    public void onBindViewHolder(SessionViewHolder holder, int position) {
   if(ptmListItemList!=null&&ptmListItemList.get(position) != null)
   {
       // The range is shown only when the report-from value is non-empty; the report-to value is
       // appended as it is, giving "from - to".
       if(ptmListItemList.get(position).getReportFrom()!=null&&!ptmListItemList.get(position).getReportFrom().isEmpty()){
           holder.live_date_text.setText(ptmListItemList.get(position).getReportFrom()+" - "+ptmListItemList.get(position).getReportTo());
       }else{
           holder.live_date_text.setText("");
       }


       if(ptmListItemList.get(position).getPtmTitle()!=null&&!ptmListItemList.get(position).getPtmTitle().isEmpty()){
           holder.session_title.setText(ptmListItemList.get(position).getPtmTitle());
       }else{
           holder.session_title.setText("");
       }
   }
   // The row's values are copied into adapter fields before branching, because bottomSheet reads
   // ptmTitle and the task chain reads the session id and dates after this method returns.
   holder.download_pdf.setOnClickListener(new View.OnClickListener() {
       @Override
       public void onClick(View v) {
           ptmSessionId=ptmListItemList.get(position).getSessionId();
           startDate=ptmListItemList.get(position).getReportFrom();
           endDate=ptmListItemList.get(position).getReportTo();
           ptmTitle=ptmListItemList.get(position).getPtmTitle();
           try {

               // A non-empty report path means a report already exists and is offered directly;
               // otherwise one is generated.
               if(ptmListItemList.get(position).getReportPath()!=null&&!ptmListItemList.get(position).getReportPath().equals("")){
                   System.out.println("PDFLINK:::::::::;::::::::::"+ptmListItemList.get(position).getReportPath());
               bottomSheet(ptmListItemList.get(position).getReportPath());
               }else{
                   generateReport();
               }
           } catch (Exception e) {
               e.printStackTrace();
           }
       }
   });
    }

    /**
     * Builds a bottom sheet titled with ptmTitle and labelled from Constants. It is not
     * cancelable, so it closes only through its view button or the cross icon. The view button
     * dismisses the sheet and then opens pdfPath with ACTION_VIEW.
     */
    private void bottomSheet(String pdfPath) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_download_pdf, null);
        ImageView img_cross_filter = view.findViewById(R.id.img_cross_filter);
        TextView view_feedback_txt = view.findViewById(R.id.view_feedback_txt);
        TextView reportName = view.findViewById(R.id.reportName);
        TextView feedback_txt = view.findViewById(R.id.feedback_txt);

        reportName.setText(ptmTitle);
        view_feedback_txt.setText(Constants.download_fie);
        feedback_txt.setText(Constants.txt_view);
        BottomSheetDialog dialog = new BottomSheetDialog(context,R.style.BottomSheetDialog);
        dialog.setContentView(view);
        dialog.show();
        dialog.setCancelable(false);
        feedback_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(pdfPath));
                context.startActivity(intent);
            }
        });


        img_cross_filter.setOnClickListener(view12 -> {
            dialog.dismiss();
        });
    }

    /**
     * Starts the first task with the stored report dates; its JSON result comes back in
     * itemListener.
     */
    private void generateReport() {
        new GetStudentReportTask(context,
                startDate,
                endDate,
                this,true).execute();
    }

    /**
     * The row count is read straight from ptmListItemList.
     */
    @Override
    public int getItemCount() {
        return ptmListItemList.size();
    }

    /**
     * A null or empty result is ignored and the chain stops. optString gives empty strings for
     * missing status, code or message keys. getPdfReport is called only when the response has a
     * "recently_taken_test" key, so without that key no report is generated. Parse errors are
     * caught and printed.
     */
    @Override
    public void itemListener(String result) {
        if(result==null || result.isEmpty()){

        }
        else{
            try {
                JSONObject jsonObject = new JSONObject(result);
                getStudentReportResponse = new GetStudentReportResponse();
                getStudentReportResponse.setStatus(jsonObject.optString("status"));
                getStudentReportResponse.setResponseCode(jsonObject.optString("response_code"));
                getStudentReportResponse.setMessage(jsonObject.optString("message"));
                if (jsonObject.has("lpt_coverage")) {
                    JSONObject jsonObjectLpt = jsonObject.optJSONObject("lpt_coverage");
                    LptCoverage lptCoverage = new LptCoverage();
                    lptCoverage.setLearnCoveragePercentage(jsonObjectLpt.optString("learn_coverage_percentage"));
                    lptCoverage.setPracticeCoveragePercentage(jsonObjectLpt.optString("practice_coverage_percentage"));
                    lptCoverage.setTestCoveragePercentage(jsonObjectLpt.optString("test_coverage_percentage"));
                    getStudentReportResponse.setLptCoverage(lptCoverage);
                }

                recentlyTakenTestArrayList = new ArrayList<>();
                if (jsonObject.has("recently_taken_test")) {
                    JSONArray recentlyTakenTest = jsonObject.optJSONArray("recently_taken_test");
                    // A null or empty array leaves the list empty, but getPdfReport still runs
                    // with that empty list.
                    if(recentlyTakenTest!=null&&recentlyTakenTest.length()>0) {
                        for (int i = 0; i < recentlyTakenTest.length(); i++) {
                            JSONObject jsonObjectRecentTest = recentlyTakenTest.optJSONObject(i);
                            RecentlyTakenTestItem recentlyTakenTestItem = new RecentlyTakenTestItem();
                            recentlyTakenTestItem.setSubjectIcon(jsonObjectRecentTest.optString("subject_icon"));
                            recentlyTakenTestItem.setSubjectId(jsonObjectRecentTest.optString("subject_id"));
                            recentlyTakenTestItem.setSubjectName(jsonObjectRecentTest.optString("subject_name"));
                            testTakenItemArrayList = new ArrayList<>();
                            // Subjects without "test_taken", or with an empty array, get an empty
                            // test list rather than none.
                            if (jsonObjectRecentTest.has("test_taken")) {
                                JSONArray testTakenarray = jsonObjectRecentTest.optJSONArray("test_taken");
                                if(testTakenarray!=null&&testTakenarray.length()>0) {
                                    for (int j = 0; j < testTakenarray.length(); j++) {
                                        JSONObject jsonObjectTestTaken = testTakenarray.optJSONObject(j);
                                        TestTakenItem testTakenItem = new TestTakenItem();
                                        testTakenItem.setRackName(jsonObjectTestTaken.optString("rack_name"));
                                        testTakenItem.setRackId(jsonObjectTestTaken.optString("rack_id"));
                                        testTakenItem.setPaperName(jsonObjectTestTaken.optString("paper_name"));
                                        testTakenItem.setTotalPercentage(jsonObjectTestTaken.optString("total_percentage"));
                                        testTakenItemArrayList.add(testTakenItem);
                                    }
                                }
                            }
                            recentlyTakenTestItem.setTestTaken(testTakenItemArrayList);
                            recentlyTakenTestArrayList.add(recentlyTakenTestItem);
                        }
                    }
                    getStudentReportResponse.setRecentlyTakenTest(recentlyTakenTestArrayList);
                    // Passes the parsed coverage and tests on, so the report request carries what
                    // the student report returned.
                    getPdfReport(getStudentReportResponse.getLptCoverage(),recentlyTakenTestArrayList);
                }

            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    /**
     * Sends the stored session id and dates, the fixed school-at-home school id, section id and
     * section name from PPUConstants, and the parsed coverage and tests. The result is routed to
     * itemListenerPtm through a method reference.
     */
    private void getPdfReport(LptCoverage lptCoverage, List<RecentlyTakenTestItem> recentlyTakenTestItems) {

        new GeneratePTMReportTask(context,
                ptmSessionId,
                startDate,
                endDate,
                this::itemListenerPtm,
                true,
                PPUConstants.school_at_home_school_id,
                PPUConstants.school_at_home_section_id,
                PPUConstants.school_at_home_section_name,
                lptCoverage,
                recentlyTakenTestItems).execute();
    }

    /**
     * A status of "0" shows the server's message as a short toast. Any other status opens the
     * bottom sheet only if "report_path" is present; otherwise nothing happens. Null or empty
     * results and parse errors are dropped.
     */
    @Override
    public void itemListenerPtm(String result) {
        if(result==null || result.isEmpty()){

        }
        else{
            try {

                JSONObject jsonObject = new JSONObject(result);

                if (jsonObject.optString("status").equalsIgnoreCase("0")) {
                    String message = jsonObject.optString("message");
                    Toast.makeText(context,message, Toast.LENGTH_SHORT).show();
                }
                else{
                    if(jsonObject.has("report_path")){
                       String pdfPath= jsonObject.optString("report_path");
                        System.out.println("PDFLINK:::::::::;::::::::::"+pdfPath);
                       bottomSheet(pdfPath);

                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Caches each row's title, date and icon views once, when the row is inflated.
     */
    class SessionViewHolder extends RecyclerView.ViewHolder {


        private TextView session_title;
        private TextView live_date_text;
        ImageView download_pdf;
        private View view_ms;


        private SessionViewHolder(View itemView) {
            super(itemView);
            session_title = itemView.findViewById(R.id.session_title);
            live_date_text = itemView.findViewById(R.id.live_date_text);
            download_pdf = itemView.findViewById(R.id.download_pdf);
        }
    }


}
