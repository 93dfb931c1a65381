/*
 * Loads a subject-wise report for the currently selected child and shows it as up to three lists:
 * chapter performance, recently taken tests and key focus areas. onCreate must find the views
 * before getData, because getData writes the header and the analytics title from the intent
 * extras. The board, class and user ids are read from the current child before callApi, which
 * needs them. callApi queues a Retrofit request with a checksum while a progress dialog shows.
 * loadData then shows each list that has data, or an empty-state panel. With no network, an
 * InternetConnectivityDialog opens instead of the request.
 */
package com.mivinex.parentapp.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Connection_Connector.Check_Connection;
import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Interface.RetryCallbackListener;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.adapters.ChapterPerformanceAdapter;
import com.mivinex.parentapp.adapters.KeyFocusAreaAdapter;
import com.mivinex.parentapp.adapters.RecentlyTakenTestAdapter;
import com.mivinex.parentapp.api.ApiClient;
import com.mivinex.parentapp.api.ApiInterface;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.dialog.InternetConnectivityDialog;
import com.mivinex.parentapp.modules.subjectWiseReport.RecentlyTakenTeste;
import com.mivinex.parentapp.modules.subjectWiseReport.SubjectWiseModel;
import com.mivinex.parentapp.utility.Device_info;
import com.mivinex.parentapp.utility.PreventScreenCapture;
import com.mivinex.parentapp.utility.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubjectWiseAnalysisActivity extends AppCompatActivity implements RetryCallbackListener {

    ImageView img_back;
    TextView txtHeader, tv_work_sheet;
    CardView rel_revised, card_recently_takn;
    private RelativeLayout rl_oops;
    private RecyclerView rvChapterWisePerformance, rvKeyFocusArea, rvRecentlyTakenTest;
    private RecentlyTakenTestAdapter takenTestAdapter;
    private KeyFocusAreaAdapter focusAreaAdapter;
    private ChapterPerformanceAdapter performanceAdapter;
    private CardView card_key_focus_area;
    private TextView tvKeyFocusArea, tvRecentlyTakenTest, textChapterwiseperformance, tvOverAllTextView, tvOverAllPerfomance, learning_analytics;
    /**
     * Request parameters. Board, class and user come from SharedPreferenceHelper's current child;
     * subject_id comes from the intent extra as a string.
     */
    private String board_id, class_id, user_id, subject_id;
    /**
     * Starts as "", but getStringExtra can replace it with null when the extra is absent, which is
     * why getData checks for null.
     */
    private String Subject_Name = "";
    /**
     * Sent unchanged in both the checksum and the request, and never altered in this class.
     */
    private int is_new_app = 1;
    private NestedScrollView scrollview;
    private LinearLayout main_content;
    /**
     * Created in callApi and hidden by whichever callback branch runs.
     */
    private Dialog progressDialog;
    private AlertDialog internetPopup;
    private LinearLayout lnr_rel_revised;
    private Dialog dialog;
    private String studentName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_over_all_subject_wise);

        Util.setOrientation(this);
        initView();
        new PreventScreenCapture(this);
        getData();
        board_id = SharedPreferenceHelper.getCurrentChild(SubjectWiseAnalysisActivity.this).getBoardId();
        class_id = SharedPreferenceHelper.getCurrentChild(SubjectWiseAnalysisActivity.this).getClassId();
        user_id = SharedPreferenceHelper.getCurrentChild(SubjectWiseAnalysisActivity.this).getChildUserId();

        scrollview.setVisibility(View.GONE);
        callApi();
    }

    /**
     * initializing intent
     */
    private void getData() {
        if (getIntent() != null) {
            Subject_Name = getIntent().getStringExtra(Constants.SUBJECT_NAME);
            // getIntExtra falls back to 0, so a missing extra gives subject_id the string "0".
            subject_id = String.valueOf(getIntent().getIntExtra(Constants.SUBJECT_ID, 0));
            studentName = getIntent().getStringExtra("STUDENT NAME");
            txtHeader.setText(Subject_Name);
            main_content.setVisibility(View.VISIBLE);
            if (Subject_Name != null) {
                // Phones shorten long names; tablets take the else branch and always show the full
                // name. For example, "Mathematics" (11 characters) becomes "Mathematic....." on a
                // phone.
                if (!Device_info.isTablet(SubjectWiseAnalysisActivity.this)) {
                    if (Subject_Name.length() > 0) {
                        // Names of 1 to 10 characters are shown whole; anything longer takes the
                        // truncating branch.
                        if (Subject_Name.length() > 0 && Subject_Name.length() < 11) {
                            learning_analytics.setText(Constants.detail_subject_wise_analysis_txt + " " + Subject_Name);

                        } else {
                            String str = (Subject_Name.substring(0, 10) + ".....");
                            learning_analytics.setText(Constants.detail_subject_wise_analysis_txt + " " + str);
                            if (Device_info.isTablet(SubjectWiseAnalysisActivity.this)) {
                                learning_analytics.setText(Constants.detail_subject_wise_analysis_txt + " " + Subject_Name);
                            }
                        }
                    }
                } else {
                    if (Subject_Name.length() > 0) {
                        learning_analytics.setText(Constants.detail_subject_wise_analysis_txt + " " + Subject_Name);
                    }
                }
            }
        }
    }

    private void callApi() {
        if (Check_Connection.isNetworkConnected(SubjectWiseAnalysisActivity.this)) {
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            String padhoPadhoApi = "get_subjectwise_report";
            // The checksum is computed from the same board, class, flag, user, endpoint name and
            // subject values that the request carries, so changing one of them without the other
            // puts them out of step.
            String aString = Util.createCheckSum(board_id, class_id, is_new_app, user_id, padhoPadhoApi, subject_id);
            // The endpoint name is passed again here as a literal, equal to padhoPadhoApi.
            Call<SubjectWiseModel> call = apiService.getSubjectWiseReport("application/json", "application/json", board_id, class_id, is_new_app, user_id, "get_subjectwise_report", subject_id, "YOUR_API_TOKEN", aString);
            // Shown before the call is queued; hidden on failure, on a null body, or after a
            // non-null body has been loaded.
            progressDialog = Util.CustomIndoProgress(SubjectWiseAnalysisActivity.this);
            call.enqueue(new Callback<SubjectWiseModel>() {
                @Override
                public void onResponse(Call<SubjectWiseModel> call, Response<SubjectWiseModel> response) {
                    // Retrofit leaves body() null for an unsuccessful response. In that case only
                    // the dialog closes, and the scroll view stays hidden as onCreate left it.
                    if (response.body() != null) {
                        Log.e("response", "" + response);
                        loadData(response.body());
                        // After the views are filled, the dialog is closed 50 ms later through a
                        // Handler on the current thread rather than immediately.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Util.hideProgressDialog(progressDialog);
                            }
                        }, 50);
                    } else {
                        Util.hideProgressDialog(progressDialog);
                    }
                }

                @Override
                public void onFailure(Call<SubjectWiseModel> call, Throwable t) {
                    // A failure only closes the dialog and logs the message. There is no retry and
                    // no on-screen notice.
                    Util.hideProgressDialog(progressDialog);
                    Log.e("error", "" + t.getMessage());
                }
            });
        } else {
            showNoInternetDialog();
        }
    }

    /**
     * no internet dialog
     */
    private void showNoInternetDialog() {
        // The dialog is built with this activity and two constants, and is shown only when it is
        // not already visible.
        InternetConnectivityDialog internetConnectivityDialog = new InternetConnectivityDialog(
                this,
                new int[]{
                        Constants.API_CODE_ZERO,
                        Constants.IS_APP_REACHED_DAHSBOARD_ONE});
        internetPopup = internetConnectivityDialog.create();
        if (!internetPopup.isShowing()) {
            internetPopup.show();
        }
    }

    /**
     * initializing all views and objects
     */
    private void initView() {

        // Every view this class writes to later is looked up here, so this must run before getData
        // and loadData.
        main_content = (LinearLayout) findViewById(R.id.main_content);
        txtHeader = (TextView) findViewById(R.id.header_text);
        scrollview = (NestedScrollView) findViewById(R.id.scrollview);
        img_back = (ImageView) findViewById(R.id.img_back);
        rl_oops = (RelativeLayout) findViewById(R.id.rl_oops);
        card_recently_takn = (CardView) findViewById(R.id.card_recently_takn);
        rel_revised = (CardView) findViewById(R.id.rel_revised);
        rvChapterWisePerformance = (RecyclerView) findViewById(R.id.rvChapterWisePerformance);
        rvRecentlyTakenTest = (RecyclerView) findViewById(R.id.rvRecentlyTakenTest);
        rvKeyFocusArea = (RecyclerView) findViewById(R.id.rvKeyFocusArea);
        tvKeyFocusArea = (TextView) findViewById(R.id.tvKeyFocusArea);
        textChapterwiseperformance = (TextView) findViewById(R.id.textChapterwiseperformance);
        tvRecentlyTakenTest = (TextView) findViewById(R.id.tvRecentlyTakenTest);
        tv_work_sheet = (TextView) findViewById(R.id.tv_work_sheet);
        tvOverAllTextView = (TextView) findViewById(R.id.overall_textView1);
        tvOverAllPerfomance = (TextView) findViewById(R.id.overall_performance_textView1);
        card_key_focus_area = (CardView) findViewById(R.id.card_key_focus_area);
        learning_analytics = (TextView) findViewById(R.id.learning_analytics);
        lnr_rel_revised = (LinearLayout) findViewById(R.id.lnr_rel_revised);

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * A null model changes nothing. If at least one of the three lists has items, the empty panel
     * is hidden and the scroll view shown. Each section is then shown only when its own list has
     * data, with a fresh LinearLayoutManager and adapter. For example, with 3 chapters, 0 recent
     * tests and null focus areas, only the chapter section appears and the other two cards are
     * gone. If all three lists are null or empty, the empty-state message is shown instead.
     */
    public void loadData(SubjectWiseModel subjectWiseModel) {
        List<String> objects = new ArrayList<String>();
        objects.add("#FF8C00");
        objects.add("#0033CB");
        Log.e("model", "" + subjectWiseModel);
        if (subjectWiseModel != null) {
            if ((subjectWiseModel.getChapterWisePerformance() != null && (subjectWiseModel.getChapterWisePerformance().size() != 0)) || (subjectWiseModel.getRecentlyTakenTeste() != null && (subjectWiseModel.getRecentlyTakenTeste().size() != 0)) || (subjectWiseModel.getKeyFocusArea() != null && (subjectWiseModel.getKeyFocusArea().size() != 0))) {
                rl_oops.setVisibility(View.GONE);
                scrollview.setVisibility(View.VISIBLE);
                if (Util.isCollectionContainData(subjectWiseModel.getChapterWisePerformance())) {
                    lnr_rel_revised.setVisibility(View.VISIBLE);
                    rvChapterWisePerformance.setLayoutManager(new LinearLayoutManager(this));
                    performanceAdapter = new ChapterPerformanceAdapter(SubjectWiseAnalysisActivity.this, subjectWiseModel.getChapterWisePerformance());
                    rvChapterWisePerformance.setAdapter(performanceAdapter);

                } else {
                    lnr_rel_revised.setVisibility(View.GONE);
                }
                if (Util.isCollectionContainData(subjectWiseModel.getRecentlyTakenTeste())) {
                    card_recently_takn.setVisibility(View.VISIBLE);
                    rvRecentlyTakenTest.setLayoutManager(new LinearLayoutManager(this));
                    // Unlike the other two adapters, the recent-tests adapter also receives the
                    // subject id.
                    takenTestAdapter = new RecentlyTakenTestAdapter(SubjectWiseAnalysisActivity.this, subjectWiseModel.getRecentlyTakenTeste(), subject_id);
                    rvRecentlyTakenTest.setAdapter(takenTestAdapter);
                } else {
                    card_recently_takn.setVisibility(View.GONE);
                }
                if (Util.isCollectionContainData(subjectWiseModel.getKeyFocusArea())) {
                    card_key_focus_area.setVisibility(View.VISIBLE);
                    rvKeyFocusArea.setLayoutManager(new LinearLayoutManager(this));
                    focusAreaAdapter = new KeyFocusAreaAdapter(SubjectWiseAnalysisActivity.this, subjectWiseModel.getKeyFocusArea());
                    rvKeyFocusArea.setAdapter(focusAreaAdapter);
                } else {
                    card_key_focus_area.setVisibility(View.GONE);
                }
            } else {
                // The message is formatted with the student name from the intent, which is null if
                // that extra was absent.
                tv_work_sheet.setText(getString(R.string.student_not_study_yet_string, studentName));
                rl_oops.setVisibility(View.VISIBLE);
                scrollview.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void retryTheAPI(int iApiCodeZero) {

    }

    // merges the answer counts of tests that share the same chapter id
    private void prepareRecentallyTaken(List<RecentlyTakenTeste> recently_taken_teste) {
        // The first record seen for each chapter id is kept and changed in place; each later
        // record with that id has its counts parsed as ints and added. For example, two tests on
        // chapter "7" with correct answers "4" and "2" leave one record showing "6". A count that
        // is not numeric makes Integer.parseInt throw NumberFormatException.
        HashMap<String, RecentlyTakenTeste> recentlyTakenTesteHashMap = new HashMap<>();
        for (RecentlyTakenTeste model : recently_taken_teste) {
            if (recentlyTakenTesteHashMap.containsKey(model.getChapterId())) {
                int correct = Integer.parseInt(model.getCorrectAnswers()) + Integer.parseInt(recentlyTakenTesteHashMap.get(model.getChapterId()).getCorrectAnswers());
                int incorrect = Integer.parseInt(model.getIncorrectAnswers()) + Integer.parseInt(recentlyTakenTesteHashMap.get(model.getChapterId()).getIncorrectAnswers());
                int skip = Integer.parseInt(model.getSkippedQuestions()) + Integer.parseInt(recentlyTakenTesteHashMap.get(model.getChapterId()).getSkippedQuestions());
                recentlyTakenTesteHashMap.get(model.getChapterId()).setCorrectAnswers(String.valueOf(correct));
                recentlyTakenTesteHashMap.get(model.getChapterId()).setIncorrectAnswers(String.valueOf(incorrect));
                recentlyTakenTesteHashMap.get(model.getChapterId()).setSkippedQuestions(String.valueOf(skip));
            } else {
                recentlyTakenTesteHashMap.put(model.getChapterId(), model);
            }
        }
        // The caller's list is cleared and refilled, so it is changed in place. It ends with one
        // record per chapter id, in HashMap iteration order rather than input order.
        recently_taken_teste.clear();
        Iterator it = recentlyTakenTesteHashMap.entrySet().iterator();
        while (it.hasNext()) {
            HashMap.Entry pair = (HashMap.Entry) it.next();
            recently_taken_teste.add((RecentlyTakenTeste) pair.getValue());
        }
    }
}
