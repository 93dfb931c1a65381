/*
 * Shows the result of one test, fetched from the server. onCreate reads the test id extra and sets
 * the header from getTestTitle. With a network it opens a progress dialog and calls
 * getResultFromServer; without one it shows the no-connection notice and sends no request. The
 * request carries an MD5 hash of its own fields. Its callback closes the dialog on either outcome
 * and passes a successful body to setResult, which fills in the date, score and counts. The dialog
 * field is shared between onCreate and the callback, so it is created before the call is enqueued.
 */
package com.mivinex.parentapp.activity;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.mivinex.parentapp.Connection_Connector.Check_Connection;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.report.New_Report.Adapter.ChapterTestDetailAdapter;
import com.mivinex.parentapp.api.ApiClient;
import com.mivinex.parentapp.api.ApiInterface;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.models.ChildDetail;
import com.mivinex.parentapp.report.New_Report.Interface.TestDetails;
import com.mivinex.parentapp.utility.Device_info;
import com.mivinex.parentapp.utility.PreventScreenCapture;
import com.mivinex.parentapp.utility.Util;
import com.mivinex.parentapp.utility.WebUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The result of one attempted test (extra "test_id", titled by the extra "subject_name"): its
 * date, its score and the correct answers out of the questions, fetched as report_type
 * test_result for the subject in PPUConstants.subjectId.
 */
public class TestResultIndo extends AppCompatActivity {

    ImageView img_back;
    TextView header_text, txt_test_date, txt_score, txt_total_correct, txt_total_question;
    ProgressBar progress;
    private Dialog dialog;
    String test_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tablets are locked to landscape and phones to portrait before the layout is inflated.
        if (Device_info.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_test_result_indo);
        new PreventScreenCapture(this);
        img_back = findViewById(R.id.img_back);
        header_text = findViewById(R.id.header_text);
        txt_test_date = findViewById(R.id.txt_test_date);
        txt_score = findViewById(R.id.txt_score);
        txt_total_correct = findViewById(R.id.txt_total_correct);
        txt_total_question = findViewById(R.id.txt_total_question);
        progress = findViewById(R.id.progress);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // When the extra is absent, test_id keeps "", and both the hash and the request then carry
        // an empty id.
        if (getIntent().getStringExtra("test_id") != null) {
            test_id = getIntent().getStringExtra("test_id");
        }
        header_text.setText(getTestTitle());

        // The progress dialog exists only on the connected path, and it is the only path that
        // makes a request.
        if (Check_Connection.checkingMyNetworkConncetion(this)) {
            dialog = Util.CustomIndoProgress(this);
            getResultFromServer();
        } else {
            PPUConstants.noConnection(this);
        }
    }

    /**
     * The title the starting screen sent.
     */
    protected String getTestTitle() {
        return getIntent().getStringExtra("subject_name");
    }

    private void getResultFromServer() {
        // The child ids are sent as ints, so the stored user, class and board ids must be decimal
        // digits; otherwise Integer.parseInt throws before the request is built.
        ChildDetail currentChild = SharedPreferenceHelper.getCurrentChild(this);
        String reportType = "test_result";
        // The hash joins the request fields with ":" in the order sent, then SALT.
        String hashkey = currentChild.getChildUserId() + ":" + currentChild.getClassId() + ":" + PPUConstants.subjectId + ":" + test_id + ":" + "1" + ":" + reportType + ":" + "YOUR_APP_KEY" + ":" + currentChild.getBoardId() + ":" + PPUConstants.SALT;
        // The hash is built from the same values, in the same order, that are passed to
        // getTestKunci. A change to any request field needs the same change in the joined string.
        hashkey = WebUtils.getMD5EncryptedString(hashkey);
        ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);
        Call<TestDetails> call = ai.getTestKunci(Integer.parseInt(currentChild.getChildUserId()), Integer.parseInt(currentChild.getClassId()), PPUConstants.subjectId, test_id, 1, reportType, "YOUR_APP_KEY", Integer.parseInt(currentChild.getBoardId()), hashkey);
        // enqueue returns at once. ApiClient delivers callbacks on the main thread, so setResult
        // can update views directly.
        call.enqueue(new Callback<TestDetails>() {
            @Override
            public void onResponse(@NonNull Call<TestDetails> call, @NonNull Response<TestDetails> response) {
                // The dialog is dismissed before the response is checked, so it closes on every
                // reply.
                Util.hideProgressDialog(dialog);
                // A non-successful reply or an empty body leaves the views as laid out, and no
                // message is shown.
                if (response.isSuccessful() && response.body() != null) {
                    setResult(response.body());
                }
            }

            @Override
            public void onFailure(@NonNull Call<TestDetails> call, @NonNull Throwable t) {
                // A failed call only closes the dialog; nothing is retried.
                Util.hideProgressDialog(dialog);
            }
        });
    }

    private void setResult(TestDetails testDetails) {
        txt_total_correct.setText(testDetails.getTotalCorrect());
        // The two count views read together, for example "8" next to "/10".
        txt_total_question.setText("/" + testDetails.getTotalQuestion());
        // The score arrives as a decimal string; it is shown rounded, e.g. "72.6" as 73%.
        if (Util.isStringContainData(testDetails.getScorePercantage())) {
            // Math.round rounds a half upward, so "72.5" also shows as 73% and fills the progress
            // bar to 73.
            int score = Math.round(Float.parseFloat(testDetails.getScorePercantage()));
            txt_score.setText(score + "%");
            progress.setProgress(score);
        }
        // A missing date, a date with fewer than three dash-separated parts or a month outside
        // 1..12 throws; the exception is caught, and the date view keeps its layout text.
        try {
            // yyyy-MM-dd before the first space, shown as "dd Month yyyy"
            String[] str = testDetails.getTestDate().split(" ")[0].split("-");
            int month = Integer.parseInt(str[1]);
            // The month in the string counts from 1 and the array from 0, so month 4 reads
            // monthsFULLName[3].
            txt_test_date.setText(str[2] + " " + ChapterTestDetailAdapter.monthsFULLName[month - 1] + " " + str[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
