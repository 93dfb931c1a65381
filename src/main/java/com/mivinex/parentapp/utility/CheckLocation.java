/*
 * Looks up the app's regional server settings while the object is being constructed. The
 * constructor sets the location reference to "India" and calls RequsetToServer, which signs that
 * reference with an MD5 checksum and queries the primary lookup URL. A reply with a non-empty
 * socketServerName goes straight to checkLocationRequest. Any other reply goes through
 * backUpIPLocation on the DOMAIN_NAME server, which feeds the same handler. checkLocationRequest
 * writes the results into two shared-preference files and into static PPUConstants fields read
 * elsewhere, while the two IP-address helpers only read network state.
 */
package com.mivinex.parentapp.utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.mivinex.parentapp.Connection_Connector.HttpConnector;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.GlobalAppClass;
import com.mivinex.parentapp.databse.SharedPrefrences;
import com.google.gson.Gson;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.UnknownHostException;
import java.util.Enumeration;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckLocation {
    private static final String API_KEY = "YOUR_API_KEY";

    /**
     * Sent as IPREFERENCE and compared with "Dubai" and "South%20Africa" when the stored country
     * is chosen.
     */
    String ip_add = "";
    Context cn;
    private MySharedPreference sharedPreference;
    private Gson gson;

    public CheckLocation(Context cn, String ip_add) {
        this.cn = cn;
        this.ip_add = ip_add;
        sharedPreference = new MySharedPreference(cn);
        gson = new Gson();
        // Overrides the argument, so the lookup below always sends "India" whatever the caller
        // passed.
        this.ip_add = "India";
        // Both requests run inside the constructor, so creating the object waits for the whole
        // lookup.
        RequsetToServer();
    }


    private void RequsetToServer() {
        try {
            // The checksum input turns %20 into a space, but the URL keeps the encoded form. For
            // "India" the text hashed is "India:" + API_KEY + ":" + SALT_GTS.
            String checksumText = ip_add.replace("%20", " ") + ":" + API_KEY + ":" + PPUConstants.SALT_GTS;
            String checkSum = WebUtils.getMD5EncryptedString(checksumText);
            Log.d("checkSum", checkSum);

            String url = PPUConstants.DYNAMO_AWS_BASE_URL + "?IPREFERENCE=" + ip_add + "&apikey=" + API_KEY + "&checksum=" + checkSum;

            HttpConnector connector = null;
            String response = "";
            // Connector failures are swallowed here, which leaves response empty so control falls
            // to the backup lookup.
            try {
                connector = new HttpConnector(url);
                response = connector.fetchData_Bookmarks(cn, "Check App Version",
                        "Splash Screen");
                System.out.println("newtestttttttttttttttttt=====>"+url);
                Log.d("location_url", url);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The backup runs in four cases: a null or empty response, text that is not JSON
            // (responseObject stays null), an empty object, or a missing or empty
            // socketServerName.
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
                        backUpIPLocation();
                    }
                } else {
                    backUpIPLocation();
                }
            } else {
                backUpIPLocation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The socket server is stored and the socket re-initialised first. Status "0" then only clears
     * the stored country. Any other status, including a missing one (optString gives ""), stores
     * the patch version, sign-up mode, Places API version, server names, country and city. An
     * exception stops the writes partway and is only printed.
     */
    private void checkLocationRequest(JSONObject jobj) {
        try {
            String socketServerName = jobj.optString("socketServerName");
            SharedPreferences.Editor editor = SharedPrefrences.setPreferences__LocationInfo(cn);
            editor.putString(PPUConstants.LOCATION_SOCKET_IP, socketServerName);
            // commit writes synchronously, so the socket address is already stored when
            // initSocketInstance runs.
            editor.commit();
            if (GlobalAppClass.getInstance() != null) {
                GlobalAppClass.getInstance().initSocketInstance();
            }
            if (jobj.optString("status").equalsIgnoreCase("0")) {
                SharedPreferences.Editor editor11 = SharedPrefrences.setPreferences__LocationInfo(cn);
                // A null value removes the country key from the location preferences.
                editor11.putString(PPUConstants.LOCATION_COUNTRY, null);
                editor11.commit();
            } else {


                String countrySHORT = jobj.optString("countrySHORT");
                String serverName = jobj.optString("serverName");
                // The patch version goes to the general preferences file, not the location one,
                // and apply writes it asynchronously.
                SharedPreferences.Editor editor1 = SharedPrefrences.setPreferences(cn);
                editor1.putString("new_patch_version", jobj.optString("patch_version"));
                editor1.apply();

                // the saved sign-up mode is the raw server value, before "3" is mapped to "1"
                String signUpMode = PPUConstants.SIGN_UP_AB_TEST_MODE = jobj.optString("sign_up_ab_test_mode");
                if (PPUConstants.SIGN_UP_AB_TEST_MODE.equalsIgnoreCase("3")) {
                    PPUConstants.SIGN_UP_AB_TEST_MODE="1";
                }
                PPUConstants.GOOGLE_PLACE_API_VER = jobj.optString("google_place_api_ver");
                if (PPUConstants.SIGN_UP_AB_TEST_MODE.equalsIgnoreCase("3")) {
                    PPUConstants.SIGN_UP_AB_TEST_MODE = "1";
                }
                sharedPreference.saveSignupMode(signUpMode);
                sharedPreference.saveGooglePlaceAPiVer(PPUConstants.GOOGLE_PLACE_API_VER);


                // The static domain used by later requests. If the reply has no serverName, it
                // becomes just "/".
                PPUConstants.Latest_DOMAIN_NAME = jobj.optString("serverName") + "/";
                SharedPreferences.Editor editor11 = SharedPrefrences.setPreferences__LocationInfo(cn);
                LogEm.e("EM", ":::::City Url::::::::" + "Server Url::::::::" + serverName);
                editor11.putString(PPUConstants.LOCATION_SERVERNAME, serverName);
                editor11.putString(PPUConstants.LOCATION_CONTENT_SERVERNAME, jobj.optString("contentServerName"));
                // The reply's countrySHORT is used unless the reference is "Dubai" (AE) or the
                // still-encoded "South%20Africa" (ZA).
                if (ip_add.equalsIgnoreCase("Dubai")) {
                    editor11.putString(PPUConstants.LOCATION_COUNTRY, "AE");

                } else if (ip_add.equalsIgnoreCase("South%20Africa")) {
                    editor11.putString(PPUConstants.LOCATION_COUNTRY, "ZA");
                } else {
                    editor11.putString(PPUConstants.LOCATION_COUNTRY, countrySHORT);
                }
                editor11.putString(PPUConstants.LOCATION_CONTENT_CITY_NAME, jobj.optString("city"));
                editor11.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the address that InetAddress.getLocalHost reports for this device, or null when the
     * host cannot be resolved.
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
     * address on any interface, which may be IPv6. It falls back to ip_add when no address is
     * found or an exception is thrown.
     */
    public String getIpAddress(final Context context) {
        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            if (wifiManager.isWifiEnabled()) {
                int ipAddress = wifiManager.getConnectionInfo().getIpAddress();
                // The int holds the first octet in its lowest byte, so 0x0101A8C0 prints
                // 192.168.1.1. Masking each shift with 0xff drops the sign bits, so a top byte of
                // 0xC8 prints 200.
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
     * Unlike the primary path, this does not check socketServerName: any reply that parses as JSON
     * is applied. An empty or unparsable reply leaves settings unchanged. Connector exceptions
     * propagate to RequsetToServer's outer catch.
     */
    private void backUpIPLocation() {
        String checksumText = ip_add.replace("%20", " ") + ":" + API_KEY + ":" + PPUConstants.SALT_GTS;
        String checkSum = WebUtils.getMD5EncryptedString(checksumText);
        Log.d("checkSum", checkSum);

        String url = PPUConstants.DOMAIN_NAME + "/api/v1.0/iplocationapi?IPREFERENCE=" + ip_add + "&apikey=" + API_KEY + "&checksum=" + checkSum;
        HttpConnector connector = new HttpConnector(url);
        String response = connector.fetchData_Bookmarks(cn, "Check App Version",
                "Splash Screen");
        System.out.println(url);
        Log.d("location_url",url);
        if (response != null && response.length() > 0) {
            try {
                checkLocationRequest(new JSONObject(response));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

}
