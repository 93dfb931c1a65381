/*
 * Runs in a fixed order: onCreate reads the subject extras, resets the three static lists and
 * builds all three pages, and only then starts the request if the network is up. The Retrofit
 * callback replaces whichever lists the answer carries and broadcasts on every outcome, success or
 * failure, so the pages are told once the call ends. The static lists are the only data path
 * between this activity and its pages. The adapter keeps each page's fragment and tab title under
 * one index.
 */
package com.mivinex.parentapp.report.New_Report;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mivinex.parentapp.Connection_Connector.Check_Connection;
import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.LanguageConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.api.ApiClient;
import com.mivinex.parentapp.api.ApiInterface;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.models.ChildDetail;
import com.mivinex.parentapp.report.New_Report.Model.ChapterTestList;
import com.mivinex.parentapp.report.New_Report.Model.MultipleChapterTestList;
import com.mivinex.parentapp.report.New_Report.Model.QuickTestList;
import com.mivinex.parentapp.report.New_Report.Model.ReportListNew;
import com.mivinex.parentapp.utility.Device_info;
import com.mivinex.parentapp.utility.PreventScreenCapture;
import com.mivinex.parentapp.utility.Util;
import com.mivinex.parentapp.utility.WebUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The tests a child attempted in one subject (extras "subject_name" and "subject_id"), on three
 * pages: chapter tests, concept (quick) tests and multiple-chapter tests. The pages are built at
 * once and wait for the "sendChapterTestData" broadcast, sent when the lists below are filled from
 * the test_list answer; each page then sorts and filters its list.
 */
public class ViewTestAttemptIndoNewActivity extends AppCompatActivity {

    /**
     * The lists the pages read; replaced on each answer (empty when it has none).
     */
    public static ArrayList<ChapterTestList> testList = new ArrayList<>();
    public static ArrayList<QuickTestList> quickTestLists = new ArrayList<>();
    public static ArrayList<MultipleChapterTestList> mct = new ArrayList<>();

    ViewPager viewPager;
    TabLayout tabLayout;
    ImageView img_back;
    TextView header_text;
    Context _context;
    private Dialog dialog;
    /**
     * Both default to empty, so a missing extra gives a blank header and an empty subject id in
     * the request and its hash.
     */
    String subjectName = "", subject_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tablets are fixed to landscape and phones to portrait for the whole screen.
        if (Device_info.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_report_main);
        new PreventScreenCapture(ViewTestAttemptIndoNewActivity.this);
        _context = this;
        header_text = findViewById(R.id.header_text);
        tabLayout = findViewById(R.id.tabs);
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorBlue));
        viewPager = findViewById(R.id.viewpager);
        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        Intent intent = getIntent();
        // Each extra is read only when present, so null never replaces the empty default.
        if (intent.getStringExtra("subject_name") != null) {
            subjectName = intent.getStringExtra("subject_name");
        }
        if (intent.getStringExtra("subject_id") != null) {
            subject_id = intent.getStringExtra("subject_id");
        }
        header_text.setText(subjectName);

        // The lists are static and outlive the activity, so they are reset here; otherwise pages
        // opened for another subject would see the last subject's tests until the answer arrives.
        testList = new ArrayList<>();
        quickTestLists = new ArrayList<>();
        mct = new ArrayList<>();
        // The pages register for the broadcast while they are created, so they come first.
        setupViewPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);
        // With three pages, a limit of 2 keeps all of them created whichever tab is shown, so each
        // one exists when the broadcast arrives.
        viewPager.setOffscreenPageLimit(2);

        // Without a connection no request is made and no broadcast is sent, so the pages keep the
        // empty lists set above.
        if (Check_Connection.checkingMyNetworkConncetion(_context)) {
            // The dialog exists only on this path; both callbacks hide it.
            dialog = Util.CustomIndoProgress(ViewTestAttemptIndoNewActivity.this);
            getReportForServer();
        } else {
            PPUConstants.noConnection(ViewTestAttemptIndoNewActivity.this);
        }
    }

    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // The order of the addFragment calls sets the tab order: chapter tests, then concept
        // tests, then multiple-chapter tests.
        adapter.addFragment(new ChapterTest(), getString(R.string.chapter_test));
        adapter.addFragment(new ConceptTest(), Constants.quickTest);
        adapter.addFragment(new MultipleChapterTest(), LanguageConstants.btn_multiple_chapter_test);
        viewPager.setAdapter(adapter);
    }

    /**
     * Asks for the subject's attempted tests (report_type test_list, limit_count 1), hashed as
     * the other report calls are: the request fields joined with ":" in the order sent, then SALT.
     */
    private void getReportForServer() {
        ChildDetail currentChild = SharedPreferenceHelper.getCurrentChild(this);
        String serviceName = "test_list";
        int limit_count = 1;
        // For child 12, class 8, subject "3" and board 2, the string is
        // "12:8:3:1:test_list:YOUR_APP_KEY:2:" followed by the salt, and it is then MD5-hashed.
        String hashkey = currentChild.getChildUserId() + ":" + currentChild.getClassId() + ":" + subject_id + ":" + limit_count + ":" + serviceName + ":" + "YOUR_APP_KEY" + ":" + currentChild.getBoardId() + ":" + PPUConstants.SALT;
        hashkey = WebUtils.getMD5EncryptedString(hashkey);
        ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);
        // The ids are parsed with Integer.parseInt, so a non-numeric child, class or board id
        // throws NumberFormatException before the call is enqueued; subject_id is sent as a
        // String.
        Call<ReportListNew> call = ai.getAllTestList(Integer.parseInt(currentChild.getChildUserId()), Integer.parseInt(currentChild.getClassId()), subject_id, limit_count, serviceName, "YOUR_APP_KEY", Integer.parseInt(currentChild.getBoardId()), hashkey);
        call.enqueue(new Callback<ReportListNew>() {
            @Override
            public void onResponse(@NonNull Call<ReportListNew> call, @NonNull Response<ReportListNew> response) {
                // The dialog is hidden before anything else, whatever the answer.
                Util.hideProgressDialog(dialog);
                // An unsuccessful reply or an empty body leaves all three lists as they were.
                if (response.isSuccessful() && response.body() != null) {
                    ReportListNew reportList = response.body();
                    // Each part is taken on its own: a null part keeps the list it had, so one
                    // missing part does not empty the others.
                    if (reportList.getChapterTestList() != null) {
                        testList = reportList.getChapterTestList();
                    }
                    if (reportList.getQuickTestList() != null) {
                        quickTestLists = reportList.getQuickTestList();
                    }
                    if (reportList.getMultipleChapterTestList() != null) {
                        mct = reportList.getMultipleChapterTestList();
                    }
                }
                // Every answer reaches the pages, so an empty one shows their "no test" state.
                sendBroadcast(new Intent("sendChapterTestData"));
            }

            @Override
            public void onFailure(@NonNull Call<ReportListNew> call, @NonNull Throwable t) {
                Util.hideProgressDialog(dialog);
                // A failed call still broadcasts, so the pages stop waiting and show the lists
                // unchanged.
                sendBroadcast(new Intent("sendChapterTestData"));
            }
        });
    }

    /**
     * The fragments and titles lists are kept in step by addFragment, so one index addresses both.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // position runs from 0 to getCount() minus one, in the order the pages were added.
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
}
