/*
 * Records one user event per start request. The event name arrives as the eventName extra and is
 * logged to Firebase Analytics and the app's screen tracker. It is then posted, with the current
 * child's board, class, subject and chapter, to the userlogstatus endpoint. IntentService runs
 * onHandleIntent on a worker thread and handles queued intents one at a time, so each request
 * overwrites the per-event fields in turn. A logout event also sends a local LOGOUT_EVENT
 * broadcast after the post, and failures are only printed or ignored, so callers get no result
 * back.
 */
package com.mivinex.parentapp.Services;

import android.app.Dialog;
import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.GlobalAppClass;
import com.mivinex.parentapp.HttpConnectorSendJsonDataLatest;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.databse.SharedPrefrences;
import com.mivinex.parentapp.models.ChildDetail;
import com.mivinex.parentapp.utility.LogEm;
import com.mivinex.parentapp.utility.Singleton;
import com.mivinex.parentapp.utility.Util;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.json.JSONObject;

public class SyncEventDataServices extends IntentService {
    private String eventName;
    private String subScriptSubjects, smaTitle, worksheetServiceId;
    PackageInfo pInfo;
    private Dialog dialog;
    SharedPreferences pref;
    private String log_type_event = "";
    String responseData = "";

    public SyncEventDataServices() {
        super("SyncEventDataServices");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            pref = SharedPrefrences.getPreferences(this);
            LogEm.e("EM", "::::::::::Intent Service Start:::::::::");
            eventName = intent.getStringExtra("eventName");
            subScriptSubjects = intent.getStringExtra("subScriptSubjects");
            smaTitle = intent.getStringExtra("smaTitle");
            worksheetServiceId = intent.getStringExtra("worksheetServiceId");
            log_type_event = eventName;
            LogEm.e("EM", "::::::::::Intent Service Start:::::::::" + eventName);
            // A missing or empty eventName skips sync_data entirely, so nothing is logged or
            // posted.
            if (eventName != null && eventName.length() > 0) {
                LogEm.e("EM", "::::::::::Intent Service Start:::::Event Exceute::::" + eventName);
                sync_data();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void sync_data() {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("item_name", eventName);
            // Collection is switched on before every event; the event is then logged under
            // eventName, with the same name in item_name.
            FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(true);
            FirebaseAnalytics.getInstance(this).logEvent(eventName, bundle);

            // The app-wide instance can be null, in which case screen tracking is skipped.
            if (GlobalAppClass.getInstance() != null) {
                GlobalAppClass.getInstance().trackScreenView(eventName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            try {
                pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            } catch (Exception e) {
                e.printStackTrace();
            }

            String user_id = "";

            String check_sum = "";
            String boardName = "";
            String classId = "";
            /*---Current Student Details---*/

            String ApiKey = "YOUR_API_KEY";
            String platformType = "android";
            String appType = "Parent App";

            ChildDetail childDetail = SharedPreferenceHelper.getCurrentChild(getApplicationContext());
            // With no current child, user_id, boardName and classId all stay "" and are sent that
            // way.
            if (childDetail != null) {
                boardName = childDetail.getBoardName();
                classId = childDetail.getClassId();
                user_id = childDetail.getChildUserId();

            }


            try {
                JSONObject jsonObject_reports_data = new JSONObject();
                jsonObject_reports_data.put("board", boardName);
                jsonObject_reports_data.put("class", classId);
                jsonObject_reports_data.put("subject", Singleton.getInstance().video_subject_name);
                jsonObject_reports_data.put("chapter", pref.getString(PPUConstants.USER_CHAPTER_NAME, ""));


                // Both branches build the same string, so for every event the checksum is the MD5
                // of user_id:ApiKey:SALT. For example, user_id 42 hashes "42:" + ApiKey + ":" +
                // SALT.
                if (log_type_event.equalsIgnoreCase("logout")) {
                    check_sum = user_id + ":" + ApiKey + ":" + PPUConstants.SALT;

                } else {
                    check_sum = user_id + ":" + ApiKey + ":" + PPUConstants.SALT;
                }
                String checkSum = Util.md5(check_sum);

                /*Json post formation*/
                JSONObject jsonObjectSend = new JSONObject();
                if (log_type_event.equalsIgnoreCase("logout")) {
                    jsonObjectSend.put("user_id", user_id);
                } else {
                    jsonObjectSend.put("user_id", user_id);
                }
                jsonObjectSend.put("app_type", appType);
                jsonObjectSend.put("platform_type", platformType);
                jsonObjectSend.put("log_type", log_type_event);
                jsonObjectSend.put("checksum", checkSum);
                jsonObjectSend.put("apikey", ApiKey);
                jsonObjectSend.put("reports_data", jsonObject_reports_data);

                LogEm.e("Em", "::::::::::::MasteryModel Data:::::::::::Json data:::::::::::" + jsonObjectSend.toString());
                // postData runs synchronously on this worker thread, and the response text is kept
                // in responseData.
                HttpConnectorSendJsonDataLatest con_object = new HttpConnectorSendJsonDataLatest(PPUConstants.Fetch_domain_WithoutVersion(SyncEventDataServices.this) + "api/v1.0/userlogstatus");
                responseData = con_object.postData(jsonObjectSend, SyncEventDataServices.this);
                LogEm.e("Em", "::::::::::::MasteryModel Data:::::::::::111111111111111:::::::::::" + responseData);

                // The broadcast goes out whatever the server answered, but only if no step above
                // threw.
                if ("logout".equalsIgnoreCase(log_type_event)) {
                    LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(PPUConstants.LOGOUT_EVENT));
                }

                if (responseData != null && responseData.length() > 0) {
                    JSONObject jsonObjectResponse = new JSONObject(responseData);
                    String statusMsg = jsonObjectResponse.optString("status");
                    String message = jsonObjectResponse.optString("status");

                    // Only status "1" counts as captured, and either outcome is only logged. A
                    // response that is not valid JSON falls into the catch below.
                    if (statusMsg.equalsIgnoreCase("1")) {
                        LogEm.e("Event Captured", log_type_event);

                    } else {
                        LogEm.e("Not Event Captured", log_type_event);
                    }
                }

            } catch (Exception e) {
                // ignored
            }
        } catch (Exception e) {
            // ignored
        }
    }

}
