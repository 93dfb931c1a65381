/*
 * Shows the tests fetched from the server, both assigned and attempted, in one sorted list, with a
 * toggle between the first three and all of them, and opens CustomTestActivity to create a new
 * test. onCreate only binds views and listeners. Data arrives only when onResume finds the static
 * HitAPI flag set and starts GetTestListForDashboard with this activity as its
 * SuccessResponseDialog receiver. onSuccess parses the JSON reply into list, switches between the
 * test card and the empty-state views, and calls SetPredefinedTestData, which sorts list and fills
 * updatedlist with the short view. The View more/View less label text is the only record of which
 * list the RecyclerView is showing.
 */
package com.mivinex.parentapp.CreateTest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.CreateTest.Adapter.AssignedTestReportAdapter;
import com.mivinex.parentapp.CreateTest.Model.AssignedTestReportModel;
import com.mivinex.parentapp.CreateTest.Task.GetTestListForDashboard;
import com.mivinex.parentapp.CreateTest.Task.SuccessResponseDialog;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.Util_Font;
import com.mivinex.parentapp.utility.Device_info;
import com.mivinex.parentapp.utility.PreventScreenCapture;
import com.mivinex.parentapp.utility.Util;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreateTestBaseActivity extends AppCompatActivity implements SuccessResponseDialog {

    private Context context;
    /**
     * list holds every parsed test, assigned and attempted; updatedlist holds the short view,
     * which is either the first three of the sorted list or, when there are three or fewer, the
     * very same list object.
     */
    private ArrayList<AssignedTestReportModel> list, updatedlist;
    private RecyclerView rvRecentlyTakenTest;
    private TextView tvViewMore,tvNoRecent;
    private CardView card_recently_takn;
    private AssignedTestReportAdapter assignedTestReportAdapter;
    /**
     * Public static flag read by onResume: while true, the next resume clears it and starts one
     * fetch, so each time it is set yields at most one request; while false, resuming fetches
     * nothing.
     */
    public static boolean HitAPI=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_test);
        context = this;

        new PreventScreenCapture(this);
        Util.setOrientation(this);
        Util.setstatusBarWithDynamicDrawable(this, R.drawable.create_new_test_header);
        Util.logFireBaseEvents(this,"create_test","","", " ");
        img_btn_back_coolapse = findViewById(R.id.img_btn_back_coolapse);
        textViewOr = findViewById(R.id.textViewOr);
        tvViewMore = findViewById(R.id.tvViewMoretest);
        card_recently_takn = findViewById(R.id.card_recently_takn);
        rvRecentlyTakenTest = findViewById(R.id.rvRecentlyTakenTest);
        TextView tvRecentlyTakenTest = findViewById(R.id.tvRecentlyTakenTest);
        create_test_button = findViewById(R.id.create_test_button);
        llNoRecent = findViewById(R.id.llNoRecent);
        tvNoRecent = findViewById(R.id.tvNoRecent);

        // These three views get medium Roboto only on tablets, while tvRecentlyTakenTest gets it
        // on every device further down.
        if (Device_info.isTablet(context)) {
            Util_Font.setRobotoMedium(CreateTestBaseActivity.this, tvViewMore);
            Util_Font.setRobotoMedium(CreateTestBaseActivity.this, create_test_button);
            Util_Font.setRobotoMedium(CreateTestBaseActivity.this,tvNoRecent);
        }

        img_btn_back_coolapse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        Util_Font.setRobotoMedium(CreateTestBaseActivity.this, tvRecentlyTakenTest);
        list = new ArrayList<>();
        updatedlist = new ArrayList<>();
        rvRecentlyTakenTest.setLayoutManager(new LinearLayoutManager(this));

        tvViewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label text is the toggle state. "View more" means the short list is showing,
                // so a tap shows all of list; "View less" means all are showing, so a tap goes
                // back to updatedlist. Matching ignores case.
                if(tvViewMore.getText().toString().equalsIgnoreCase("View more"))
                {
                    // With an empty list nothing changes, not even the label.
                    if(list!=null && list.size()>0)
                    {
                        Collections.sort(list,AssignedTestReportModel.myComparator);
                        // A fresh adapter is built each time rather than swapping data inside the
                        // current one.
                        assignedTestReportAdapter = new AssignedTestReportAdapter(CreateTestBaseActivity.this,list);
                        rvRecentlyTakenTest.setAdapter(assignedTestReportAdapter);
                        assignedTestReportAdapter.notifyDataSetChanged();
                        tvViewMore.setText("View less");
                    }
                }else if(tvViewMore.getText().toString().equalsIgnoreCase("View less"))
                {
                    if(updatedlist!=null && updatedlist.size()>0)
                    {
                        Collections.sort(updatedlist,AssignedTestReportModel.myComparator);
                        assignedTestReportAdapter = new AssignedTestReportAdapter(CreateTestBaseActivity.this,updatedlist);
                        rvRecentlyTakenTest.setAdapter(assignedTestReportAdapter);
                        assignedTestReportAdapter.notifyDataSetChanged();
                        tvViewMore.setText("View more");
                    }
                }else
                {
                    // Reached when the label holds neither text, such as before any data has
                    // loaded: the current adapter is reattached and the label switched to View
                    // less.
                    rvRecentlyTakenTest.setAdapter(assignedTestReportAdapter);
                    assignedTestReportAdapter.notifyDataSetChanged();
                    tvViewMore.setText("View less");
                }

            }
        });

        create_test_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(CreateTestBaseActivity.this,CustomTestActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private LinearLayout img_btn_back_coolapse;
    private Button create_test_button;
    private TextView textViewOr;
    /**
     * Empty-state view, shown in place of the test card and the or-text when the reply is empty or
     * holds no tests.
     */
    private LinearLayout llNoRecent;





    @Override
    public void onSuccess(String response) {
        // An empty reply shows the empty state. A reply whose status is not 1 changes nothing on
        // screen, and a malformed one is only logged.
        if (!response.isEmpty()) {
            try {
                JSONObject mainObj = new JSONObject(response);
                if (mainObj.optInt("status") == 1) {
                    // Both lists are replaced rather than cleared, so a refresh drops every
                    // earlier entry; updatedlist is refilled in SetPredefinedTestData.
                    list = new ArrayList<>();
                    updatedlist = new ArrayList<>();
                    JSONArray assignedArr = mainObj.optJSONArray("assigned_test");
                    if (assignedArr != null && assignedArr.length() > 0 ) {
                        for (int i = 0; i < assignedArr.length(); i++) {
                            JSONObject obj = assignedArr.optJSONObject(i);
                            AssignedTestReportModel assignedModels = new AssignedTestReportModel();
                            assignedModels.setPaper_id(obj.optString("paper_id"));
                            assignedModels.setPaper_name(obj.optString("paper_name"));
                            assignedModels.setPaper_performance_percentage(obj.optString("paper_performance_percentage"));
                            assignedModels.setTotal_questions(obj.optString("total_questions"));
                            assignedModels.setPaper_duration_mins(obj.optString("paper_duration_mins"));
                            assignedModels.setSubject_id(obj.optString("subject_id"));
                            // Re-join comma-separated subject names with ", "
                            String[] subjectnames = obj.optString("subject_name").split(",");
                            // Example: "Maths,Science,English" splits into three parts; the loop
                            // appends the first two, each followed by ", ", and the last is added
                            // bare, giving "Maths, Science, English". Parts keep their own spaces.
                            // When the split yields one part, as with "Maths" or "Maths,"
                            // (trailing empty parts are dropped), the raw string is stored
                            // unchanged.
                            if(subjectnames.length>1)
                            {
                                String name = "";
                                int i1;
                                for(i1 = 0;i1<subjectnames.length-1;i1++)
                                {
                                        name = name+subjectnames[i1]+", ";
                                }
                                assignedModels.setSubject_name(name+subjectnames[i1]);
                            }else
                                assignedModels.setSubject_name(obj.optString("subject_name"));
                            assignedModels.setSubject_icon(obj.optString("subject_icon"));
                            assignedModels.setAutoAssignedId(obj.optString("assign_auto_id"));
                            assignedModels.setResAutoId(obj.optString("res_auto_id"));
                            String date = obj.optString("assigned_date");
                            // assigned_date is expected as a date and a time separated by a space:
                            // the first part becomes the assigned date, the second the time, and
                            // the whole string is kept through setAssignDateServer.
                            String[] query = date.split(" ");
                            String datetime = query[0];
                            String time = query[1];
                            assignedModels.setAssignDateServer(date);
                            assignedModels.setAssigned_date(datetime);
                            assignedModels.setAssignedtime(time);
                            // 0 marks an assigned entry and the attempted loop below sets 1; both
                            // kinds go into the same list.
                            assignedModels.setIs_attempted(0);
                            list.add(assignedModels);
                        }
                    }
                    // Attempted tests go through the same parsing steps as assigned ones and
                    // differ only in the attempted flag.
                    JSONArray attemptedArr = mainObj.optJSONArray("attempted_test");
                    if (attemptedArr != null && attemptedArr.length() > 0 ) {
                        for (int i = 0; i < attemptedArr.length(); i++) {
                            JSONObject obj = attemptedArr.optJSONObject(i);
                            AssignedTestReportModel assignedModels = new AssignedTestReportModel();
                            assignedModels.setPaper_id(obj.optString("paper_id"));
                            assignedModels.setPaper_name(obj.optString("paper_name"));
                            assignedModels.setPaper_performance_percentage(obj.optString("paper_performance_percentage"));
                            assignedModels.setTotal_questions(obj.optString("total_questions"));
                            assignedModels.setPaper_duration_mins(obj.optString("paper_duration_mins"));
                            assignedModels.setSubject_id(obj.optString("subject_id"));
                            String[] subjectnames = obj.optString("subject_name").split(",");
                            if(subjectnames.length>1)
                            {
                                String name = "";
                                int i1;
                                for(i1 = 0;i1<subjectnames.length-1;i1++)
                                {
                                        name = name+subjectnames[i1]+", ";
                                }
                                assignedModels.setSubject_name(name+subjectnames[i1]);
                            }else
                                assignedModels.setSubject_name(obj.optString("subject_name"));
                            assignedModels.setSubject_icon(obj.optString("subject_icon"));
                            String date = obj.optString("assigned_date");
                            assignedModels.setAutoAssignedId(obj.optString("assign_auto_id"));
                            assignedModels.setResAutoId(obj.optString("res_auto_id"));
                            String[] query = date.split(" ");
                            String datetime = query[0];
                            String time = query[1];
                            assignedModels.setAssignDateServer(date);
                            assignedModels.setAssigned_date(datetime);
                            assignedModels.setAssignedtime(time);
                            assignedModels.setIs_attempted(1);
                            list.add(assignedModels);
                        }
                    }
                    if(Util.isCollectionContainData(list))
                    {
                        llNoRecent.setVisibility(View.GONE);
                        card_recently_takn.setVisibility(View.VISIBLE);
                        textViewOr.setVisibility(View.VISIBLE);
                        // Only called with a non-empty list, so SetPredefinedTestData always has
                        // entries to sort.
                        SetPredefinedTestData();
                    }else
                    {
                        llNoRecent.setVisibility(View.VISIBLE);
                        card_recently_takn.setVisibility(View.GONE);
                        textViewOr.setVisibility(View.GONE);
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else
        {
            llNoRecent.setVisibility(View.VISIBLE);
            card_recently_takn.setVisibility(View.GONE);
            textViewOr.setVisibility(View.GONE);
        }
    }

    private void SetPredefinedTestData()
    {
       // Sorting before taking the first three makes the short view the top three in
       // myComparator's order.
       Collections.sort(list,AssignedTestReportModel.myComparator);
        // Example: with five tests the toggle is shown and updatedlist gets entries 0 to 2. With
        // three, the toggle is hidden and updatedlist becomes list itself, so both fields point at
        // one object.
        if(list.size()>3)
        {
            tvViewMore.setVisibility(View.VISIBLE);
            updatedlist.clear();
            for(int i=0;i<3;i++)
            {
                if(list.get(i)!=null)
                {
                    AssignedTestReportModel model = list.get(i);
                    if(model!=null)
                    {
                        updatedlist.add(model);
                    }
                }
            }
            // A refresh always lands on the short view, so a label left at View less is reset to
            // match it.
            if(tvViewMore.getText().toString().equalsIgnoreCase("View less"))
                tvViewMore.setText("View more");
        }else
        {
            tvViewMore.setVisibility(View.GONE);
            updatedlist=list;
        }
        // After a refresh the RecyclerView always starts on updatedlist, whichever list the toggle
        // showed before.
        assignedTestReportAdapter = new AssignedTestReportAdapter(this,updatedlist);
        rvRecentlyTakenTest.setAdapter(assignedTestReportAdapter);
        assignedTestReportAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because the flag is cleared before fetching, a later resume, for example after coming
        // back from CustomTestActivity, fetches again only if the flag has been set anew.
        if(HitAPI){
            HitAPI = false;
            new GetTestListForDashboard(this, CreateTestBaseActivity.this);
        }

    }
}
