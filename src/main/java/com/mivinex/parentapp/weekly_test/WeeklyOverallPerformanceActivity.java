/*
 * Shows a child's overall weekly-test performance: a ring chart of the average score, subject and
 * key-focus lists, a trend list and the most recently taken tests. onCreate binds the views
 * through setId, which draws a placeholder "0" chart. When online it opens a progress dialog and
 * starts two requests at once: an AsyncTask that posts a checksummed JSON body and parses the
 * reply into model_performance_info, and a Retrofit call whose reply fills weeklyTestAnalysis and
 * most of the screen. The two received-flags coordinate them, so whichever reply arrives second
 * hides the dialog and, when the trend list is non-empty, runs manageData, which needs both
 * results.
 */
package com.mivinex.parentapp.weekly_test;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Connection_Connector.Check_Connection;
import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.CustomView.CustomPieChart.Easing;
import com.mivinex.parentapp.CustomView.CustomPieChart.MPPointF;
import com.mivinex.parentapp.CustomView.CustomPieChart.PercentFormatter;
import com.mivinex.parentapp.CustomView.CustomPieChart.PieChart;
import com.mivinex.parentapp.CustomView.CustomPieChart.PieData;
import com.mivinex.parentapp.CustomView.CustomPieChart.PieDataSet;
import com.mivinex.parentapp.CustomView.CustomPieChart.PieEntry;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.adapters.RecentlyTakenWeeklyTestsAdapter;
import com.mivinex.parentapp.api.ApiClientTest;
import com.mivinex.parentapp.api.ApiInterface;
import com.mivinex.parentapp.api.OverallProgres;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.databse.SharedPrefrences;
import com.mivinex.parentapp.models.ChildDetail;
import com.mivinex.parentapp.models.weekly_test.KeyFocusArea;
import com.mivinex.parentapp.models.weekly_test.ModelWeeklyOverall;
import com.mivinex.parentapp.models.weekly_test.OverAllPerformance;
import com.mivinex.parentapp.models.weekly_test.RecentlyTakenTests;
import com.mivinex.parentapp.models.weekly_test.SubjectWiseScore;
import com.mivinex.parentapp.models.weekly_test.Trend;
import com.mivinex.parentapp.models.weekly_test.WeeklyTestAnalysis;
import com.mivinex.parentapp.utility.PreventScreenCapture;
import com.mivinex.parentapp.utility.Util;
import com.mivinex.parentapp.utility.WebUtils;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements View.OnClickListener only for the "view more" link of the recent-tests list; every
 * other click is wired with its own anonymous listener.
 */
public class WeeklyOverallPerformanceActivity extends AppCompatActivity implements View.OnClickListener {

    PieChart piechart_progress;
    /**
     * These views are bound in setId. txtMore is written only by the expand/collapse toggle that
     * manageData installs.
     */
    TextView tvNoRecent, chapter_test_txt, performance_txt2, analysis_txt, test_attempted_txt, avg_perf_txt1, avg_perf_txt2, tvOverview, tvTestAttemted, txtMore, tvTitle, tvSeeAnswerKey;
    TextView tvViewMore;
    ImageView img_back, imgUpDown;
    LinearLayout layoutHideShow;
    LinearLayout recycler_layout;
    LinearLayout llRecentlyTakenTestItems, llNoRecent;
    private RelativeLayout rlOops;

    private String sma_title;
    RecyclerView rv_key, rv_subjects, recycler_view_subject;
    InKeyFocusWeeklyAdapter adapter_focus;
    /**
     * The three lists start empty and are replaced by the server's lists in onResponse when those
     * are non-null, so a missing trend list leaves an empty one and manageData then builds no
     * trend adapter.
     */
    ArrayList<Trend> trendsArray = new ArrayList<>();
    ArrayList<SubjectWiseScore> subjectWiseScore = new ArrayList<>();
    ArrayList<KeyFocusArea> keyFocusArea = new ArrayList<>();
    Report_subjectAdapter report_subjectAdapter;
    ImageView p_info;
    LinearLayout pager_layout;
    LinearLayoutManager linearLayoutManager;
    SharedPreferences preferences;
    private RecyclerView rvRecentlyTakenTest;
    /**
     * Null until the Retrofit reply arrives. WeekLyTest_List reads it to decide whether both
     * replies are in and the trend list is non-empty.
     */
    private WeeklyTestAnalysis weeklyTestAnalysis;
    private String subscriptionSubjects;
    /**
     * Holds the full list from the server. setRecentlyTakenWeeklyTestsAdapter shows at most three
     * entries, and onClick later swaps in this whole list.
     */
    private ArrayList<RecentlyTakenTests> recentlyTakenTestsList;

    /**
     * On API 21 and above, gives the window a transparent status bar over the gradient background
     * drawable. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be added for setStatusBarColor to take
     * effect.
     */
    public static void setStatusBarGradiant(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            Drawable background = activity.getResources().getDrawable(R.drawable.non_gradient_bg_right_to_left);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }
    }

    /**
     * State of the subject-list toggle in manageData: 0 means collapsed to a fixed height, 1 means
     * expanded to wrap its content.
     */
    int isUpDown = 0;
    /**
     * Starts as an empty instance and is replaced by the parse result in
     * WeekLyTest_List.onPostExecute, so manageData's null check passes even before that reply is
     * parsed.
     */
    Model_Performance_Info model_performance_info = new Model_Performance_Info();
    private String worksheetServiceId;
    private TextView tvWorkSheet;
    ScrollView scrollViewWeeklyTest;
    Weekly_Report_Adapter dashboard_report_adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.setOrientation(this);
        setContentView(R.layout.overall_performance);
        // Must be assigned before WeekLyTest_List runs, because getWeeklyTestRequestObject reads
        // the subject list from these preferences.
        preferences = SharedPrefrences.getPreferences(this);
        try {
            new PreventScreenCapture(this);


            Util.logFireBaseEvents(WeeklyOverallPerformanceActivity.this, "national_level_weekly_test_series_screen", "", "", " ");
            // The views are bound before either request starts, because both response callbacks
            // write into them.
            setId();

            // The dialog is created only on this path. Offline, no request runs and the screen
            // keeps the placeholder chart and static texts from setId.
            if (Check_Connection.isNetworkConnected(WeeklyOverallPerformanceActivity.this)) {
                dialog = Util.CustomIndoProgress(WeeklyOverallPerformanceActivity.this);
                new WeekLyTest_List().execute();
                getOverallPerformance();
            } else {
                Toast.makeText(WeeklyOverallPerformanceActivity.this, Constants.errtitle_internet_not_available, Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Binds views and fills the static labels from Constants, prefixing two of them with the
     * current child's name. It ends by drawing a placeholder chart with "0" as the average: one
     * full grey slice and a "0" label, shown until the server average arrives.
     */
    private void setId() {
        rlOops = findViewById(R.id.rl_oops);
        tvWorkSheet = findViewById(R.id.tv_work_sheet);
        scrollViewWeeklyTest = (ScrollView) findViewById(R.id.scrollViewWeeklyTest);
        test_attempted_txt = (TextView) findViewById(R.id.test_attempted_txt);
        tvSeeAnswerKey = (TextView) findViewById(R.id.tvSeeAnswerKey);
        recycler_view_subject = findViewById(R.id.recycler_view_subject);
        piechart_progress = (PieChart) findViewById(R.id.piechart_progress);
        avg_perf_txt1 = (TextView) findViewById(R.id.avg_perf_txt1);
        rv_key = (RecyclerView) findViewById(R.id.rv_key);
        rv_subjects = (RecyclerView) findViewById(R.id.rv_subjects);
        img_back = (ImageView) findViewById(R.id.img_back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        performance_txt2 = (TextView) findViewById(R.id.performance_txt2);
        chapter_test_txt = (TextView) findViewById(R.id.chapter_test_txt);
        analysis_txt = (TextView) findViewById(R.id.analysis_txt);
        avg_perf_txt2 = (TextView) findViewById(R.id.avg_perf_txt2);
        pager_layout = (LinearLayout) findViewById(R.id.pager_layout);
        tvTestAttemted = (TextView) findViewById(R.id.performance_txt22);
        tvOverview = (TextView) findViewById(R.id.performance_txt);
        tvViewMore = findViewById(R.id.tvViewMore);
        tvNoRecent = findViewById(R.id.tvNoRecent);
        rvRecentlyTakenTest = findViewById(R.id.rvRecentlyTakenTest);
        llNoRecent = findViewById(R.id.llNoRecent);
        llRecentlyTakenTestItems = findViewById(R.id.llRecentlyTakenTestItems);
        ChildDetail childDetail = SharedPreferenceHelper.getCurrentChild(WeeklyOverallPerformanceActivity.this);
        String childName = childDetail.getChildName();
        tvTestAttemted.setText(Constants.test_attempted);
        tvOverview.setText(Constants.overview_small);
        // This default text is either replaced by the server's user message or hidden, once
        // onResponse reads a test status.
        tvSeeAnswerKey.setText(childName + " " + Constants.you_are_average_score);
        performance_txt2.setText(Constants.subjectWisePerformance);
        chapter_test_txt.setText(Constants.KEY_FOCUS_AREA);
        analysis_txt.setText(childName + " " + Constants.need_improve_performance_area);
        tvTitle = this.findViewById(R.id.txt_title);
        txtMore = findViewById(R.id.txtMore);
        tvTitle.setText(Constants.overall_performance);
        tvNoRecent.setText(Constants.no_recent_weekly_test);
        tvViewMore.setText(Constants.view_more);
        tvViewMore.setOnClickListener(this);
        // Both arguments are "0", so pieChartSetup takes its single-slice branch and picks the
        // grey colour.
        pieChartSetup("0", "0");

    }




    /**
     * Both flags start false and each is set by exactly one reply handler. The handler that finds
     * the other flag already true is the second to finish, so it dismisses the dialog.
     */
    private Dialog dialog;
    private boolean weeklyTestResponseReceived = false;
    private boolean overallPerformanceResponseReceived = false;


    /**
     * Posts the weekly-test request off the main thread. The reply text is passed to onPostExecute
     * through the response1 field rather than through the return value, which is always null.
     */
    private class WeekLyTest_List extends AsyncTask<String, Void, String> {
        /**
         * Starts empty, so a failed request leaves "" here. parse_performance_data then hits a
         * JSONException and returns an empty model.
         */
        String response1 = "";
        ChildDetail childDetail;


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                // The child is read before the background work starts. If that read throws,
                // childDetail stays null, the first line of doInBackground throws, the exception
                // is caught there, and response1 stays "".
                childDetail = SharedPreferenceHelper.getCurrentChild(WeeklyOverallPerformanceActivity.this);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                // calculate checksum
                String student_id = childDetail.getChildUserId();
                String student_type = "2";
                String screen = "dashboard";
                String board_id = childDetail.getBoardId();
                String class_id = childDetail.getClassId();
                String category_id = "test_subject_list";
                String paper_type = "10";

                String server_key = PPUConstants.SALT_EMSCC_DASHBOARD;
                String devicecode = "DEVICE_CODE_PLACEHOLDER";
                // The checksum is the MD5 of the fields joined by ":" in the order student id,
                // student type, board, class, category, paper type, salt and device code. The
                // whole string is uppercased first. For student "s1", board "b" and class "c", the
                // string begins "S1:2:B:C:TEST_SUBJECT_LIST:10:", so any change to field order or
                // case changes the digest.
                String checksum = WebUtils.getMD5EncryptedString(new StringBuilder().append(student_id).append(":").append(student_type).append(":").append(board_id).append(":").append(class_id).append(":").append(category_id).append(":").append(paper_type).append(":").append(server_key).append(":").append(devicecode).toString().toUpperCase());
                String _url = PPUConstants.WEEKLY_TEST_URL_V2;
                Log.e("weekly url ", _url);
                JSONObject jsonObject = getWeeklyTestRequestObject(checksum, student_id, student_type, screen, paper_type, board_id, class_id);

                Log.e("weekly_post_request", "weekly_post_request:::" + jsonObject);
                // Any exception from the post is caught below, leaving response1 at its previous
                // value.
                response1 = WebUtils.getPostResponce_dup(WeeklyOverallPerformanceActivity.this, jsonObject, _url);
                Log.e("weekly response11 ", response1);


            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // This flag is set before the parse below, so the Retrofit callback may call
            // manageData on a later turn, using whatever model_performance_info holds by then.
            weeklyTestResponseReceived = true;
            if (overallPerformanceResponseReceived) {
                Util.hideProgressDialog(dialog);
            }
            // Parsing runs even for an empty reply, and the result always replaces the field that
            // manageData reads.
            model_performance_info = parse_performance_data(response1);

            // manageData is called here only if the Retrofit reply has already arrived and carried
            // a non-empty trend list. Otherwise the Retrofit callback makes that call when it sees
            // this task's flag set.
            if (weeklyTestAnalysis != null && weeklyTestAnalysis.getTrend() != null && weeklyTestAnalysis.getTrend().size() > 0) {
                if (weeklyTestAnalysis != null && weeklyTestAnalysis.getTrend() != null && weeklyTestAnalysis.getTrend().size() > 0) {
                    if (overallPerformanceResponseReceived) {
                        manageData();
                    }
                }
            }

        }
    }


    /**
     * get data from api
     */
    private void getOverallPerformance() {
        ChildDetail childDetail = SharedPreferenceHelper.getCurrentChild(WeeklyOverallPerformanceActivity.this);
        String boardId = childDetail.getBoardId();
        String classId = childDetail.getClassId();
        String resualtFormat = "2";
        String userId = childDetail.getChildUserId();
        String screen = "overall_performance_analysis";
        String categoryId = "10";
        String server_key = PPUConstants.SALT_EMSCC_DASHBOARD;
        String devicecode = "DEVICE_CODE_PLACEHOLDER";
        String checksum = WebUtils.getMD5EncryptedString(new StringBuilder().append(userId).append(":").append(resualtFormat).append(":").append(boardId).append(":").append(classId).append(":").append(screen).append(":").append(categoryId).append(":").append(server_key).append(":").append(devicecode).toString().toUpperCase());

        OverallProgres request = new OverallProgres(userId, resualtFormat, boardId, classId, screen, categoryId, checksum,PPUConstants.languageCode_new);

        System.out.println(screen + ":::::::::::" +
                new Gson().toJson(request));
        Log.d("myRequest", new Gson().toJson(request));
        ApiInterface apiInterface = ApiClientTest.getClient().create(ApiInterface.class);
        Call<OverAllPerformance> call = apiInterface.getOverAllPerformance("application/json", "application/json", request);
        call.enqueue(new Callback<OverAllPerformance>() {
            @Override
            public void onResponse(Call<OverAllPerformance> call, Response<OverAllPerformance> response) {
                // Set before any other work, so the weekly task can finish the shared steps even
                // if this reply carries no data.
                overallPerformanceResponseReceived = true;
                if (weeklyTestResponseReceived) {
                    Util.hideProgressDialog(dialog);
                }
                // An empty body or a missing overall-performance object shows the "oops" view with
                // the child's name and the no-data message. Retrofit returns a null body for
                // non-2xx replies, so those also take this branch.
                if (response.body() != null && response.body().getOverallPerformance() != null) {
                    ModelWeeklyOverall modelWeeklyOverall = response.body().getOverallPerformance();

                    pager_layout.setVisibility(View.VISIBLE);
                    rlOops.setVisibility(View.GONE);
                    scrollViewWeeklyTest.setVisibility(View.VISIBLE);
                    // Stored in a field so that WeekLyTest_List.onPostExecute, if it finishes
                    // later, can see the trend list and call manageData.
                    weeklyTestAnalysis = modelWeeklyOverall.getWeeklyTestAnalysis();
                    if (weeklyTestAnalysis != null) {

                        if (weeklyTestAnalysis.getTrend() != null) {
                            trendsArray = weeklyTestAnalysis.getTrend();
                        }

                        if (weeklyTestAnalysis.getSubjectWiseScore() != null) {
                            subjectWiseScore = weeklyTestAnalysis.getSubjectWiseScore();
                            // The subject scores scroll horizontally. An empty list hides both the
                            // list and its heading.
                            if (subjectWiseScore != null && subjectWiseScore.size() > 0) {
                                performance_txt2.setVisibility(View.VISIBLE);
                                rv_subjects.setVisibility(View.VISIBLE);
                                rv_subjects.setLayoutManager(new LinearLayoutManager(WeeklyOverallPerformanceActivity.this, RecyclerView.HORIZONTAL, false));
                                rv_subjects.setItemAnimator(new DefaultItemAnimator());
                                report_subjectAdapter = new Report_subjectAdapter(WeeklyOverallPerformanceActivity.this, subjectWiseScore);
                                rv_subjects.setAdapter(report_subjectAdapter);
                            } else {
                                performance_txt2.setVisibility(View.GONE);
                                rv_subjects.setVisibility(View.GONE);
                            }
                        }

                        if (weeklyTestAnalysis.getKeyFocusArea() != null) {
                            keyFocusArea = weeklyTestAnalysis.getKeyFocusArea();
                            if (keyFocusArea != null && keyFocusArea.size() > 0) {
                                chapter_test_txt.setVisibility(View.VISIBLE);
                                analysis_txt.setVisibility(View.VISIBLE);
                                rv_key.setVisibility(View.VISIBLE);
                                // Nested scrolling is turned off so this vertical list scrolls
                                // along with the outer ScrollView instead of scrolling on its own.
                                rv_key.setNestedScrollingEnabled(false);
                                rv_key.setLayoutManager(new LinearLayoutManager(WeeklyOverallPerformanceActivity.this, RecyclerView.VERTICAL, false));
                                rv_key.setItemAnimator(new DefaultItemAnimator());
                                adapter_focus = new InKeyFocusWeeklyAdapter(WeeklyOverallPerformanceActivity.this, keyFocusArea);
                                rv_key.setAdapter(adapter_focus);
                            } else {
                                rv_key.setVisibility(View.GONE);
                                chapter_test_txt.setVisibility(View.GONE);
                                analysis_txt.setVisibility(View.GONE);
                            }
                        }

                        if (weeklyTestAnalysis.getTestStatus() != null) {
                            if (weeklyTestAnalysis.getTestStatus().getTotalTestsTaken() != null) {
                                // Every count gets the same text: the total-tests label followed
                                // by the raw count string, so "5" appends "5".
                                if (!weeklyTestAnalysis.getTestStatus().getTotalTestsTaken().equalsIgnoreCase("0") && !weeklyTestAnalysis.getTestStatus().getTotalTestsTaken().equalsIgnoreCase("1")) {
                                    test_attempted_txt.setText(Constants.total_test_taken + weeklyTestAnalysis.getTestStatus().getTotalTestsTaken());
                                } else {
                                    test_attempted_txt.setText(Constants.total_test_taken + weeklyTestAnalysis.getTestStatus().getTotalTestsTaken());
                                }
                            }
                            // The server's message replaces the default "average score" text. When
                            // no message is sent, the line is hidden.
                            if (weeklyTestAnalysis.getTestStatus().getUserMessage() != null) {
                                tvSeeAnswerKey.setVisibility(View.VISIBLE);
                                tvSeeAnswerKey.setText(weeklyTestAnalysis.getTestStatus().getUserMessage());
                            } else {
                                tvSeeAnswerKey.setVisibility(View.GONE);
                            }
                            if (!TextUtils.isEmpty(weeklyTestAnalysis.getTestStatus().getAveragePercentage())) {
                                // The average is parsed as a double and cut to an int only to
                                // compute the remainder. For "72.5", scorePercent is 72, so the
                                // chart gets "72.5" and "28".
                                int scorePercent = (int) Double.parseDouble(weeklyTestAnalysis.getTestStatus().getAveragePercentage());
                                pieChartSetup(weeklyTestAnalysis.getTestStatus().getAveragePercentage(), String.valueOf(100 - scorePercent));
                            }

                            // An empty category falls back to the default average-performance
                            // text.
                            if (!TextUtils.isEmpty(weeklyTestAnalysis.getTestStatus().getUserPerformanceCategory())) {
                                avg_perf_txt2.setText(weeklyTestAnalysis.getTestStatus().getUserPerformanceCategory());
                            } else {
                                avg_perf_txt2.setText(Constants.avarage_performance);
                            }
                        }

                        // manageData runs here only when the weekly task has already finished.
                        // Otherwise that task calls it when its own reply arrives.
                        if (weeklyTestAnalysis.getTrend() != null && weeklyTestAnalysis.getTrend().size() > 0) {
                            if (weeklyTestAnalysis.getTrend() != null && weeklyTestAnalysis.getTrend().size() > 0) {
                                if (weeklyTestResponseReceived) {
                                    manageData();
                                }
                            }
                        }
                        // Shows either the recent-tests list or the "no recent test" panel, and
                        // never both.
                        recentlyTakenTestsList = weeklyTestAnalysis.getRecentlyTakenTests();
                        if (recentlyTakenTestsList == null || recentlyTakenTestsList.isEmpty()) {
                            llRecentlyTakenTestItems.setVisibility(View.GONE);
                            llNoRecent.setVisibility(View.VISIBLE);
                        } else {
                            llRecentlyTakenTestItems.setVisibility(View.VISIBLE);
                            llNoRecent.setVisibility(View.GONE);
                            setRecentlyTakenWeeklyTestsAdapter();
                        }
                    }
                } else {
                    rlOops.setVisibility(View.VISIBLE);
                    scrollViewWeeklyTest.setVisibility(View.GONE);
                    tvWorkSheet.setText(SharedPreferenceHelper.getCurrentChild(WeeklyOverallPerformanceActivity.this).getChildName() + " " + Constants.weekly_test_no_data_found);
                }
            }

            @Override
            public void onFailure(Call<OverAllPerformance> call, Throwable t) {
                // The flag is still set so the weekly task can dismiss the dialog. On this path
                // weeklyTestAnalysis stays null, so neither handler calls manageData.
                rlOops.setVisibility(View.VISIBLE);
                overallPerformanceResponseReceived = true;
                if (weeklyTestResponseReceived) {
                    Util.hideProgressDialog(dialog);
                }
            }
        });

    }

    /**
     * Copies at most the first three entries and skips null ones, so the preview can hold fewer
     * than three. The "view more" link appears only when the full list has more than three
     * entries. Five entries, for example, show three plus the link, while exactly three show no
     * link.
     */
    private void setRecentlyTakenWeeklyTestsAdapter() {
        ArrayList<RecentlyTakenTests> recentlyWeeklyTest = new ArrayList<>();
        rvRecentlyTakenTest.setLayoutManager(new LinearLayoutManager(WeeklyOverallPerformanceActivity.this));
        for (int i = 0; i < 3; i++) {
            if (i < recentlyTakenTestsList.size() && recentlyTakenTestsList.get(i) != null) {
                recentlyWeeklyTest.add(recentlyTakenTestsList.get(i));
            }
        }

        if (Util.isCollectionContainData(recentlyTakenTestsList) && (recentlyTakenTestsList.size() > 3)) {
            tvViewMore.setVisibility(View.VISIBLE);
        } else {
            tvViewMore.setVisibility(View.GONE);
        }
        RecentlyTakenWeeklyTestsAdapter mAdapter = new RecentlyTakenWeeklyTestsAdapter(WeeklyOverallPerformanceActivity.this, recentlyWeeklyTest);
        rvRecentlyTakenTest.setAdapter(mAdapter);
    }

    //parsing the data of overall performance
    public Model_Performance_Info parse_performance_data(String result) {

        Model_Performance_Info model_performance_info = new Model_Performance_Info();
        ArrayList<Model_Subject_Performance_Info> subject_performance_infos_list = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(result);
            model_performance_info = new Model_Performance_Info();

            try {


                JSONObject jsonObject_perf_info = jsonObject.optJSONObject("performance_info");
                if (jsonObject_perf_info != null && jsonObject_perf_info.length() > 0) {
                    String total_test_attempted = jsonObject_perf_info.optString("total_test_attempted");
                    String total_Average_percentage = jsonObject_perf_info.optString("total_average_percentage");
                    String percentage_title = jsonObject_perf_info.optString("percentage_title");

                    model_performance_info.setTotal_test_attempted(total_test_attempted);
                    model_performance_info.setTotal_Average_percentage(total_Average_percentage);
                    model_performance_info.setPercentage_title(percentage_title);

                    // setting subject performance---------------------------------------
                    JSONArray subject_performance_info = jsonObject_perf_info.optJSONArray("subjects_performance_info");
                    if (subject_performance_info != null && subject_performance_info.length() > 0) {
                        subject_performance_infos_list = new ArrayList<>();
                        for (int i = 0; i < subject_performance_info.length(); i++) {
                            // getJSONObject throws if an array element is not an object. The inner
                            // catch then skips the setter below, so the totals already set are
                            // kept but no subject list is stored.
                            JSONObject jsonObject_subject = subject_performance_info.getJSONObject(i);

                            String subject_id = jsonObject_subject.optString("subject_id");
                            String subject_name = jsonObject_subject.optString("subject_name");
                            String subject_icon = jsonObject_subject.optString("subject_icon");
                            String subject_percentage = jsonObject_subject.optString("subject_percentage");
                            String subject_color_code = jsonObject_subject.optString("color_code");

                            Model_Subject_Performance_Info modelSubjectPerformanceInfo = new Model_Subject_Performance_Info();
                            modelSubjectPerformanceInfo.setSubject_id(subject_id);
                            modelSubjectPerformanceInfo.setSubject_name(subject_name);
                            modelSubjectPerformanceInfo.setSubject_icon(subject_icon);
                            modelSubjectPerformanceInfo.setSubject_Percentage(subject_percentage);
                            modelSubjectPerformanceInfo.setSubject_color(subject_color_code);
                            subject_performance_infos_list.add(modelSubjectPerformanceInfo);
                        }

                        model_performance_info.setSubject_performance_infos_list(subject_performance_infos_list);

                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return model_performance_info;

    }


    /*request_object_weeklytest*/
    public JSONObject getWeeklyTestRequestObject(String checkSum, String studentId, String studentType, String screen, String paper_type, String board_id, String class_id) {

        JSONObject jsonObject = new JSONObject();

        String subList = preferences.getString(PPUConstants.subject_list_id, "");

        try {
            jsonObject.put("student_id", studentId);
            jsonObject.put("student_type", studentType);
            jsonObject.put("board_id", board_id);
            jsonObject.put("class_id", class_id);
            jsonObject.put("action", "test_subject_list");
            jsonObject.put("paper_type", paper_type);
            jsonObject.put("subject_list", subList);
            jsonObject.put("language_code", PPUConstants.languageCode_new);
            jsonObject.put("checksum", checkSum);

            System.out.println("weekly\u00a0jsonObject " + jsonObject);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }


    //**************  method to manage piechart **********************************

    private void pieChartSetup(String average, String other_value) {

        try {
            piechart_progress.setUsePercentValues(true);
            piechart_progress.getDescription().setEnabled(false);
            piechart_progress.setExtraOffsets(5, 10, 5, 5);

            piechart_progress.setDragDecelerationFrictionCoef(0.95f);
            piechart_progress.setDrawCenterText(false);
            piechart_progress.setDrawHoleEnabled(true);
            piechart_progress.setHoleColor(Color.TRANSPARENT);
            piechart_progress.setTransparentCircleColor(Color.TRANSPARENT);
            piechart_progress.setTransparentCircleAlpha(110);
            piechart_progress.setHoleRadius(90f);
            piechart_progress.setTransparentCircleRadius(90f);
            piechart_progress.setDrawCenterText(false);
            piechart_progress.setRotationAngle(0);
            // enable rotation of the piechart by touch
            piechart_progress.setRotationEnabled(true);
            piechart_progress.setHighlightPerTapEnabled(true);

            ArrayList<PieEntry> yVals = new ArrayList<PieEntry>();


            // The comparison is against the exact string "0". An average of "0" or a remainder of
            // "0" draws one full slice: grey for an average of "0", the score colour for "100",
            // whose remainder is "0". A value such as "0.0" is not caught here and takes the
            // two-slice path.
            if ("0".equals(average) || "0".equals(other_value)) {
                yVals.add(new PieEntry(100, ""));
            } else {
                // Float.valueOf accepts decimal text, so "72.5" and "28" become two slices in that
                // ratio.
                yVals.add(new PieEntry(Float.valueOf(average)));
                yVals.add(new PieEntry(Float.valueOf(other_value)));
            }
            String scrore = average;

            // Text after the first "." is dropped for the label, so "72.5" displays as "72" and
            // "100" stays unchanged.
            if (Util.isStringContainData(scrore) && scrore.indexOf(".") != -1) {
                scrore = scrore.substring(0, scrore.indexOf("."));
            }

            avg_perf_txt1.setText("" + scrore);


            PieDataSet dataSet = new PieDataSet(yVals, "");

            dataSet.setDrawIcons(false);
            dataSet.setSliceSpace(3f);
            dataSet.setIconsOffset(new MPPointF(0, 40));
            dataSet.setSelectionShift(5f);

            ArrayList<Integer> colors = new ArrayList<Integer>();

            // the colour choice uses the score without its decimal part
            if ("0".equals(scrore)) {
                colors.add(getResources().getColor(R.color.colorGray));
            } else {

                colors.add(Color.parseColor("#1b00d2"));
                colors.add(Color.parseColor("#969696"));
            }

            dataSet.setColors(colors);

            PieData data = new PieData(dataSet);
            data.setValueFormatter(new PercentFormatter());
            data.setDrawValues(false);
            // After the data is set, highlights are cleared and the chart is redrawn, then
            // animated on the Y axis over 1400 ms.
            piechart_progress.setData(data);

            // undo all highlights
            piechart_progress.highlightValues(null);

            piechart_progress.invalidate();

            piechart_progress.animateY(1400, Easing.EaseInOutQuad);

            piechart_progress.getLegend().setEnabled(false);

            // entry label styling
            piechart_progress.setDrawEntryLabels(false);
            piechart_progress.setEntryLabelColor(Color.BLACK);
            piechart_progress.setEntryLabelTextSize(12f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs only after both replies are in, with a non-empty trend list. When the parsed subject
     * list has more than three entries, it shows a toggle that switches recycler_layout between
     * wrap-content and a fixed height. It then fills the trend list. Each call installs a new
     * listener, but isUpDown keeps its value across calls.
     */
    private void manageData() {
        // The views are looked up again here because layoutHideShow, imgUpDown and recycler_layout
        // are bound only in this method.
        avg_perf_txt1 = (TextView) findViewById(R.id.avg_perf_txt1);
        avg_perf_txt2 = (TextView) findViewById(R.id.avg_perf_txt2);
        recycler_layout = (LinearLayout) findViewById(R.id.recycler_layout);
        layoutHideShow = (LinearLayout) findViewById(R.id.layoutHideShow);
        imgUpDown = (ImageView) findViewById(R.id.imgUpDown);

        if (model_performance_info != null) {
            try {
                if ((model_performance_info.getSubject_performance_infos_list() != null) && (model_performance_info.getSubject_performance_infos_list().size() > 0)) {
                    if (model_performance_info.getSubject_performance_infos_list().size() > 3) {
                        layoutHideShow.setVisibility(View.VISIBLE);
                        layoutHideShow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (isUpDown == 0) {
                                    txtMore.setText(Constants.show_less);
                                    imgUpDown.setImageResource(R.drawable.ic_expand_less);
                                    isUpDown = 1;
                                    ViewGroup.LayoutParams params = recycler_layout.getLayoutParams();
                                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                    recycler_layout.setLayoutParams(params);
                                } else {
                                    txtMore.setText(Constants.show_details);
                                    imgUpDown.setImageResource(R.drawable.ic_expand_more);
                                    isUpDown = 0;
                                    ViewGroup.LayoutParams params = recycler_layout.getLayoutParams();
                                    // LayoutParams heights are in pixels, so the collapsed height
                                    // is 440 px whatever the screen density.
                                    params.height = 440;
                                    recycler_layout.setLayoutParams(params);
                                }
                            }
                        });
                    } else {
                        layoutHideShow.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
            }
        }


        // This default layout manager is replaced below when trends exist. With no trends, the
        // list keeps no adapter and shows nothing.
        recycler_view_subject = (RecyclerView) findViewById(R.id.recycler_view_subject);
        linearLayoutManager = new LinearLayoutManager(this);
        recycler_view_subject.setLayoutManager(linearLayoutManager);


        if (trendsArray != null && trendsArray.size() > 0) {

            // The adapter is built from trendsArray, the list stored by onResponse, not from the
            // parsed weekly-test model.
            dashboard_report_adapter = new Weekly_Report_Adapter(WeeklyOverallPerformanceActivity.this, trendsArray);
            recycler_view_subject.setVisibility(View.VISIBLE);
            recycler_view_subject.setLayoutManager(new LinearLayoutManager(WeeklyOverallPerformanceActivity.this, RecyclerView.VERTICAL, false));
            recycler_view_subject.setItemAnimator(new DefaultItemAnimator());
            recycler_view_subject.setAdapter(dashboard_report_adapter);

        }
    }

    @Override
    public void onClick(View v) {
        // The only click routed here is the "view more" link. It hides the link and replaces the
        // three-item preview with an adapter over the whole recent-tests list.
        if (v.getId() == R.id.tvViewMore) {
            tvViewMore.setVisibility(View.GONE);
            RecentlyTakenWeeklyTestsAdapter mAdapter = new RecentlyTakenWeeklyTestsAdapter(WeeklyOverallPerformanceActivity.this, recentlyTakenTestsList);
            rvRecentlyTakenTest.setAdapter(mAdapter);
        }
    }
}
