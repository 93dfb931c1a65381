/*
 * Shows the chapters and topics covered by one paper, and on the start button fetches that paper's
 * report and opens MockTestReportActivityForCreateTest. onCreate reads the subject, paper and
 * assignment ids from the intent extras and starts GetPaperInfo with this activity as its
 * SuccessResponseDialog receiver. onSuccess turns the chapters_covered array into chapter models,
 * each holding its topics, and shows them through SubjectWiseScheduleAdapter. The start button
 * passes autoAssignId and resAutoId to GetMockWeeklyTestReportDataForCreateTest and moves on only
 * when the returned report has status 1.
 */
package com.mivinex.parentapp.CreateTest;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.CreateTest.Adapter.SubjectWiseScheduleAdapter;
import com.mivinex.parentapp.CreateTest.Model.ReportListWeeklyTestModelForCreateTest;
import com.mivinex.parentapp.CreateTest.Model.WeeklYTestInfoChapterModel;
import com.mivinex.parentapp.CreateTest.Model.WeeklYTestInfoTopicModel;
import com.mivinex.parentapp.CreateTest.Task.GetMockWeeklyTestReportDataForCreateTest;
import com.mivinex.parentapp.CreateTest.Task.GetPaperInfo;
import com.mivinex.parentapp.CreateTest.Task.IfaceReportDataWeeklyAdvanceForCreateTest;
import com.mivinex.parentapp.CreateTest.Task.SuccessResponseDialog;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.utility.PreventScreenCapture;
import com.mivinex.parentapp.utility.Util;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomTestScheduleActivity extends AppCompatActivity implements SuccessResponseDialog {

    Button start_test_btn;
    ImageView bnt_back;
    TextView tv_subject_name;
    String subject_name;
    private RecyclerView test_subject_wise_recycler_view;
    SubjectWiseScheduleAdapter subjectWiseScheduleAdapter;
    String paper_id;
    /**
     * Created once in onCreate and appended to by onSuccess; nothing here clears it.
     */
    List<WeeklYTestInfoChapterModel> infoChapterModelList;
    private String subject_id="";
    /**
     * Both come from the intent extras and are passed on for the report request; resAutoId is also
     * forwarded to the report screen.
     */
    private String autoAssignId,resAutoId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_test_schedule);
        new PreventScreenCapture(this);
        Util.setOrientation(this);
        Util.setStatusBarGradiant(this);
        start_test_btn = findViewById(R.id.start_test_btn);
        bnt_back = findViewById(R.id.bnt_back);
        tv_subject_name = findViewById(R.id.tv_subject_name);
        test_subject_wise_recycler_view = findViewById(R.id.test_subject_wise_recycler_view);
        test_subject_wise_recycler_view.setLayoutManager(new LinearLayoutManager(this));
        infoChapterModelList = new ArrayList<>();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // subject_id is read only when subject_name is present; otherwise it keeps its
            // empty-string start value.
            if (extras.containsKey("subject_name")) {
                subject_name = extras.getString("subject_name","");
                subject_id = extras.getString("subject_id","");
                tv_subject_name.setText(subject_name);
            }
            if (extras.containsKey("paper_id")) {
                // Without a paper_id extra this stays null and is passed to GetPaperInfo as it is.
                paper_id = extras.getString("paper_id");
            }
            if (extras.containsKey("auto_assign_id")) {
                autoAssignId = extras.getString("auto_assign_id","");
            }
            if (extras.containsKey("res_auto_id")) {
                resAutoId = extras.getString("res_auto_id","");
            }
        }

        // Runs after the extras are read, so paper_id already holds whatever the intent supplied.
        new GetPaperInfo(this, paper_id, this);
        bnt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        start_test_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startSchoolReportsActivity();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public void onSuccess(String response) {
        if (response != null && !response.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // optString turns a numeric status 1 into "1", so both a number and a string pass
                // this check.
                if (jsonObject.optString("status").equalsIgnoreCase("1")) {

                    JSONArray jsonArray = jsonObject.optJSONArray("chapters_covered");
                    if (jsonArray != null && jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject obj = jsonArray.optJSONObject(i);
                            WeeklYTestInfoChapterModel model = new WeeklYTestInfoChapterModel();
                            model.setContainerId(obj.optString("container_id"));
                            model.setContainerName(obj.optString("container_name"));
                            // A chapter with no topic array still gets an empty topic list, never
                            // null.
                            JSONArray topicArr = obj.optJSONArray("topic");
                            ArrayList<WeeklYTestInfoTopicModel> topicList = new ArrayList<>();
                            if (topicArr != null && topicArr.length() > 0) {
                                for (int j = 0; j < topicArr.length(); j++) {
                                    JSONObject topicObj = topicArr.optJSONObject(j);
                                    WeeklYTestInfoTopicModel topicModel = new WeeklYTestInfoTopicModel();
                                    topicModel.setContainerId(topicObj.optString("container_id"));
                                    topicModel.setContainerName(topicObj.optString("container_name"));
                                    // The topic's name is stored through setRackTypeName, and its
                                    // container name is kept separately.
                                    topicModel.setRackTypeName(topicObj.optString("topic_name"));
                                    topicList.add(topicModel);
                                }
                            }
                            model.setList(topicList);
                            // Appends: a second successful reply would add its chapters after the
                            // first ones.
                            infoChapterModelList.add(model);

                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Also runs when the reply was empty or failed to parse, so an adapter is set only once
        // some chapters exist; with none, the RecyclerView gets no adapter.
        if (infoChapterModelList != null && infoChapterModelList.size() > 0) {
            // The third argument, 2, is passed to the adapter unchanged.
            subjectWiseScheduleAdapter = new SubjectWiseScheduleAdapter(this, infoChapterModelList, 2);
            test_subject_wise_recycler_view.setAdapter(subjectWiseScheduleAdapter);
            subjectWiseScheduleAdapter.notifyDataSetChanged();
        }
    }

    private void startSchoolReportsActivity() {
        IfaceReportDataWeeklyAdvanceForCreateTest schoolReportDataAdvance=new IfaceReportDataWeeklyAdvanceForCreateTest() {
            @Override
            public void getReportListWeeklyModel(ReportListWeeklyTestModelForCreateTest reportListWeeklyModel) {
                // A null report or any status other than 1 leaves the user on this screen with no
                // message.
                if(reportListWeeklyModel!=null && reportListWeeklyModel.getStatus()==1)
                {
                    Intent intent = new Intent(CustomTestScheduleActivity.this, MockTestReportActivityForCreateTest.class);
                    intent.putExtra("REPORT_MOCK_TEST",reportListWeeklyModel);
                    intent.putExtra("RE_AUTO_ASSIGN_ID", resAutoId);
                    intent.putExtra("IS_CUSTOM_TEST_REPORT", true);
                    // This is the same paper type string used for the request below, so the report
                    // screen gets the type the report was fetched with.
                    intent.putExtra("PAPER_TYPE", "21");
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
            }
        };
        // Built with paper type "21", both ids and the callback above; getWeeklyTestReport is then
        // called on it, and only the callback opens the next screen.
        GetMockWeeklyTestReportDataForCreateTest getWeeklyDataForSchoolAdvance= new GetMockWeeklyTestReportDataForCreateTest(this, "21",autoAssignId, resAutoId, schoolReportDataAdvance);
        getWeeklyDataForSchoolAdvance.getWeeklyTestReport();

    }
}
