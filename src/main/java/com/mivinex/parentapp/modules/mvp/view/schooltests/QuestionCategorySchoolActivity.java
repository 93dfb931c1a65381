/*
 * Shows a school test's questions in eight tabs, split by efficiency category (overtime, moderate
 * speed, perfect speed and fast, each correct or incorrect), paged through a ViewPager. In
 * onCreate the views are bound and the subject name and header image are read from preferences,
 * then apiCall requests the test's efficiency data, or a connectivity dialog is shown when
 * offline. The response is sorted into eight public static lists, the pager is built with one
 * fragment per list, and the tab named by the "pos" extra is selected. Tab clicks and page swipes
 * both go through updateUI, so the tab styling and the pager page stay in step. A connectivity
 * receiver is registered in onCreate and onRestart, unregistered in onStop and onDestroy, and a
 * reconnect repeats the request.
 */
package com.mivinex.parentapp.modules.mvp.view.schooltests;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mivinex.parentapp.BroadCastReciever_.InternetConnectionReceiver;
import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.Interface.RetryCallbackListener;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.api.ApiClient;
import com.mivinex.parentapp.api.ApiInterface;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.databse.SharedPrefrences;
import com.mivinex.parentapp.dialog.InternetConnectivityDialog;
import com.mivinex.parentapp.models.ChildDetail;
import com.mivinex.parentapp.modules.mvp.core.SharedPreferenceManager;
import com.mivinex.parentapp.modules.mvp.model.question_category_school_model.ChapterwiseDatum;
import com.mivinex.parentapp.modules.mvp.model.question_category_school_model.EfficiencyAnalysi;
import com.mivinex.parentapp.modules.mvp.model.question_category_school_model.QuestionCategorySchoolModel;
import com.mivinex.parentapp.modules.mvp.view.fragment.FastCorrectFragment;
import com.mivinex.parentapp.modules.mvp.view.fragment.FastIncorrectFragment;
import com.mivinex.parentapp.modules.mvp.view.fragment.ModerateSpeedCorrectFragment;
import com.mivinex.parentapp.modules.mvp.view.fragment.ModerateSpeedIncorrectFragment;
import com.mivinex.parentapp.modules.mvp.view.fragment.OvertimeCorrectFragment;
import com.mivinex.parentapp.modules.mvp.view.fragment.OvertimeIncorrectFragment;
import com.mivinex.parentapp.modules.mvp.view.fragment.PerfectSpeedCorrectFragment;
import com.mivinex.parentapp.modules.mvp.view.fragment.PerfectSpeedincorrectFragment;
import com.mivinex.parentapp.utility.Device_info;
import com.mivinex.parentapp.utility.LogEm;
import com.mivinex.parentapp.utility.PreventScreenCapture;
import com.mivinex.parentapp.utility.Util;
import com.mivinex.parentapp.utility.WebUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click listener for the eight tab labels and the back button, and as the listener
 * for connection changes and retry callbacks.
 */
public class QuestionCategorySchoolActivity extends AppCompatActivity implements View.OnClickListener, InternetConnectionReceiver.ConnectionReceiverListener, RetryCallbackListener {

    /**
     * Set up once in initView; gets its adapter only after a non-null response body, so before
     * that it has no pages.
     */
    private ViewPager viewpager;
    /**
     * The eight tab labels match pager indexes 0 to 7 in this order: overtime correct, overtime
     * incorrect, moderate correct, moderate incorrect, perfect correct, perfect incorrect, fast
     * correct, fast incorrect; updateUI, onClick and setupViewPager all rely on it.
     */
    private TextView overtime_correct,overtime_incorrect,moderatespeed_correct, moderatespeed_incorrect,
            perfectspeed_correct,perfectspeed_incorrect,fast_correct,fast_incorrect,tv_profile_header;
    /**
     * Initial tab index as text from the "pos" extra; only "0" to "7" select a tab, and it stays
     * "" when the extra is missing.
     */
    private String pos = "";
    private HorizontalScrollView horizontalScrollView;
    private LinearLayout ll_main;
    private SharedPreferences pref;
    private AlertDialog internetPopup;
    private ArrayList<EfficiencyAnalysi> efficiency = null;
    private ImageView back_btn_profile,header_bg;
    private InternetConnectionReceiver internetConnectionReceiver;

    /**
     * Public static, so these lists can be read from outside this activity without a reference to
     * it. They stay null until the first non-null response body and are replaced with new lists on
     * each later one, so a failed or empty reply leaves the previous values in place.
     */
    public static ArrayList<ChapterwiseDatum> overtimeCorrect = null;
    public static ArrayList<ChapterwiseDatum> overtimeInCorrect = null;
    public static ArrayList<ChapterwiseDatum> moderateSpeedCorrect = null;
    public static ArrayList<ChapterwiseDatum> moderateSpeedInCorrect = null;
    public static ArrayList<ChapterwiseDatum> perfectSpeedCorrect = null;
    public static ArrayList<ChapterwiseDatum> perfectSpeedInCorrect = null;
    public static ArrayList<ChapterwiseDatum> fastCorrect= null;
    public static ArrayList<ChapterwiseDatum> fastInCorrect= null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tablets are locked to landscape and other devices to portrait before the layout is
        // inflated.
        if (Device_info.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        }
        setContentView(R.layout.activity_question_category_school);
        new PreventScreenCapture(QuestionCategorySchoolActivity.this);
        pref = SharedPrefrences.getPreferences(this);
        // The receiver is registered for the connectivity-change broadcast here and again in
        // onRestart, matching the unregister calls in onStop and onDestroy.
        internetConnectionReceiver = new InternetConnectionReceiver();
        if (internetConnectionReceiver != null){
            registerReceiver(internetConnectionReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        }
        // Must run before the pager listener below and before apiCall, because both use the views
        // bound here.
        initView();

        if (getIntent().getStringExtra("pos") != null){
            pos = getIntent().getStringExtra("pos");
        }


        // Offline at start: no request is made and a connectivity dialog is built instead; the
        // request is made later through onNetworkConnectionChanged when the connection returns.
        if (!InternetConnectionReceiver.isConnected(this)){
            int errorCode[] = new int[]{Constants.API_CODE_ZERO, Constants.IS_APP_REACHED_DAHSBOARD_ONE};
            InternetConnectivityDialog internetConnectivityDialog = new InternetConnectivityDialog(this,errorCode);
            internetPopup = internetConnectivityDialog.create();
            if (internetPopup != null) {
                // The shared PPUConstants flag means this startup dialog is shown at most once
                // while the flag stays true, even across new instances of this screen.
                if (!internetPopup.isShowing() && !PPUConstants.INTERNETCONNECTIVITYPOPUP) {
                    internetPopup.show();
                    PPUConstants.INTERNETCONNECTIVITYPOPUP = true;
                }
            }
        }else {
            apiCall();
        }

        // Registered after apiCall has started, but the Retrofit callback runs later on the main
        // thread, so this listener is already in place when the response sets the page.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions 0 to 7 map straight to the same updateUI index; any other position
                // leaves the tabs unchanged.
                if (position == 0){
                    updateUI(0);
                }else  if (position == 1){
                    updateUI(1);
                }else  if (position == 2){
                    updateUI(2);
                }else  if (position == 3){
                    updateUI(3);
                }else  if (position == 4){
                    updateUI(4);
                }else  if (position == 5){
                    updateUI(5);
                }else  if (position == 6){
                    updateUI(6);
                }else  if (position == 7){
                    updateUI(7);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Binds the views, wires the nine click targets to onClick and fills the header; the subject
     * name falls back to "" when the preference is missing.
     */
    private void initView() {
        back_btn_profile = findViewById(R.id.back_btn_profile);
        tv_profile_header = findViewById(R.id.tv_profile_header);
        viewpager = findViewById(R.id.viewpager);
        overtime_correct = findViewById(R.id.overtime_correct);
        overtime_incorrect = findViewById(R.id.overtime_incorrect);
        moderatespeed_correct = findViewById(R.id.moderatespeed_correct);
        moderatespeed_incorrect = findViewById(R.id.moderatespeed_incorrect);
        perfectspeed_correct = findViewById(R.id.perfectspeed_correct);
        perfectspeed_incorrect = findViewById(R.id.perfectspeed_incorrect);
        fast_correct = findViewById(R.id.fast_correct);
        fast_incorrect = findViewById(R.id.fast_incorrect);
        horizontalScrollView = findViewById(R.id.horizontalScrollView);
        ll_main = findViewById(R.id.ll_main);

        overtime_correct.setOnClickListener(this);
        overtime_incorrect.setOnClickListener(this);
        moderatespeed_correct.setOnClickListener(this);
        moderatespeed_incorrect.setOnClickListener(this);
        perfectspeed_correct.setOnClickListener(this);
        perfectspeed_incorrect.setOnClickListener(this);
        fast_correct.setOnClickListener(this);
        fast_incorrect.setOnClickListener(this);
        back_btn_profile.setOnClickListener(this);

        String mSubjectName = SharedPreferenceManager.getSubjectNameFromPreferences().getString("KEY_SCHOOL_TESTS_SUBJECT_NAME", "");
        tv_profile_header.setText(mSubjectName);

        //Subject Head Image
        try {
            header_bg = findViewById(R.id.header_bg);
            String imageUrlLarge = SharedPreferenceManager.getSubjectHeaderFromPreferences().getString("KEY_SCHOOL_TESTS_SUBJECT_HEADER", "");
            // Only URLs containing "ess_icons" are rewritten and loaded; any other URL leaves the
            // header without a loaded image.
            if(imageUrlLarge.contains("ess_icons")){
                // The screen-size folder is put right after "ess_icons/": for
                // "base/ess_icons/1x/a.png" and SCREEN_SIZE "xhdpi", split gives "base/" and
                // "/1x/a.png", and the result is "base/ess_icons/xhdpi/1x/a.png". If the URL ends
                // with "ess_icons", split drops the trailing empty part, imageS[1] throws, and the
                // catch below skips the image load.
                String[] imageS = imageUrlLarge.split("ess_icons");
                if(!PPUConstants.SCREEN_SIZE.contains("unknown")) {
                    imageUrlLarge = imageS[0]+"ess_icons/"+PPUConstants.SCREEN_SIZE+imageS[1];
                }
                // On tablets every "1x" in the URL becomes "3x", so
                // "base/ess_icons/xhdpi/1x/a.png" turns into "base/ess_icons/xhdpi/3x/a.png".
                if(Device_info.isTablet(this)){
                    if(imageUrlLarge.contains("1x")){
                        imageUrlLarge = imageUrlLarge.replace("1x","3x");
                    }
                }
                LogEm.e("EM", ":::::::::Image Url:::::" + imageUrlLarge);
                // The same drawable is used while loading and on load failure, so a bad URL still
                // shows a header background.
                Picasso.with(this).load(imageUrlLarge).placeholder(R.drawable.leader_board_header).error(R.drawable.leader_board_header).into(header_bg);
            }
        } catch (Exception e) {
            // Any exception during the URL rewrite or the image load is logged and ignored,
            // leaving the layout's own header image.
            e.printStackTrace();
        }

    }

    @Override
    public void retryTheAPI(int errorCode) {


    }

    /**
     * Styles the tab at the given index as selected (white text, school_back background) and the
     * other seven as unselected (blue text, school_back_white), then asks the scroll view to bring
     * the selected tab into view. Each branch sets all eight labels, so the result does not depend
     * on what was selected before. An index outside 0 to 7 changes nothing.
     */
    private void updateUI(int postition) {
        if (postition == 0){
            overtime_correct.setTextColor(Color.parseColor("#ffffff"));
            overtime_correct.setBackground(getResources().getDrawable(R.drawable.school_back));
            // requestChildFocus on the HorizontalScrollView scrolls its content so the selected
            // label is visible when it sits off screen.
            horizontalScrollView.requestChildFocus(ll_main, overtime_correct);
            overtime_incorrect.setTextColor(Color.parseColor("#2E64C3"));
            overtime_incorrect.setBackground(getResources().getDrawable(R.drawable.school_back_white));
            moderatespeed_correct.setTextColor(Color.parseColor("#2E64C3"));
            moderatespeed_correct.setBackground(getResources().getDrawable(R.drawable.school_back_white));
            moderatespeed_incorrect.setTextColor(Color.parseColor("#2E64C3"));
            moderatespeed_incorrect.setBackground(getResources().getDrawable(R.drawable.school_back_white));
            perfectspeed_correct.setTextColor(Color.parseColor("#2E64C3"));
            perfectspeed_correct.setBackground(getResources().getDrawable(R.drawable.school_back_white));
            perfectspeed_incorrect.setTextColor(Color.parseColor("#2E64C3"));
            perfectspeed_incorrect.setBackground(getResources().getDrawable(R.drawable.school_back_white));
            fast_correct.setTextColor(Color.parseColor("#2E64C3"));
            fast_correct.setBackground(getResources().getDrawable(R.drawable.school_back_white));
            fast_incorrect.setTextColor(Color.parseColor("#2E64C3"));
            fast_incorrect.setBackground(getResources().getDrawable(R.drawable.school_back_white));
        }else if (postition == 1){
            overtime_incorrect.setTextColor(Color.parseColor("#ffffff"));
            overtime_incorrect.setBackground(getResources().getDrawable(R.drawable.school_back));
            horizontalScrollView.requestChildFocus(ll_main, overtime_incorrect);
            overtime_correct.setTextColor(Color.parseColor("#2E64C3"));
            overtime_correct.setBackground(getResources().getDrawable(R.drawable.school_back_white));
            moderatespeed_correct.setTextColor(Color.parseColor("#2E64C3"));
            moderatespeed_correct.setBackground(getResources().getDrawable(R.drawable.school_back_white));
            moderatespeed_incorrect.setTextColor(Color.parseColor("#2E64C3"));
            moderatespeed_incorrect.setBackground(getResources().getDrawable(R.drawable.school_back_white));
            perfectspeed_correct.setTextColor(Color.parseColor("#2E64C3"));
            perfectspeed_correct.setBackground(getResources().getDrawable(R.drawable.school_back_white));
            perfectspeed_incorrect.setTextColor(Color.parseColor("#2E64C3"));
            perfectspeed_incorrect.setBackground(getResources().getDrawable(R.drawable.school_back_white));
            fast_correct.setTextColor(Color.parseColor("#2E64C3"));
            fast_correct.setBackground(getResources().getDrawable(R.drawable.school_back_white));
            fast_incorrect.setTextColor(Color.parseColor("#2E64C3"));
            fast_incorrect.setBackground(getResources().getDrawable(R.drawable.school_back_white));
        }else if (postition == 2){
            moderatespeed_correct.setTextColor(Color.parseColor("#ffffff"));
            moderatespeed_correct.setBackground(getResources().getDrawable(R.drawable.school_back));
            horizontalScrollView.requestChildFocus(ll_main, moderatespeed_correct);
            moderatespeed_incorrect.setTextColor(Color.parseColor("#2E64C3"));
            moderatespeed_incorrect.setBackground(getResources().getDrawable(R.drawable.school_back_white));
            perfectspeed_correct.setTextColor(Color.parseColor("#2E64C3"));
            perfectspeed_correct.setBackground(getResources().getDrawable(R.drawable.school_back_white));
            perfectspeed_incorrect.setTextColor(Color.parseColor("#2E64C3"));
            perfectspeed_incorrect.setBackground(getResources().getDrawable(R.drawable.school_back_white));
            fast_correct.setTextColor(Color.parseColor("#2E64C3"));
            fast_correct.setBackground(getResources().getDrawable(R.drawable.school_back_white));
            fast_incorrect.setTextColor(Color.parseColor("#2E64C3"));
            fast_incorrect.setBackground(getResources().getDrawable(R.drawable.school_back_white));
            overtime_correct.setTextColor(Color.parseColor("#2E64C3"));
            overtime_correct.setBackground(getResources().getDrawable(R.drawable.school_back_white));
            overtime_incorrect.setTextColor(Color.parseColor("#2E64C3"));
            overtime_incorrect.setBackground(getResources().getDrawable(R.drawable.school_back_white));
        }else if (postition == 3){
            moderatespeed_incorrect.setTextColor(Color.parseColor("#ffffff"));
            moderatespeed_incorrect.setBackground(getResources().getDrawable(R.drawable.school_back));
            horizontalScrollView.requestChildFocus(ll_main, moderatespeed_incorrect);
            perfectspeed_correct.setTextColor(Color.parseColor("#2E64C3"));
            perfectspeed_correct.setBackground(getResources().getDrawable(R.drawable.school_back_white));
            perfectspeed_incorrect.setTextColor(Color.parseColor("#2E64C3"));
            perfectspeed_incorrect.setBackground(getResources().getDrawable(R.drawable.school_back_white));
            fast_correct.setTextColor(Color.parseColor("#2E64C3"));
            fast_correct.setBackground(getResources().getDrawable(R.drawable.school_back_white));
            fast_incorrect.setTextColor(Color.parseColor("#2E64C3"));
            fast_incorrect.setBackground(getResources().getDrawable(R.drawable.school_back_white));
            overtime_correct.setTextColor(Color.parseColor("#2E64C3"));
            overtime_correct.setBackground(getResources().getDrawable(R.drawable.school_back_white));
            overtime_incorrect.setTextColor(Color.parseColor("#2E64C3"));
            overtime_incorrect.setBackground(getResources().getDrawable(R.drawable.school_back_white));
            moderatespeed_correct.setTextColor(Color.parseColor("#2E64C3"));
            moderatespeed_correct.setBackground(getResources().getDrawable(R.drawable.school_back_white));
        }else if (postition == 4){
            perfectspeed_correct.setTextColor(Color.parseColor("#ffffff"));
            perfectspeed_correct.setBackground(getResources().getDrawable(R.drawable.school_back));
            horizontalScrollView.requestChildFocus(ll_main, perfectspeed_correct);
            perfectspeed_incorrect.setTextColor(Color.parseColor("#2E64C3"));
            perfectspeed_incorrect.setBackground(getResources().getDrawable(R.drawable.school_back_white));
            fast_correct.setTextColor(Color.parseColor("#2E64C3"));
            fast_correct.setBackground(getResources().getDrawable(R.drawable.school_back_white));
            fast_incorrect.setTextColor(Color.parseColor("#2E64C3"));
            fast_incorrect.setBackground(getResources().getDrawable(R.drawable.school_back_white));
            overtime_correct.setTextColor(Color.parseColor("#2E64C3"));
            overtime_correct.setBackground(getResources().getDrawable(R.drawable.school_back_white));
            overtime_incorrect.setTextColor(Color.parseColor("#2E64C3"));
            overtime_incorrect.setBackground(getResources().getDrawable(R.drawable.school_back_white));
            moderatespeed_correct.setTextColor(Color.parseColor("#2E64C3"));
            moderatespeed_correct.setBackground(getResources().getDrawable(R.drawable.school_back_white));
            moderatespeed_incorrect.setTextColor(Color.parseColor("#2E64C3"));
            moderatespeed_incorrect.setBackground(getResources().getDrawable(R.drawable.school_back_white));
        }else if (postition == 5){
            perfectspeed_incorrect.setTextColor(Color.parseColor("#ffffff"));
            perfectspeed_incorrect.setBackground(getResources().getDrawable(R.drawable.school_back));
            horizontalScrollView.requestChildFocus(ll_main, perfectspeed_incorrect);
            fast_correct.setTextColor(Color.parseColor("#2E64C3"));
            fast_correct.setBackground(getResources().getDrawable(R.drawable.school_back_white));
            fast_incorrect.setTextColor(Color.parseColor("#2E64C3"));
            fast_incorrect.setBackground(getResources().getDrawable(R.drawable.school_back_white));
            overtime_correct.setTextColor(Color.parseColor("#2E64C3"));
            overtime_correct.setBackground(getResources().getDrawable(R.drawable.school_back_white));
            overtime_incorrect.setTextColor(Color.parseColor("#2E64C3"));
            overtime_incorrect.setBackground(getResources().getDrawable(R.drawable.school_back_white));
            moderatespeed_correct.setTextColor(Color.parseColor("#2E64C3"));
            moderatespeed_correct.setBackground(getResources().getDrawable(R.drawable.school_back_white));
            moderatespeed_incorrect.setTextColor(Color.parseColor("#2E64C3"));
            moderatespeed_incorrect.setBackground(getResources().getDrawable(R.drawable.school_back_white));
            perfectspeed_correct.setTextColor(Color.parseColor("#2E64C3"));
            perfectspeed_correct.setBackground(getResources().getDrawable(R.drawable.school_back_white));
        }else if (postition == 6){
            fast_correct.setTextColor(Color.parseColor("#ffffff"));
            fast_correct.setBackground(getResources().getDrawable(R.drawable.school_back));
            horizontalScrollView.requestChildFocus(ll_main, fast_correct);
            fast_incorrect.setTextColor(Color.parseColor("#2E64C3"));
            fast_incorrect.setBackground(getResources().getDrawable(R.drawable.school_back_white));
            overtime_correct.setTextColor(Color.parseColor("#2E64C3"));
            overtime_correct.setBackground(getResources().getDrawable(R.drawable.school_back_white));
            overtime_incorrect.setTextColor(Color.parseColor("#2E64C3"));
            overtime_incorrect.setBackground(getResources().getDrawable(R.drawable.school_back_white));
            moderatespeed_correct.setTextColor(Color.parseColor("#2E64C3"));
            moderatespeed_correct.setBackground(getResources().getDrawable(R.drawable.school_back_white));
            moderatespeed_incorrect.setTextColor(Color.parseColor("#2E64C3"));
            moderatespeed_incorrect.setBackground(getResources().getDrawable(R.drawable.school_back_white));
            perfectspeed_correct.setTextColor(Color.parseColor("#2E64C3"));
            perfectspeed_correct.setBackground(getResources().getDrawable(R.drawable.school_back_white));
            perfectspeed_incorrect.setTextColor(Color.parseColor("#2E64C3"));
            perfectspeed_incorrect.setBackground(getResources().getDrawable(R.drawable.school_back_white));
        }else if (postition == 7){
            fast_incorrect.setTextColor(Color.parseColor("#ffffff"));
            fast_incorrect.setBackground(getResources().getDrawable(R.drawable.school_back));
            horizontalScrollView.requestChildFocus(ll_main, fast_incorrect);
            overtime_correct.setTextColor(Color.parseColor("#2E64C3"));
            overtime_correct.setBackground(getResources().getDrawable(R.drawable.school_back_white));
            overtime_incorrect.setTextColor(Color.parseColor("#2E64C3"));
            overtime_incorrect.setBackground(getResources().getDrawable(R.drawable.school_back_white));
            moderatespeed_correct.setTextColor(Color.parseColor("#2E64C3"));
            moderatespeed_correct.setBackground(getResources().getDrawable(R.drawable.school_back_white));
            moderatespeed_incorrect.setTextColor(Color.parseColor("#2E64C3"));
            moderatespeed_incorrect.setBackground(getResources().getDrawable(R.drawable.school_back_white));
            perfectspeed_correct.setTextColor(Color.parseColor("#2E64C3"));
            perfectspeed_correct.setBackground(getResources().getDrawable(R.drawable.school_back_white));
            perfectspeed_incorrect.setTextColor(Color.parseColor("#2E64C3"));
            perfectspeed_incorrect.setBackground(getResources().getDrawable(R.drawable.school_back_white));
            fast_correct.setTextColor(Color.parseColor("#2E64C3"));
            fast_correct.setBackground(getResources().getDrawable(R.drawable.school_back_white));
        }
    }

    /**
     * Each tab restyles itself first and then moves the pager. If the page really changes,
     * onPageSelected calls updateUI again with the same index, which only repeats the same
     * styling.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.overtime_correct:
                updateUI(0);
                // Before a response has set the adapter, ViewPager ignores setCurrentItem, so only
                // the tab styling changes.
                viewpager.setCurrentItem(0);
                break;
            case R.id.overtime_incorrect:
                updateUI(1);
                viewpager.setCurrentItem(1);
                break;
            case R.id.moderatespeed_correct:
                updateUI(2);
                viewpager.setCurrentItem(2);
                break;
            case R.id.moderatespeed_incorrect:
                updateUI(3);
                viewpager.setCurrentItem(3);
                break;
            case R.id.perfectspeed_correct:
                updateUI(4);
                viewpager.setCurrentItem(4);
                break;
            case R.id.perfectspeed_incorrect:
                updateUI(5);
                viewpager.setCurrentItem(5);
                break;
            case R.id.fast_correct:
                updateUI(6);
                viewpager.setCurrentItem(6);
                break;
            case R.id.fast_incorrect:
                updateUI(7);
                viewpager.setCurrentItem(7);
                break;
            // The back button just closes this activity; the static lists keep their data after it
            // closes.
            case R.id.back_btn_profile:
                finish();
                break;
        }
    }

    /**
     * The order of addFragment calls fixes the page index of each category and must match the tab
     * order used by updateUI and onClick. A new adapter with new fragment instances is made on
     * every successful response.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new OvertimeCorrectFragment(),"");
        adapter.addFragment(new OvertimeIncorrectFragment(),"");
        adapter.addFragment(new ModerateSpeedCorrectFragment(),"");
        adapter.addFragment(new ModerateSpeedIncorrectFragment(),"");
        adapter.addFragment(new PerfectSpeedCorrectFragment(),"");
        adapter.addFragment(new PerfectSpeedincorrectFragment(),"");
        adapter.addFragment(new FastCorrectFragment(),"");
        adapter.addFragment(new FastIncorrectFragment(),"");

        viewPager.setAdapter(adapter);
    }


    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        if (!isConnected){
            int errorCode[] = new int[]{Constants.API_CODE_ZERO, Constants.IS_APP_REACHED_DAHSBOARD_ONE};
            InternetConnectivityDialog internetConnectivityDialog = new InternetConnectivityDialog(this,errorCode);
            internetPopup = internetConnectivityDialog.create();
            if (internetPopup != null) {
                // Unlike the startup dialog, this one ignores the PPUConstants flag, so every
                // disconnect can show it again.
                if (!internetPopup.isShowing()) {
                    internetPopup.show();
                }
            }

        }else {
            // Each reconnect makes a full new request, which rebuilds the pager and reselects the
            // "pos" tab once the response arrives.
            apiCall();
        }
    }

    /**
     * Builds a signed request for the test's efficiency data and sends it asynchronously. The
     * progress dialog is hidden in both callbacks. Any exception while building the call is logged
     * and leaves the screen as it is.
     */
    private void apiCall() {
        try {
            LogEm.e("EM", ":::::::::CLass Id and Board Id::::::::::" + PPUConstants.class_idd + "::::::" + PPUConstants.board_idd);
            // Created before the call is sent and captured by both callbacks so that either one
            // can hide it.
            Dialog dialog = Util.CustomIndoProgress(this);
            ApiInterface api = ApiClient.getClient().create(ApiInterface.class);

            String boardId = "", classId = "", childId = "";

            // Without a current child the board, class and child ids stay "", and those empty
            // values are sent and signed just the same.
            ChildDetail childDetail = SharedPreferenceHelper.getCurrentChild(QuestionCategorySchoolActivity.this);
            if (childDetail != null) {
                boardId = childDetail.getBoardId();
                classId = childDetail.getClassId();
                childId = childDetail.getChildUserId();
            }
            // The test id comes from its own preference and falls back to "" when the key is
            // absent.
            String mStrTestID = SharedPreferenceManager.getTestIdFromPreferences().getString("KEY_SCHOOL_TESTS_ID ", "");
            String mCurrentMethodName = "get_test_efficiency_wise_question_detail";
            String mAppId = "YOUR_APP_ID";
            // The signature input joins the same values sent as parameters, in their order, with
            // ':' and the salt last. For board "2", class "7", child "15" and test "40" it starts
            // "2:7:1:15:40:get_test_efficiency_wise_question_detail:", followed by the app id and
            // the salt. If any field here changes, the signature no longer matches the parameters.
            String mCurrentParamForMd5 = boardId+":"+classId+":1:"+childId+":"+mStrTestID+":"+mCurrentMethodName+":"+mAppId+":"+PPUConstants.SALT;

            // The literal "1" must be the same third value used in the signature string above; the
            // MD5 of that string is sent as the last argument.
            Call<QuestionCategorySchoolModel> call = api.getSchoolQuestionCategory(boardId,classId,"1",childId,mStrTestID,mCurrentMethodName,mAppId, WebUtils.getMD5EncryptedString(mCurrentParamForMd5));

            // Retrofit on Android runs these callbacks on the main thread, so they can update
            // views and the pager directly.
            call.enqueue(new Callback<QuestionCategorySchoolModel>() {
                @Override
                public void onResponse(Call<QuestionCategorySchoolModel> call, Response<QuestionCategorySchoolModel> response) {
                    Util.hideProgressDialog(dialog);
                    Log.e("mysubscription ", "url::::::::" + response.raw().request().url());
                    Log.e("URL", String.valueOf(response));
                    // A null body (for example from an error status) only hides the progress
                    // dialog; the lists and the pager keep their previous state.
                    if (response.body() != null) {

                        // All eight lists are replaced before filling, so data from an earlier
                        // response never mixes with this one.
                        overtimeCorrect = new ArrayList<>();
                        overtimeInCorrect = new ArrayList<>();
                        moderateSpeedCorrect = new ArrayList<>();
                        moderateSpeedInCorrect = new ArrayList<>();
                        perfectSpeedCorrect = new ArrayList<>();
                        perfectSpeedInCorrect = new ArrayList<>();
                        fastCorrect = new ArrayList<>();
                        fastInCorrect = new ArrayList<>();
                        efficiency = new ArrayList<>();

                        try {
                            // When the analysis list is null or empty, the eight lists stay empty
                            // but the pager is still built.
                            if (response.body() != null && response.body().getEfficiencyAnalysis() != null && response.body().getEfficiencyAnalysis().size() > 0) {
                                efficiency.addAll(response.body().getEfficiencyAnalysis());
                                for (int i = 0; i < response.body().getEfficiencyAnalysis().size(); i++) {
                                    // Each entry's category id picks one list: 1 overtime
                                    // incorrect, 2 overtime correct, 3 moderate correct, 4
                                    // moderate incorrect, 5 perfect incorrect, 6 perfect correct,
                                    // 7 fast correct, 8 fast incorrect. Ids outside 1 to 8 are
                                    // dropped. Two entries with the same id both add their
                                    // chapters to the same list.
                                    if (response.body().getEfficiencyAnalysis().get(i).getEfficiencyCategoryId() == 1) {
                                        overtimeInCorrect.addAll(response.body().getEfficiencyAnalysis().get(i).getChapterwiseData());
                                    }
                                    if (response.body().getEfficiencyAnalysis().get(i).getEfficiencyCategoryId() == 2) {
                                        overtimeCorrect.addAll(response.body().getEfficiencyAnalysis().get(i).getChapterwiseData());
                                    }
                                    if (response.body().getEfficiencyAnalysis().get(i).getEfficiencyCategoryId() == 3) {
                                        moderateSpeedCorrect.addAll(response.body().getEfficiencyAnalysis().get(i).getChapterwiseData());
                                        Log.e("optionalAnswerList_size", String.valueOf(response.body().getEfficiencyAnalysis().get(i).getChapterwiseData()));
                                    }
                                    if (response.body().getEfficiencyAnalysis().get(i).getEfficiencyCategoryId() == 4) {
                                        moderateSpeedInCorrect.addAll(response.body().getEfficiencyAnalysis().get(i).getChapterwiseData());
                                    }
                                    if (response.body().getEfficiencyAnalysis().get(i).getEfficiencyCategoryId() == 5) {
                                        perfectSpeedInCorrect.addAll(response.body().getEfficiencyAnalysis().get(i).getChapterwiseData());
                                    }
                                    if (response.body().getEfficiencyAnalysis().get(i).getEfficiencyCategoryId() == 6) {
                                        perfectSpeedCorrect.addAll(response.body().getEfficiencyAnalysis().get(i).getChapterwiseData());
                                        Log.e("optionalAnswerList_size", String.valueOf(response.body().getEfficiencyAnalysis().get(i).getChapterwiseData()));

                                    }
                                    if (response.body().getEfficiencyAnalysis().get(i).getEfficiencyCategoryId() == 7) {
                                        fastCorrect.addAll(response.body().getEfficiencyAnalysis().get(i).getChapterwiseData());

                                    }
                                    if (response.body().getEfficiencyAnalysis().get(i).getEfficiencyCategoryId() == 8) {
                                        fastInCorrect.addAll(response.body().getEfficiencyAnalysis().get(i).getChapterwiseData());
                                    }
                                }
                            }
                            // Runs only after the lists are filled, so a page built from the new
                            // adapter sees this response's data.
                            setupViewPager(viewpager);

                            // Selects the tab passed in "pos". For "3", tab 3 (moderate incorrect)
                            // is styled and the pager moves to page 3; for any other value,
                            // including "", no tab is restyled here.
                            if (pos.equalsIgnoreCase("0")) {
                                updateUI(0);
                                viewpager.setCurrentItem(0);
                            } else if (pos.equalsIgnoreCase("1")) {
                                updateUI(1);
                                viewpager.setCurrentItem(1);
                            } else if (pos.equalsIgnoreCase("2")) {
                                updateUI(2);
                                viewpager.setCurrentItem(2);
                            } else if (pos.equalsIgnoreCase("3")) {
                                updateUI(3);
                                viewpager.setCurrentItem(3);
                            } else if (pos.equalsIgnoreCase("4")) {
                                updateUI(4);
                                viewpager.setCurrentItem(4);
                            } else if (pos.equalsIgnoreCase("5")) {
                                updateUI(5);
                                viewpager.setCurrentItem(5);
                            } else if (pos.equalsIgnoreCase("6")) {
                                updateUI(6);
                                viewpager.setCurrentItem(6);
                            } else if (pos.equalsIgnoreCase("7")) {
                                updateUI(7);
                                viewpager.setCurrentItem(7);
                            }
                        } catch (Exception e) {
                            // An exception inside the sorting loop, for instance from a null
                            // chapter list passed to addAll, also skips setupViewPager, so the
                            // pager stays without pages.
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<QuestionCategorySchoolModel> call, Throwable t) {
                    // On a network failure the progress dialog is hidden and nothing else happens;
                    // a later reconnect callback is what sends the request again.
                    if (dialog != null) {
                        Util.hideProgressDialog(dialog);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // The receiver is usually already unregistered by onStop, and unregistering a receiver
        // twice throws IllegalArgumentException, which the empty catch swallows.
        super.onDestroy();
        try {
            if(internetConnectionReceiver != null){
                unregisterReceiver(internetConnectionReceiver);
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Registers the receiver again after onStop had removed it, so connectivity changes are
        // reported again while the activity is visible.
        if (internetConnectionReceiver != null){
            registerReceiver(internetConnectionReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        }
    }

    @Override
    protected void onStop() {
        // The receiver is registered again in onRestart, so until then the activity gets no
        // connectivity callbacks.
        super.onStop();
        // The empty catch covers the case where the receiver is not registered at this point,
        // where unregisterReceiver throws.
        try {
            if(internetConnectionReceiver != null){
                unregisterReceiver(internetConnectionReceiver);
            }
        } catch (Exception e) { }
    }

    /**
     * Fragment pager backed by two lists that are filled before the adapter is set on the pager.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        /**
         * Fragments and titles are kept in parallel lists: addFragment appends to both, so the
         * same index gives a page's fragment and its title.
         */
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the fragment added at this index; the pager only asks for indexes below
            // getCount.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * Must be called before the adapter is set on the pager, because the pager reads getCount
         * once it has the adapter.
         */
        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }
        @Override
        public CharSequence getPageTitle(int position) {
            // Every title added in setupViewPager is "", so the pages have no titles of their own;
            // the tab labels in the layout name the pages instead.
            return mFragmentTitleList.get(position);
        }
    }
}
