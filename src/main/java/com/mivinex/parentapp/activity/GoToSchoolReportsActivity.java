/*
 * Loads the weekly school report and shows it either as a list fragment or as a graph fragment. On
 * create it checks connectivity, points the shared ApiClient.BASE_URL at the reports base URL and
 * asks GtsSahReportsApiManager for the weekly report, passing the previous base URL along. The
 * manager calls back handleWeeklySchoolReportApiResponse, which stores the response, the live
 * session count and a map of assessment items, then shows the fragment picked by FRAGMENT_NAME.
 * The toggle switch flips between the two fragments. Tapping the live reports card requests the
 * live session report and opens LiveClassReportActivity with it.
 */
package com.mivinex.parentapp.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.mivinex.parentapp.BroadCastReciever_.InternetConnectionReceiver;
import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.Interface.RetryCallbackListener;
import com.mivinex.parentapp.LanguageConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.api.ApiClient;
import com.mivinex.parentapp.dialog.InternetConnectivityDialog;
import com.mivinex.parentapp.fragment.GTS_SAH_Reports_Fragment;
import com.mivinex.parentapp.fragment.GtsSahReportsGraphFragment;
import com.mivinex.parentapp.managers.GtsSahReportsApiManager;
import com.mivinex.parentapp.models.GTS_SAH_Reports.AssessmentReportsItem;
import com.mivinex.parentapp.models.GTS_SAH_Reports.GtsSahReportResponse;
import com.mivinex.parentapp.models.GTS_SAH_Reports.LiveSessionReportResponse;
import com.mivinex.parentapp.modules.mvp.core.MvpUtils;
import com.mivinex.parentapp.utility.PreventScreenCapture;
import com.mivinex.parentapp.utility.StaticUtilCommon;
import com.mivinex.parentapp.utility.Util;

import java.util.HashMap;
import java.util.List;

public class GoToSchoolReportsActivity extends AppCompatActivity implements RetryCallbackListener,
        View.OnClickListener, GTS_SAH_Reports_Fragment.OnFragmentInteractionListener,
        GtsSahReportsApiManager.GtsSahReportsApiListener, GtsSahReportsGraphFragment.OnFragmentInteractionListener {

    /**
     * progressDialog holds the offline dialog; progressDialog2 holds the loading spinner, which
     * each API callback hides first.
     */
    private Dialog progressDialog;
    private Dialog progressDialog2;
    private SwitchCompat toggleButton;
    private ImageView backButtonIV;
    private TextView titleTV;
    private TextView tv_server_not_responding;
    private GtsSahReportResponse gtsSahReportResponse;
    /**
     * 1 selects GTS_SAH_Reports_Fragment and 2 selects GtsSahReportsGraphFragment; starting at 1
     * makes the first load show the list.
     */
    private int FRAGMENT_NAME = 1;
    /**
     * Stays 0 until a weekly response with live class reports arrives, and 0 makes
     * onLiveReportsCardClicked show "no data" instead of calling the API.
     */
    private int totalLiveSessions;
    private String PRIVIOUS_DOME_NAME;
    /**
     * Keyed by service name, so of two items sharing a name only the later one is kept.
     */
    private HashMap<String,AssessmentReportsItem> assessmentReportsItemHashMap = new HashMap<>();
    private Fragment fragmentBase;
    private ImageView ivInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_go_to_school_reports);
        Util.setOrientation(this);
        new PreventScreenCapture(this);
        findViews();
        // An exception while setting up the request is only logged, leaving the screen with no
        // fragment.
        try {
            callWebService();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void findViews() {
        toggleButton = findViewById(R.id.toggleButton);
        backButtonIV = findViewById(R.id.backButtonIV);
        titleTV = findViewById(R.id.titleTV);
        tv_server_not_responding = findViewById(R.id.tv_server_not_responding);
        tv_server_not_responding.setVisibility(View.GONE);

        // Any other value of gts_sah keeps the title from the layout.
        if(PPUConstants.gts_sah == 1)
            titleTV.setText("Go to School Reports");
        else if(PPUConstants.gts_sah == 2)
            titleTV.setText("School@Home Reports");

        backButtonIV.setOnClickListener(this);
        toggleButton.setOnCheckedChangeListener((buttonView, isChecked) -> handleToggleButtonClick(isChecked));
    }

    private void callWebService(){
        // When offline, no request is made; the dialog gets this activity as its retry listener
        // and the two codes.
        if (!InternetConnectionReceiver.isConnected(this)) {
            progressDialog = new InternetConnectivityDialog(this, this, new int[]{Constants.API_CODE_100, Constants.IS_APP_REACHED_DAHSBOARD_ZERO}).create();
            if (!progressDialog.isShowing())
                progressDialog.show();
        } else {
            progressDialog2 = Util.CustomIndoProgress(this);
            // The old value must be read before ApiClient.BASE_URL, a shared static, is
            // overwritten; otherwise the manager would receive the reports URL instead of the
            // previous one.
            PRIVIOUS_DOME_NAME = ApiClient.BASE_URL;
            ApiClient.BASE_URL = PPUConstants.BASE_URL_FOR_GTS_SAH_REPORTS;
            GtsSahReportsApiManager.getInstance().hitWeeklySchoolReportDashboardApi(this,
                    PRIVIOUS_DOME_NAME,
                    this);
        }
    }

    private void replaceFragment() {
        try{
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // With a value other than 1 or 2, fragmentBase keeps the fragment created last time.
            if(FRAGMENT_NAME == 1){
               fragmentBase = GTS_SAH_Reports_Fragment.newInstance(gtsSahReportResponse,assessmentReportsItemHashMap);
            }else if(FRAGMENT_NAME == 2){
                fragmentBase = GtsSahReportsGraphFragment.newInstance(gtsSahReportResponse);
            }
            // Replace with a fixed tag and no back stack, so toggling swaps the visible fragment
            // instead of stacking them.
            transaction.replace(R.id.fragment_container, fragmentBase, GoToSchoolReportsActivity.class.getName());
            transaction.commit();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void prepareResponse(List<AssessmentReportsItem> assessmentReports){
        // Clearing first stops items from an earlier response from lingering; the map is created
        // with the field, so the null check always passes here.
        if(assessmentReportsItemHashMap != null)
            assessmentReportsItemHashMap.clear();
        for (AssessmentReportsItem item: assessmentReports) {
            assessmentReportsItemHashMap.put(item.getServiceName(),item);
        }
    }

    @Override
    public void retryTheAPI(int apiCode) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backButtonIV:
                finish();
                break;
        }
    }


    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    private void handleToggleButtonClick(boolean isChecked) {
        // Before the weekly response has arrived, toggling changes nothing on screen and logs no
        // event.
        if (gtsSahReportResponse != null) {
            if (PPUConstants.gts_sah == 1) {
                StaticUtilCommon.logFireBaseEvents(this, "gts_tap_toggle", "", "", "");
            } else {
                StaticUtilCommon.logFireBaseEvents(this, "sah_tap_toggle", "", "", "");
            }

            if (isChecked)
                FRAGMENT_NAME = 2;
            else
                FRAGMENT_NAME = 1;
            replaceFragment();
        }
    }

    @Override
    public void onLiveReportsCardClicked() {
        if (!InternetConnectionReceiver.isConnected(this)) {
            progressDialog = new InternetConnectivityDialog(this, this, new int[]{Constants.API_CODE_100, Constants.IS_APP_REACHED_DAHSBOARD_ZERO}).create();
            if (!progressDialog.isShowing())
                progressDialog.show();
        }else{
            // With zero live sessions a toast is shown and no request is sent.
            if(totalLiveSessions == 0){
                Toast.makeText(this, LanguageConstants.no_data_found_text, Toast.LENGTH_SHORT).show();
            }else{
                progressDialog2 = Util.CustomIndoProgress(this);
                PRIVIOUS_DOME_NAME = ApiClient.BASE_URL;
                ApiClient.BASE_URL = PPUConstants.BASE_URL_FOR_GTS_SAH_REPORTS;
                // Same base URL swap as callWebService, then the live session request with the
                // arguments 0 and 20.
                GtsSahReportsApiManager.getInstance().hitLiveSessionReportApi(this,
                        PRIVIOUS_DOME_NAME,
                        0,20,
                        this);
            }
        }
    }

    @Override
    public void handleWeeklySchoolReportApiResponse(GtsSahReportResponse gtsSahReportResponse) {
        Util.hideProgressDialog(progressDialog2);
        this.gtsSahReportResponse = gtsSahReportResponse;
        if (gtsSahReportResponse != null) {
            tv_server_not_responding.setVisibility(View.GONE);

            // A response without live class reports keeps the previous session count.
            if(gtsSahReportResponse.getLiveClassReports() != null)
                totalLiveSessions = gtsSahReportResponse.getLiveClassReports().getTotalLiveSessions();

            // A null or empty assessment list skips prepareResponse, so the map keeps whatever it
            // held before.
            if(MvpUtils.doesCollectionContainData(gtsSahReportResponse.getAssessmentReports()))
                prepareResponse(gtsSahReportResponse.getAssessmentReports());

            replaceFragment();
            tv_server_not_responding.setVisibility(View.GONE);
        } else {
            // A null response shows the "server not responding" text and a toast, and no fragment
            // is added.
            tv_server_not_responding.setVisibility(View.VISIBLE);
            Toast.makeText(this, PPUConstants.SERVER_NOT_RESPONDING, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void handleLiveSessionReportApiResponse(LiveSessionReportResponse liveSessionReportResponse) {
        Util.hideProgressDialog(progressDialog2);
        if (liveSessionReportResponse != null) {
            // The stored session count and the live session response go to LiveClassReportActivity
            // under these two keys.
            Intent intent = new Intent(this, LiveClassReportActivity.class);
            intent.putExtra("total_live_sessions",totalLiveSessions);
            intent.putExtra("LiveSessionReportResponse",liveSessionReportResponse);
            startActivity(intent);
        } else {
            Toast.makeText(GoToSchoolReportsActivity.this, PPUConstants.SERVER_NOT_RESPONDING, Toast.LENGTH_SHORT).show();
        }
    }
}
