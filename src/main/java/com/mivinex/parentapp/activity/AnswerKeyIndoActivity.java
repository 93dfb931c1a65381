package com.mivinex.parentapp.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.mivinex.parentapp.Connection_Connector.Check_Connection;
import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.adapters.ViewPagerAdapter;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.report.bean.All;
import com.mivinex.parentapp.utility.Device_info;
import com.mivinex.parentapp.utility.PreventScreenCapture;
import com.mivinex.parentapp.utility.WebUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Phone answer key of a weekly or entry test: pages for correct (0), wrong (1) and skipped (2)
 * answers, filled from the test's question-wise analysis. The pages push their counts into the
 * header badges through setTabBadge. On tablets it hands the questions on to AnswerKeysTabs.
 */
public class AnswerKeyIndoActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView img_back;
    TextView header_text;
    ViewPager viewPager;
    RelativeLayout rel1, rel2, rel3;
    TextView txt_correct, txt_circle_correct, txt_wrong, txt_circle_wrong, txt_missed, txt_circle_missed;

    private String whichModule = "";
    private String weeklyTestId = "";
    private List<All> rightList = new ArrayList<>();
    private List<All> wrongList = new ArrayList<>();
    private List<All> skippedList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_key_tab);
        new PreventScreenCapture(this);
        if (getIntent() != null) {
            if (getIntent().getStringExtra("which_module") != null)
                whichModule = getIntent().getStringExtra("which_module");
            if (getIntent().getStringExtra("weekly_test_id") != null)
                weeklyTestId = getIntent().getStringExtra("weekly_test_id");
        }
        setId();
        setStatusBarGradiant(this);
        txt_correct.setText(Constants.correct.toUpperCase());
        txt_wrong.setText(Constants.wrongCaps);
        txt_missed.setText(Constants.skippedCaps);
        header_text.setText(Constants.ANSWER_KEYS);

        if (Check_Connection.isNetworkConnected(this)) {
            new GetAnswerKey().execute();
        } else {
            Toast.makeText(this, PPUConstants.errtitle_internet_not_available, Toast.LENGTH_LONG).show();
        }
    }

    private void setId() {
        img_back = (ImageView) findViewById(R.id.img_back);
        header_text = (TextView) findViewById(R.id.header_text);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        rel1 = (RelativeLayout) findViewById(R.id.rel1);
        rel2 = (RelativeLayout) findViewById(R.id.rel2);
        rel3 = (RelativeLayout) findViewById(R.id.rel3);
        txt_correct = (TextView) findViewById(R.id.txt_correct);
        txt_circle_correct = (TextView) findViewById(R.id.txt_circle_correct);
        txt_wrong = (TextView) findViewById(R.id.txt_wrong);
        txt_circle_wrong = (TextView) findViewById(R.id.txt_circle_wrong);
        txt_missed = (TextView) findViewById(R.id.txt_missed);
        txt_circle_missed = (TextView) findViewById(R.id.txt_circle_missed);

        img_back.setOnClickListener(this);
        rel1.setOnClickListener(this);
        rel2.setOnClickListener(this);
        rel3.setOnClickListener(this);
    }

    public void setStatusBarGradiant(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            Drawable background = activity.getResources().getDrawable(R.drawable.linear_blue_gradient_drawable);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rel1:
                updateUI(0);
                viewPager.setCurrentItem(0);
                break;
            case R.id.rel2:
                updateUI(1);
                viewPager.setCurrentItem(1);
                break;
            case R.id.rel3:
                updateUI(2);
                viewPager.setCurrentItem(2);
                break;
        }
    }

    /**
     * Writes a page's count into its header badge: 0 correct, 1 wrong, 2 skipped.
     */
    public void setTabBadge(int pos, int value) {
        if (pos == 0) {
            txt_circle_correct.setText("" + value);
        } else if (pos == 1) {
            txt_circle_wrong.setText("" + value);
        } else if (pos == 2) {
            txt_circle_missed.setText("" + value);
        }
    }

    private void updateUI(int pos) {
        txt_correct.setTextColor(Color.parseColor(pos == 0 ? "#34AF3A" : "#b5b5b5"));
        txt_circle_correct.setBackground(getResources().getDrawable(pos == 0 ? R.drawable.circle_green_new : R.drawable.circle_grey));
        txt_wrong.setTextColor(Color.parseColor(pos == 1 ? "#cc0000" : "#b5b5b5"));
        txt_circle_wrong.setBackground(getResources().getDrawable(pos == 1 ? R.drawable.circle_red : R.drawable.circle_grey));
        txt_missed.setTextColor(Color.parseColor(pos == 2 ? "#808080" : "#b5b5b5"));
        txt_circle_missed.setBackground(getResources().getDrawable(pos == 2 ? R.drawable.circlr_gray_dark : R.drawable.circle_grey));
    }

    private void setupViewPager() {
        // The pager builds a page only near the current one, so the badges start from the lists.
        setTabBadge(0, rightList.size());
        setTabBadge(1, wrongList.size());
        setTabBadge(2, skippedList.size());
        viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), whichModule, rightList, wrongList, skippedList));
        updateUI(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                updateUI(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * Fetches the question-wise analysis of the test and sorts its questions by status into the
     * right, wrong and skipped lists.
     */
    @SuppressLint("StaticFieldLeak")
    class GetAnswerKey extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... voids) {
            try {
                String childId = SharedPreferenceHelper.getCurrentChild(AnswerKeyIndoActivity.this).getChildUserId();
                String checkSum = WebUtils.getMD5EncryptedString((weeklyTestId + ":" + childId + ":2:question_wise_analysis:" + "10" + ":" + PPUConstants.SALT_EMSCC_DASHBOARD + ":" + "CHECKSUM_SECRET_PLACEHOLDER").toUpperCase());
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("weeklytest_Id", weeklyTestId);
                jsonObject.put("user_id", childId);
                jsonObject.put("student_type", "2");
                jsonObject.put("action", "question_wise_analysis");
                jsonObject.put("paper_type", "10");
                jsonObject.put("checksum", checkSum);
                return WebUtils.getPostResponce_dup(AnswerKeyIndoActivity.this, jsonObject, PPUConstants.WEEKLY_TEST_URL_V2);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);
            parseAnswerKey(response);
            // Tablets show the answer key in AnswerKeysTabs, whose pages read the questions from
            // PPUConstants.all_questionList.
            if (Device_info.isTablet(AnswerKeyIndoActivity.this)) {
                Intent intent = new Intent(AnswerKeyIndoActivity.this, AnswerKeysTabs.class);
                intent.putExtra("subject_name", getIntent().getStringExtra("subject_name"));
                intent.putExtra("chapter_name", getIntent().getStringExtra("chapter_name"));
                startActivity(intent);
                finish();
            } else {
                setupViewPager();
            }
        }
    }

    void parseAnswerKey(String response) {
        rightList = new ArrayList<>();
        wrongList = new ArrayList<>();
        skippedList = new ArrayList<>();
        PPUConstants.all_questionList = new ArrayList<>();
        if (response == null || response.length() == 0)
            return;
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray questions = jsonObject.optJSONArray("question_wise_detail");
            if (questions == null)
                return;
            for (int j = 0; j < questions.length(); j++) {
                JSONObject catObj = questions.optJSONObject(j);
                All question = new All();
                question.setQuestion_number(catObj.optString("question_number"));
                question.setQuestionId(catObj.optString("question_id"));
                question.setQuestion(catObj.optString("question"));
                question.setTeacherDescription(catObj.optString("explanatation"));
                question.setRightAnswer("NA");
                question.setYourAnswer("");
                JSONObject optionData = catObj.optJSONObject("optiondata");
                if (optionData != null) {
                    if (optionData.has("right_option"))
                        question.setRightAnswer(optionLetter(optionData.optJSONObject("right_option").optString("order")));
                    if (optionData.has("attempted_option"))
                        question.setYourAnswer(optionLetter(optionData.optJSONObject("attempted_option").optString("order")));
                }
                question.setStatus(catObj.optString("question_status"));
                PPUConstants.all_questionList.add(question);
                if (question.getStatus().equalsIgnoreCase("right")) {
                    rightList.add(question);
                } else if (question.getStatus().equalsIgnoreCase("wrong")) {
                    wrongList.add(question);
                } else {
                    skippedList.add(question);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private String optionLetter(String order) {
        switch (order) {
            case "1":
                return "A";
            case "2":
                return "B";
            case "3":
                return "C";
            case "4":
                return "D";
            default:
                return "NA";
        }
    }
}
