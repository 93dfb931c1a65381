/*
 * Runs the splash-screen server lookup for a school code and then moves on to sign-up. The
 * constructor sets the reference to "India" and calls RequsetToServer. That method shows a
 * progress dialog on the UI thread and queries the primary lookup URL with the trimmed school code
 * sent as GTS-<code>. It falls back to backUpLocationApi when the reply lacks a socketServerName.
 * checkLocationRequest stores socket, domain, country and sign-up settings in preferences and
 * static PPUConstants fields, then hides the dialog, opens SignupActivity and finishes the splash
 * screen. The context must be a SplashActivity, because several steps cast it.
 */
package com.mivinex.parentapp.utility;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.mivinex.parentapp.Connection_Connector.HttpConnector;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.GlobalAppClass;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.activity.SignupActivity;
import com.mivinex.parentapp.activity.SplashActivity;
import com.mivinex.parentapp.databse.SharedPrefrences;
import com.google.gson.Gson;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.UnknownHostException;
import java.util.Enumeration;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckLocationCode {
    private static final String API_KEY = "YOUR_API_KEY";

    private Context cn;
    private String ip_add = "";
    /**
     * Created on the UI thread by RequsetToServer and dismissed only through hideDialog.
     */
    private Dialog dialog;
    private MySharedPreference sharedPreference;
    /**
     * Must not be null, because every URL and the GTS code call trim on it.
     */
    private String school_code = "";
    private Gson gson;

    public CheckLocationCode(Context cn, String ip_add, String school_code) {
        this.cn = cn;
        this.ip_add = ip_add;
        this.school_code = school_code;
        sharedPreference = new MySharedPreference(cn);
        gson = new Gson();
        // Replaces the caller's ip_add, so every request sends IPREFERENCE=India.
        this.ip_add = "India";
        // The lookup and, when it succeeds, the switch to SignupActivity both happen before the
        // constructor returns.
        RequsetToServer();
    }

    /**
     * Network calls run on the calling thread. Only the dialog creation is handed to the UI thread
     * through runOnUiThread, which requires cn to be a SplashActivity.
     */
    private void RequsetToServer() {

        ((SplashActivity) cn).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dialog = Util.CustomIndoProgress(cn);

            }
        });
        try {
            String checksumText = ip_add.replace("%20", " ") + ":" + API_KEY + ":" + PPUConstants.SALT_GTS;
            String checkSum = WebUtils.getMD5EncryptedString(checksumText);
            Log.d("checkSum", checkSum);

            // For example, a school_code of " 1234 " adds "&school_gts_code=GTS-1234". The
            // checksum covers only the reference, key and salt, not the code.
            String url = PPUConstants.DYNAMO_AWS_BASE_URL + "?IPREFERENCE=" + ip_add + "&apikey=" + API_KEY + "&checksum=" + checkSum + "&school_gts_code=GTS-" + school_code.trim();
            HttpConnector connector = null;
            String response = "";
            // Connector failures are swallowed, leaving response empty so the backup lookup runs.
            try {
                connector = new HttpConnector(url);
                response = connector.fetchData_Bookmarks(cn, "Check App Version",
                        "Splash Screen");
                System.out.println(url);
                Log.d("dynamo url", url);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The backup runs on a null or empty response, non-JSON text, an empty object, or a
            // missing or empty socketServerName.
            if (response != null && response.length() > 0) {
                JSONObject responseObject = null;
                try {
                    responseObject = new JSONObject(response);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (responseObject != null && responseObject.length() > 0) {
                    String socketServerName = responseObject.optString("socketServerName");
                    if (socketServerName != null && socketServerName.length() > 0) {
                        checkLocationRequest(responseObject);
                    } else {
                        backUpLocationApi();
                    }
                } else {
                    backUpLocationApi();
                }
            } else {
                backUpLocationApi();
            }
        } catch (Exception e) {
            e.printStackTrace();
            hideDialog();
        }
    }

    /**
     * Returns the address that InetAddress.getLocalHost reports, or null when the host cannot be
     * resolved.
     */
    private String getPublicIpAddress() {
        String ip = null;
        try {
            try {
                InetAddress addr = InetAddress.getLocalHost();
                System.out.println("Current IP address : " + addr.getHostAddress());
                ip = addr.getHostAddress();
            } catch (UnknownHostException e) {
            }
            Log.e("IP Address 2-", ip);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return ip;
    }


    /**
     * With Wi-Fi enabled, returns its IPv4 address. Otherwise returns the first non-loopback
     * interface address, which may be IPv6. It falls back to ip_add when nothing is found or an
     * exception is thrown.
     */
    public String getIpAddress(final Context context) {
        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            if (wifiManager.isWifiEnabled()) {
                int ipAddress = wifiManager.getConnectionInfo().getIpAddress();
                // The lowest byte is the first octet, so 0x0101A8C0 gives 192.168.1.1. Masking
                // with 0xff after each shift drops the sign bits, so 0xC8 prints 200.
                return String.format("%d.%d.%d.%d", (ipAddress & 0xff), (ipAddress >> 8 & 0xff), (ipAddress >> 16 & 0xff), (ipAddress >> 24 & 0xff));
            } else {
                for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                    NetworkInterface intf = en.nextElement();
                    for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                        InetAddress inetAddress = enumIpAddr.nextElement();
                        if (!inetAddress.isLoopbackAddress()) {
                            Log.e("IP Address", "" + inetAddress.getHostAddress());
                            return inetAddress.getHostAddress();
                        }
                    }
                }
            }
        } catch (final Exception e) {
            Log.e("IP Address", "" + e.toString());
        }
        return ip_add;
    }


    /**
     * Stores the socket address and re-initialises the socket first. Status "0" clears GTS_CODE
     * and saves the patch version, sign-up mode, Places API version, server names, country and
     * city. Any other status, including a missing one (optString gives ""), sets GTS_CODE from the
     * school code and points DOMAIN_NAME at the returned server. It saves the server names,
     * country, city and sign-up mode, but not the patch or Places API version. Both branches end
     * on the sign-up screen. An exception skips everything after it, including the dismissal and
     * navigation.
     */
    private void checkLocationRequest(JSONObject jobj) {
        try {
            String socketServerName = jobj.optString("socketServerName");
            SharedPreferences.Editor editor = SharedPrefrences.setPreferences__LocationInfo(cn);
            editor.putString(PPUConstants.LOCATION_SOCKET_IP, socketServerName);
            // apply updates the in-memory preferences at once and writes to disk later, so later
            // reads of this file already see the new socket address.
            editor.apply();
            if (GlobalAppClass.getInstance() != null) {
                GlobalAppClass.getInstance().initSocketInstance();
            }
            if (jobj.optString("status").equalsIgnoreCase("0")) {

                PPUConstants.GTS_CODE = "";
                String countrySHORT = jobj.optString("countrySHORT");
                String serverName = jobj.optString("serverName");
                Log.e("patch_version:::", jobj.optString("patch_version"));
                SharedPreferences.Editor editor1 = SharedPrefrences.setPreferences(cn);
                editor1.putString("new_patch_version", jobj.optString("patch_version"));
                editor1.apply();

                // the saved sign-up mode is the raw server value, before "3" is mapped to "1"
                String signUpMode = PPUConstants.SIGN_UP_AB_TEST_MODE = jobj.optString("sign_up_ab_test_mode");
                if (PPUConstants.SIGN_UP_AB_TEST_MODE.equalsIgnoreCase("3")) {
                    PPUConstants.SIGN_UP_AB_TEST_MODE="1";
                }
                PPUConstants.GOOGLE_PLACE_API_VER = jobj.optString("google_place_api_ver");

                sharedPreference.saveSignupMode(signUpMode);
                sharedPreference.saveGooglePlaceAPiVer(PPUConstants.GOOGLE_PLACE_API_VER);

                // If serverName is empty, this becomes just "/".
                PPUConstants.Latest_DOMAIN_NAME = jobj.optString("serverName") + "/";
                SharedPreferences.Editor editor11 = SharedPrefrences.setPreferences__LocationInfo(cn);
                LogEm.e("EM", ":::::City Url::::::::" + "Server Url::::::::" + serverName);
                editor11.putString(PPUConstants.LOCATION_SERVERNAME, serverName);
                editor11.putString(PPUConstants.LOCATION_CONTENT_SERVERNAME, jobj.optString("contentServerName"));
                // The reply's countrySHORT is used unless the reference is "Dubai" (AE) or the
                // encoded "South%20Africa" (ZA).
                if (ip_add.equalsIgnoreCase("Dubai")) {
                    editor11.putString(PPUConstants.LOCATION_COUNTRY, "AE");

                } else if (ip_add.equalsIgnoreCase("South%20Africa")) {
                    editor11.putString(PPUConstants.LOCATION_COUNTRY, "ZA");
                } else {
                    editor11.putString(PPUConstants.LOCATION_COUNTRY, countrySHORT);
                }
                editor11.putString(PPUConstants.LOCATION_CONTENT_CITY_NAME, jobj.optString("city"));

                editor11.apply();
                // Dismisses the dialog, starts SignupActivity with open_olimpiad false, then
                // finishes the splash activity so it leaves the back stack.
                hideDialog();
                Intent in = new Intent(cn, SignupActivity.class);
                in.putExtra("open_olimpiad", false);
                ((SplashActivity) cn).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                cn.startActivity(in);
                ((SplashActivity) cn).finish();
            } else {
                // For example, a school_code of " 1234 " gives a GTS_CODE of "GTS-1234".
                PPUConstants.GTS_CODE = "GTS-" + school_code.trim();
                String countrySHORT = jobj.optString("countrySHORT");
                String serverName = jobj.optString("serverName");
                Log.e("gts_code", PPUConstants.GTS_CODE);
                PPUConstants.Latest_DOMAIN_NAME = jobj.optString("serverName") + "/";
                SharedPreferences.Editor editor11 = SharedPrefrences.setPreferences__LocationInfo(cn);

                LogEm.e("EM", ":::::City Url::::::::" + "Server Url::::::::" + serverName);
                editor11.putString(PPUConstants.LOCATION_SERVERNAME, serverName);
                editor11.putString(PPUConstants.LOCATION_CONTENT_SERVERNAME, jobj.optString("contentServerName"));
                if (ip_add.equalsIgnoreCase("Dubai")) {
                    editor11.putString(PPUConstants.LOCATION_COUNTRY, "AE");
                } else if (ip_add.equalsIgnoreCase("South%20Africa")) {
                    editor11.putString(PPUConstants.LOCATION_COUNTRY, "ZA");
                } else {
                    editor11.putString(PPUConstants.LOCATION_COUNTRY, countrySHORT);
                }
                editor11.putString(PPUConstants.LOCATION_CONTENT_CITY_NAME, jobj.optString("city"));
                editor11.apply();
                // Stored without the trailing slash that Latest_DOMAIN_NAME gets.
                // backUpLocationApi appends "/api/v1.0/iplocationapi" to this value on any later
                // call in the same process.
                PPUConstants.DOMAIN_NAME = serverName;

                // The saved mode keeps the raw "3", while the static field becomes "1", as in the
                // other branch.
                String signUpMode = PPUConstants.SIGN_UP_AB_TEST_MODE = jobj.optString("sign_up_ab_test_mode");
                if (PPUConstants.SIGN_UP_AB_TEST_MODE.equalsIgnoreCase("3")) {
                    PPUConstants.SIGN_UP_AB_TEST_MODE="1";
                }
                //Saving SIgn uP mode
                sharedPreference.saveSignupMode(signUpMode);
                hideDialog();
                Intent in = new Intent(cn, SignupActivity.class);
                in.putExtra("open_olimpiad", false);
                ((SplashActivity) cn).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                cn.startActivity(in);
                ((SplashActivity) cn).finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any reply that parses as JSON is applied without checking socketServerName. An empty or
     * unparsable reply only dismisses the dialog and leaves the splash screen in place.
     */
    private void backUpLocationApi() {
        String checksumText = ip_add.replace("%20", " ") + ":" + API_KEY + ":" + PPUConstants.SALT_GTS;
        String checkSum = WebUtils.getMD5EncryptedString(checksumText);
        Log.d("checkSum", checkSum);

        String url = PPUConstants.DOMAIN_NAME + "/api/v1.0/iplocationapi?IPREFERENCE=" + ip_add + "&apikey=" + API_KEY + "&checksum=" + checkSum + "&school_gts_code=GTS-" + school_code.trim();
        System.out.println(url);
        HttpConnector connector = new HttpConnector(url);
        String response = connector.fetchData_Bookmarks(cn, "Check App Version",
                "Splash Screen");
        if (response != null && response.length() > 0) {
            try {
                checkLocationRequest(new JSONObject(response));
            } catch (JSONException e) {
                e.printStackTrace();
                hideDialog();
            }
        } else {
            hideDialog();
        }
    }

    /**
     * Posts the dismissal to the UI thread, so it works from whichever thread runs the requests.
     */
    private void hideDialog() {
        ((SplashActivity) cn).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Util.hideProgressDialog(dialog);
            }
        });
    }

}
