package com.mivinex.parentapp.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.mivinex.parentapp.BroadCastReciever_.InternetConnectionReceiver;
import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.Interface.RetryCallbackListener;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.databse.SharedPrefrences;
import com.mivinex.parentapp.dialog.InternetConnectivityDialog;
import com.mivinex.parentapp.models.UserDataItem;
import com.mivinex.parentapp.utility.CheckLocation;
import com.mivinex.parentapp.utility.CheckLocationCode;
import com.mivinex.parentapp.utility.PreventScreenCapture;
import com.mivinex.parentapp.utility.Util;

/**
 * Start screen. A parent already signed in (a stored user_item) goes on to DashboardActivity,
 * after CheckLocation has refreshed the stored server settings; the extras of a push
 * notification (click_action and the content ids) go along with it. Anyone else gets the location
 * lookup of CheckLocationCode, which stores the server and leaves for SignupActivity. Both
 * lookups block, so they run on their own thread.
 */
public class SplashActivity extends AppCompatActivity implements RetryCallbackListener {

    private AlertDialog internetPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.setOrientation(SplashActivity.this);
        setContentView(R.layout.activity_splash);
        new PreventScreenCapture(SplashActivity.this);
        checkLocation();
    }

    private void checkLocation() {
        if (!InternetConnectionReceiver.isConnected(this)) {
            internetPopup = new InternetConnectivityDialog(this, new int[]{Constants.API_CODE_ZERO, Constants.IS_APP_REACHED_DAHSBOARD_ZERO}).create();
            if (!internetPopup.isShowing()) {
                internetPopup.show();
            }
            return;
        }
        final UserDataItem userDataItem = SharedPreferenceHelper.getUserDataItem(this);
        if (userDataItem != null && userDataItem.getUserDetails() != null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    new CheckLocation(SplashActivity.this, "");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            openDashboard();
                        }
                    });
                }
            }).start();
        } else {
            // The school code of an earlier sign-in, if any, is sent with the lookup.
            final String schoolCode = SharedPrefrences.getPreferences(this).getString(PPUConstants.SCHOOL_CODE, "");
            new Thread(new Runnable() {
                @Override
                public void run() {
                    new CheckLocationCode(SplashActivity.this, "", schoolCode);
                }
            }).start();
        }
    }

    private void openDashboard() {
        Intent intent = new Intent(SplashActivity.this, DashboardActivity.class);
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        finish();
    }

    @Override
    public void retryTheAPI(int API_Code) {
        checkLocation();
    }
}
