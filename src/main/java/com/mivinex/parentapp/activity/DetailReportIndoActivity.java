/*
 * Shows a learning-progress report for one subject as two tabs, syllabus coverage and performance.
 * onCreate reads the subject id and the "from" flag from the intent, then a worker thread checks
 * the network. If the network is up, it shows a progress dialog and sends a signed Retrofit
 * request for the current child's syllabus coverage report. The response's progress and
 * syllabusCoverage go into static fields before the two-fragment pager is built. The "from" flag
 * chooses the opening tab.
 */
package com.mivinex.parentapp.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivinex.parentapp.Connection_Connector.Check_Connection;
import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.CustomView.DetailNilaiIndo;
import com.mivinex.parentapp.CustomView.DetailProgressIndo;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.api.ApiClient;
import com.mivinex.parentapp.api.ApiInterface;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.models.ChildDetail;
import com.mivinex.parentapp.report.bean.Progressg;
import com.mivinex.parentapp.report.bean.Report;
import com.mivinex.parentapp.report.bean.Response_Main;
import com.mivinex.parentapp.report.bean.SyllabusCoverage;
import com.mivinex.parentapp.utility.Device_info;
import com.mivinex.parentapp.utility.LogEm;
import com.mivinex.parentapp.utility.PreventScreenCapture;
import com.mivinex.parentapp.utility.Util;
import com.mivinex.parentapp.utility.WebUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DetailReportIndoActivity extends AppCompatActivity {

    /**
     * Static, so they are shared by every instance of this activity. Each successful response
     * overwrites them before the pager adapter is created.
     */
    public static Progressg progress;
    public static SyllabusCoverage syllabusCoverage;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.img_back)
    ImageView img_back;
    TextView header_text;
    /**
     * Replaced by the intent's "ID" extra in getId before any request is sent.
     */
    String Id = "177";
    double averageScore;
    /**
     * "0" marks a board or class not yet set.
     */
    String boardId = "0", classId = "0", chapter_id = "0", subject_id = "0";
    String topic_id = "0";
    String user_id = "", COURNCY_TYPE = "";
    SharedPreferences pref;
    /**
     * Kept as strings and filled by onSubjectDetails.
     */
    String noOfTest = "0", correct = "0", wrong = "0", skipped = "0", accuracy = "0", totalTime = "0", averageTime = "0", quickAnswer = "0";
    Context _context;
    private Dialog dialog;
    private String subscriptionSubjects;
    private String subject_name = "", sma_title, worksheetServiceId, from = "";


    /**
     * Called from the worker thread started in onCreate. enqueue sends the call without blocking,
     * and Retrofit on Android delivers the callbacks on the main thread, so the view updates in
     * onResponse run there.
     */
    private void getReportForServer() {
        try {
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            // Only when both are still "0". The request below takes board and class from the
            // current child, not from these fields.
            if (boardId.equalsIgnoreCase("0") && classId.equalsIgnoreCase("0")) {
                boardId = "443";
                classId = "497526";
            }
            final ChildDetail childDetail = SharedPreferenceHelper.getCurrentChild(this);
            // Request signature: MD5 of the colon-joined request parameters and the salt
            String passwordData = WebUtils.getMD5EncryptedString("YOUR_APP_KEY" + ":" + childDetail.getBoardId()
                    + ":" + childDetail.getClassId() + ":" + "1" + ":" + childDetail.getChildUserId()
                    + ":" + "syllabus_coverage" + ":" + Id + ":" + PPUConstants.SALT);

            // Arguments go in the same order as in the signature string above. A change to one
            // needs the same change in the other, or the two will no longer match.
            Call<Response_Main> responseReport = apiInterface.getReportDetailbyId("YOUR_APP_KEY", passwordData,
                    childDetail.getBoardId(), childDetail.getClassId(), "1",
                    childDetail.getChildUserId(), "syllabus_coverage", Id);
            responseReport.enqueue(new Callback<Response_Main>() {
                @Override
                public void onResponse(Call<Response_Main> call, Response<Response_Main> response) {
                    LogEm.e("syllabus coverage Url:::", call.request().url() + "");
                    // Done before the body is checked, so the dialog closes on error responses
                    // too.
                    Util.hideProgressDialog(dialog);
                    if (response.isSuccessful() && response.body() != null) {
                        Report reportDetail = response.body().getReport();
                        // Without a report the pager is never given an adapter and stays empty.
                        if (reportDetail != null) {
                            progress = reportDetail.getProgress();
                            syllabusCoverage = reportDetail.getSyllabusCoverage();
                            setupViewPager(viewPager);
                            tabLayout.setupWithViewPager(viewPager);

                            // Page indexes follow setupViewPager: 0 is syllabus coverage and 1 is
                            // performance. "me" opens performance.
                            if (from.equalsIgnoreCase("me")) {
                                viewPager.setCurrentItem(1);
                                tabLayout.setSelected(true);
                            } else {
                                viewPager.setCurrentItem(0);
                                tabLayout.setSelected(true);
                            }

                        }
                    }
                }

                @Override
                public void onFailure(Call<Response_Main> call, Throwable t) {
                    Util.hideProgressDialog(dialog);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * getStringExtra returns null for a missing extra, so Id, subject_name and from can all become
     * null here. Id is also copied to the shared PPUConstants.subjectId.
     */
    private void getId() {
        Intent intent = getIntent();
        Id = intent.getStringExtra("ID");
        PPUConstants.subjectId = Id;
        subject_name = intent.getStringExtra("subject_name");
        from = intent.getStringExtra("from");
    }

    private void setHeaderName() {
        header_text.setText(Constants.learningProgress);
    }


    public void onQuesData(String question, String option_A, String option_B, String option_C) {
    }

    public void onQuesResult(String percentage, String Month, String Year, int colorResId, String user_id) {
    }


    public void onQuesOptionDataOption(String C_percentage, String C_Month, String C_Year, String I_percentage, String I_Month, String I_Year,
                                       String G_percentage, String G_Month, String G_Year, String S_percentage, String S_Month, String S_Year) {
    }

    public void onBusinessResult(double C_percentage, double C_noOfAttempt, double C_totalCoins, double C_averageTimeTaken,
                                 int colorResId, double percentage) {
    }

    public void onLicenseActivated() {
    }

    /**
     * Double.parseDouble throws NumberFormatException for text that is not a number, for example
     * "". In that case, fields after noOfTest are left unchanged.
     */
    public void onSubjectDetails(String noOfTest, String averageScore, String correct, String wrong, String skipped, String accuracy, String totalTime, String averageTime, String quickAnswer) {
        this.noOfTest = noOfTest;
        this.averageScore = Double.parseDouble(averageScore);
        this.correct = correct;
        this.wrong = wrong;
        this.skipped = skipped;
        this.accuracy = accuracy;
        this.totalTime = totalTime;
        this.averageTime = averageTime;
        this.quickAnswer = quickAnswer;
    }

    public void onBussinessAccuracyResult(String bussinessName, String CorrectAns) {
    }


    /**
     * Only on API 21 and above. The window draws behind a transparent status bar, and the gradient
     * is set as the window background, so it shows through the bar.
     */
    public static void setStatusBarGradiant(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            Drawable background = activity.getResources().getDrawable(R.drawable.linear_gradient_drawable);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }
    }

    /**
     * Each successful response builds a new adapter. The order of addFragment calls sets the tab
     * order used in onResponse.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());

        adapter.addFragment(new DetailProgressIndo(), Constants.syllabusCoverage);

        adapter.addFragment(new DetailNilaiIndo(), Constants.performance);
        viewPager.setAdapter(adapter);
    }

    /**
     * Keeps fragments and titles in two lists that addFragment keeps aligned by index. All pages
     * must be added before the adapter is set on the pager.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override

        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tablets are fixed to landscape and other devices to portrait.
        if (Device_info.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_report_main);


        new PreventScreenCapture(DetailReportIndoActivity.this);
        _context = this;
        ButterKnife.bind(this);
        header_text = findViewById(R.id.header_text);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorBlue));
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        setHeaderName();
        getSharedPrefrencedata();
        // Cleared first so an id from an earlier screen does not remain. getId sets it again from
        // the intent right afterwards.
        PPUConstants.subjectId = "";
        getId();
        setStatusBarGradiant(this);
        img_back = (ImageView) findViewById(R.id.img_back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The network check runs off the UI thread. The progress dialog is posted back to the UI
        // thread because views must be created there.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (Check_Connection.checkingMyNetworkConncetion(_context)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dialog = Util.CustomIndoProgress(DetailReportIndoActivity.this);
                        }
                    });

                    getReportForServer();
                } else {
                    PPUConstants.noConnection(DetailReportIndoActivity.this);
                }
            }
        }).start();

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });

    }

    private void getSharedPrefrencedata() {
    }
}
