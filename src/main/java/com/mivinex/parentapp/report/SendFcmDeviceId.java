/*
 * The work happens off the main thread: the constructor starts a thread that builds the request
 * JSON with getTokenJson, posts it, logs the reply and sets the synced flag on success.
 * getTokenJson can also be called on its own; it only builds the body and makes no network call.
 */
package com.mivinex.parentapp.report;

import android.content.Context;
import android.content.SharedPreferences;

import com.mivinex.parentapp.Connection_Connector.HttpConnector;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.databse.SharedPrefrences;
import com.mivinex.parentapp.utility.LogEm;
import com.mivinex.parentapp.utility.WebUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the parent's FCM token to the server on a background thread. Building the object starts the
 * call; a reply with status "1" marks the token as synced (IS_TOKEN_SYNC_TO_SERVER), so the
 * dashboard stops sending it.
 */
public class SendFcmDeviceId {

    public SendFcmDeviceId(final String fcmToken, final Context context, final String userId) {
        // The application context is kept so the thread does not hold the caller's context while
        // it runs.
        final Context appContext = context.getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result = HttpConnector.getPostResponce(getTokenJson(userId, fcmToken).toString(),
                        PPUConstants.Fetch_Prefixdomainname(appContext) + "api/v1.1/profileupdate");
                LogEm.d("SendFcmDeviceId", "" + result);
                try {
                    // A null reply, a status other than "1", or a missing status (optString gives
                    // "") leaves the flag unset; a non-JSON reply throws a JSONException, which is
                    // caught below.
                    if (result != null && new JSONObject(result).optString("status").equals("1")) {
                        SharedPreferences.Editor edit = SharedPrefrences.getPreferences(appContext).edit();
                        edit.putBoolean(PPUConstants.IS_TOKEN_SYNC_TO_SERVER, true);
                        edit.apply();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    public JSONObject getTokenJson(String uid, String fcmToken) {
        JSONObject jobj = new JSONObject();
        try {
            // For uid "42" and token "t1", the signed string is
            // "update_fcm_token:42:t1:YOUR_API_KEY:" followed by the salt.
            String data = "update_fcm_token" + ":" + uid + ":" + fcmToken + ":"
                    + "YOUR_API_KEY" + ":" + PPUConstants.SALT;
            String checksum = WebUtils.getMD5EncryptedString(data);
            JSONObject details = new JSONObject();
            details.put("userid", uid);
            details.put("device_token", fcmToken);
            details.put("platform", "Android");
            JSONObject api = new JSONObject();
            api.put("apikey", "YOUR_API_KEY");
            api.put("checksum", "" + checksum);
            jobj.put("action", "update_fcm_token");
            jobj.put("details", details);
            jobj.put("api_details", api);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jobj;
    }
}
