/*
 * Opens the current child's performance statistics, locked to landscape on tablets and portrait
 * elsewhere. When online it shows a progress dialog and sends one report request; the success and
 * failure callbacks both close the dialog, store the report and then build the pager. The tab
 * strip is attached only after the adapter is set, so it takes its titles from the adapter. When
 * offline, only the no-connection notice is shown and the pager stays without an adapter.
 */
package com.mivinex.parentapp.report;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mivinex.parentapp.Connection_Connector.Check_Connection;
import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.api.ApiClient;
import com.mivinex.parentapp.api.ApiInterface;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.fragment.BriefReportIndoFragment;
import com.mivinex.parentapp.fragment.EngagmentOnAppFragment;
import com.mivinex.parentapp.fragment.LearningProgreSSIndoFRagment;
import com.mivinex.parentapp.models.ChildDetail;
import com.mivinex.parentapp.models.dashboradModels.OverallPerformanceItem;
import com.mivinex.parentapp.report.New_Report.OverviewIndoFragment;
import com.mivinex.parentapp.report.bean.BriefReport;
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

/**
 * Performance statistics, opened by the dashboard's progress button with the dashboard's subject
 * list (PPUConstants.SUBJECT_LIST). The report is fetched first; its parts go into the static
 * fields the pages read when they are created (briefReport and progressBelajar here, the subject
 * progress in OverviewIndoFragment.subjectWiseProgresses), and then the pages are built: the
 * overview, the learning progress and the engagement on the app.
 */
public class Report_Main_Activity_Indo_New extends AppCompatActivity {

    /**
     * Set from each answer before the pager is built, and cleared when there is none, so a page
     * never shows an earlier child's report. They outlive this activity.
     */
    public static BriefReport briefReport;
    public static ProgressBelajar progressBelajar;

    ViewPager viewPager;
    TabLayout tabLayout;
    ImageView img_back;
    TextView header_text;
    Context _context;
    private Dialog dialog;
    /**
     * The dashboard's subjects from the intent, handed on to the engagement page;
     * getParcelableArrayListExtra gives null when the extra is missing.
     */
    private ArrayList<OverallPerformanceItem> subjectList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isTablet means the smallest screen width is at least 600dp, so a 600dp-wide device gets
        // landscape and a 599dp one gets portrait.
        if (Device_info.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_report_main);
        new PreventScreenCapture(Report_Main_Activity_Indo_New.this);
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
        header_text.setText(Constants.statistics);
        subjectList = getIntent().getParcelableArrayListExtra(PPUConstants.SUBJECT_LIST);

        // The dialog is created only on this branch, which is the only one that makes the request,
        // so the callbacks always have a dialog to hide.
        if (Check_Connection.checkingMyNetworkConncetion(_context)) {
            dialog = Util.CustomIndoProgress(Report_Main_Activity_Indo_New.this);
            getReportForServer();
        } else {
            PPUConstants.noConnection(Report_Main_Activity_Indo_New.this);
        }
    }

    /**
     * Asks for the current child's report (report_type brief_report). Any answer builds the pages:
     * without a report the fields are cleared and the pages show their empty states.
     */
    private void getReportForServer() {
        ChildDetail childDetail = SharedPreferenceHelper.getCurrentChild(this);
        String reportType = "brief_report";
        // Request signature: MD5 of the colon-joined request parameters and the salt
        String checksum = WebUtils.getMD5EncryptedString("YOUR_APP_UID" + ":" + childDetail.getBoardId()
                + ":" + childDetail.getClassId() + ":" + "1" + ":" + childDetail.getChildUserId()
                + ":" + reportType + ":" + PPUConstants.SALT);

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<Call_Main> call = apiInterface.getReport("YOUR_APP_UID", checksum, childDetail.getBoardId(),
                childDetail.getClassId(), "1", childDetail.getChildUserId(), reportType);
        call.enqueue(new Callback<Call_Main>() {
            @Override
            public void onResponse(Call<Call_Main> call, Response<Call_Main> response) {
                // Retrofit delivers Android callbacks on the main thread, so the views below can
                // be changed here.
                LogEm.e("brief report Url:::", call.request().url() + "");
                Util.hideProgressDialog(dialog);
                // A non-2xx answer is treated like a missing report, so an error body never
                // reaches setReport.
                Call_Main body = response.isSuccessful() ? response.body() : null;
                setReport(body);
                setupViewPager(viewPager);
                tabLayout.setupWithViewPager(viewPager);
            }

            @Override
            public void onFailure(Call<Call_Main> call, Throwable t) {
                Util.hideProgressDialog(dialog);
                setReport(null);
                setupViewPager(viewPager);
                tabLayout.setupWithViewPager(viewPager);
            }
        });
    }

    /**
     * A null report clears both fields and leaves an empty progress list. A report whose subject
     * progress is null still sets briefReport and progressBelajar, but the list stays empty.
     */
    private void setReport(Call_Main report) {
        briefReport = report != null ? report.getBriefReport() : null;
        progressBelajar = report != null ? report.getProgressBelajar() : null;
        // The engagement page reads the subject progress by the dashboard subject's index.
        OverviewIndoFragment.subjectWiseProgresses = new ArrayList<>();
        if (briefReport != null && briefReport.getSubjectWiseProgress() != null) {
            OverviewIndoFragment.subjectWiseProgresses.addAll(briefReport.getSubjectWiseProgress());
        }
    }

    private void setupViewPager(ViewPager viewPager) {
        // Every call makes new page instances, so each answer shows pages built from the fields
        // set just before.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new BriefReportIndoFragment(), Constants.overview_small);
        adapter.addFragment(new LearningProgreSSIndoFRagment(), Constants.learningProgress);
        // Only the engagement page gets its data as an argument; the other two read the static
        // fields.
        adapter.addFragment(EngagmentOnAppFragment.newInstance(subjectList), getString(R.string.engagement_on_app));
        viewPager.setAdapter(adapter);
    }

    /**
     * Keeps fragments and titles in two parallel lists, so position n in one always matches
     * position n in the other. It is an inner class, so it holds a reference to the activity.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter asks for an item only when the fragment manager has no fragment
            // for that position yet.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * The order of calls sets the tab order; the first call becomes position 0.
         */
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
