/*
 * Shows a child's assigned milestones as tabbed pages. onCreate reads the title and
 * overall-performance items from the intent, takes the current child and user from shared
 * preferences, then requests the milestone report. A non-empty response fills assignedMilestones
 * and builds the pager adapter and tabs; an empty body or a failed call shows the rl_oops panel
 * instead. Selecting a page past the second stores that milestone's id in the static id field and
 * sends a pagerbroadcast broadcast. Activity results are forwarded to the current page when it is
 * a MilestoneTrackFragment.
 */
package com.mivinex.parentapp.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.adapters.MileStoneViewPagerAdapter;
import com.mivinex.parentapp.api.ApiClient;
import com.mivinex.parentapp.api.ApiInterface;
import com.mivinex.parentapp.api.MilestoneInterface;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.fragment.MilestoneTrackFragment;
import com.mivinex.parentapp.models.ChildDetail;
import com.mivinex.parentapp.models.UserDataItem;
import com.mivinex.parentapp.models.dashboradModels.OverallPerformanceItem;
import com.mivinex.parentapp.models.milestone_model.AssignedMilestone;
import com.mivinex.parentapp.models.milestone_model.MileStoneModel;
import com.mivinex.parentapp.utility.PreventScreenCapture;
import com.mivinex.parentapp.utility.StaticUtilCommon;
import com.mivinex.parentapp.utility.Util;
import com.mivinex.parentapp.utility.WebUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings("ALL")
public class MilestoneActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView img_back;

    private TextView tvTitle;
    private UserDataItem parentDetail;
    private String title = "";

    private MileStoneViewPagerAdapter mileStoneViewPagerAdapter;
    /**
     * Stays null until the first response arrives, and each response replaces it with a new list.
     */
    private ArrayList<AssignedMilestone> assignedMilestones = null;
    private MilestoneInterface milestoneInterface;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ChildDetail childDetail;
    /**
     * Page index passed to the adapter and selected in updateUI; it stays 0 in this class.
     */
    private int position = 0;
    private BroadcastReceiver finalBroad = null;
    private Context context;
    private RelativeLayout rl_oops;
    private TextView tv_work_sheet;
    public List<OverallPerformanceItem> overallPerformanceItems;
    /**
     * Static and public, so the last milestone id chosen in onPageSelected is shared by all
     * instances and readable from any class.
     */
    public static String id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_milestone);
        Util.setOrientation(MilestoneActivity.this);
        new PreventScreenCapture(this);
        Util.logFireBaseEvents(MilestoneActivity.this, "milestone_screen", "", "", " ");

        // These defaults are overwritten a few lines below by the values from
        // SharedPreferenceHelper.
        childDetail = new ChildDetail();
        parentDetail = new UserDataItem();

        // Setting the status bar color needs API 21, so older devices keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(this.getResources().getColor(R.color.app_primary));
        }
        if (getIntent() != null && getIntent().getStringExtra("title") != null) {
            title = getIntent().getStringExtra("title");
        }

        // getParcelableArrayListExtra returns null when the extra is absent, so this field can be
        // null.
        overallPerformanceItems = getIntent().getParcelableArrayListExtra("KEY_OVERALL_ITEMS");
        childDetail = SharedPreferenceHelper.getCurrentChild(this);
        parentDetail = SharedPreferenceHelper.getUserDataItem(this);
        initview();
        initialpageSetup();
        // callApi runs after initview because its callbacks use rl_oops, viewPager and tabLayout.
        callApi();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                StaticUtilCommon.logFireBaseEvents(MilestoneActivity.this, "achieve_select_milestone_tab", "", "", "");
                // Pages 0 and 1 send nothing. From index 2 the id is taken from the same index in
                // assignedMilestones, which relies on the pages following the list order given to
                // the adapter in updateUI.
                if (position > 1) {
                    id = assignedMilestones.get(position).getMilestoneId();
                    broadcastFire("pagerbroadcast");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }


    private void initialpageSetup() {

        tvTitle.setText("Milestone");
    }

    private void initview() {
        img_back = findViewById(R.id.img_back);
        tvTitle = findViewById(R.id.header_text);
        tabLayout = findViewById(R.id.starred_subject_tab);
        viewPager = findViewById(R.id.starred_view_pager);
        rl_oops = findViewById(R.id.rl_oops);
        tv_work_sheet = findViewById(R.id.tv_work_sheet);
        img_back.setOnClickListener(this);
    }

    /**
     * The intent carries only the action, with no extras, so any data a receiver needs must come
     * from elsewhere, such as the static id.
     */
    public void broadcastFire(String action) {

        Intent intent = new Intent();
        intent.setAction(action);
        sendBroadcast(intent);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.img_back:

                finish();
                break;


        }
    }


    private void updateUI(List<AssignedMilestone> assignedMilestones) {
        // Each successful response builds a new adapter over the fresh list, replacing any earlier
        // one.
        mileStoneViewPagerAdapter = new MileStoneViewPagerAdapter(MilestoneActivity.this, getSupportFragmentManager(), position, assignedMilestones);

        viewPager.setAdapter(mileStoneViewPagerAdapter);
        // Tabs are linked only after the adapter is set, so they mirror its pages; the pager then
        // moves to the stored position.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(position);


    }

    private void callApi() {
        // The progress dialog stays up until one of the callbacks hides it.
        Dialog progressDialog = Util.CustomIndoProgress(this);
        // Request token: MD5 over the colon-joined request parameters plus the salt
        String queryStringData = childDetail.getBoardId() + ":" +
                childDetail.getClassId() + ":" +
                "1" + ":" +
                childDetail.getChildUserId() + ":" +
                "get_milestone_report_all" + ":" +
                parentDetail.getUserDetails().getUserId() + ":" +
                "YOUR_PARENT_TRACK_AUTH_CODE" + ":" +
                PPUConstants.SALT;
        // The token is built from the same fields, in the same order, as the arguments passed to
        // getMileStone, so changing one without the other changes the token.
        String token = WebUtils.getMD5EncryptedString(queryStringData);

        ApiClient.getClient().create(ApiInterface.class).getMileStone(childDetail.getBoardId(),
                childDetail.getClassId(),
                "1",
                childDetail.getChildUserId(),
                "get_milestone_report_all",
                parentDetail.getUserDetails().getUserId(),
                "YOUR_PARENT_TRACK_AUTH_CODE",
                token).enqueue(new Callback<MileStoneModel>() {
            @Override
            public void onResponse(Call<MileStoneModel> call, Response<MileStoneModel> response) {
                Util.hideProgressDialog(progressDialog);
                assignedMilestones = new ArrayList<>();
                // A null body and an empty milestone list both lead to the oops panel; only a
                // non-empty list builds the pager.
                if (response.body() != null && Util.isCollectionContainData(response.body().getAssignedMilestones())) {
                    rl_oops.setVisibility(View.GONE);
                    assignedMilestones.addAll(response.body().getAssignedMilestones());
                    updateUI(assignedMilestones);
                } else {
                    rl_oops.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<MileStoneModel> call, Throwable t) {
                Util.hideProgressDialog(progressDialog);
                rl_oops.setVisibility(View.VISIBLE);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a registered fragment at the current page that is a MilestoneTrackFragment receives
        // the result; otherwise it is dropped here.
        Fragment page = mileStoneViewPagerAdapter.getRegisteredFragment(viewPager.getCurrentItem());
        if (page != null && page instanceof MilestoneTrackFragment) {
            page.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Exceptions from unregistering are caught and printed so onStop completes.
        try {
            unregisterReceiver(finalBroad);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Same guarded unregister as in onStop; any exception is printed and destruction
            // continues.
            unregisterReceiver(finalBroad);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


}
