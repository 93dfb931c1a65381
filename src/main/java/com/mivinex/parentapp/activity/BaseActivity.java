/*
 * Measures how long the app stays in the foreground and uploads those sessions. Each instance
 * registers with Foreground on create and unregisters on destroy. The foreground and background
 * callbacks open and close a session through the static startTime and endTime shared by every
 * instance, and each closed session is appended to a Gson-serialized list under the
 * TimeCapturingData preference key. On create, if that list holds sessions and
 * InternetConnectionReceiver reports a connection, synchTimeToServer posts them with user,
 * version, checksum and location fields, and removes the sent sessions from storage only when the
 * server replies with status 1.
 */
package com.mivinex.parentapp.activity;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.mivinex.parentapp.BroadCastReciever_.InternetConnectionReceiver;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.databse.SharedPrefrences;
import com.mivinex.parentapp.utility.Foreground;
import com.mivinex.parentapp.utility.LocationTrack;
import com.mivinex.parentapp.utility.PreventScreenCapture;
import com.mivinex.parentapp.utility.StaticUtilCommon;
import com.mivinex.parentapp.utility.TimeCapture;
import com.mivinex.parentapp.utility.WebUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseActivity extends AppCompatActivity implements Foreground.Listener {

    private static final String API_KEY = "YOUR_API_KEY";

    /**
     * These are static so every screen shares one session, and a background callback closes it
     * whichever screen opened it. endTime starts at 0.
     */
    public static long endTime, startTime;
    /**
     * Mirrors the stored list. It is reloaded from preferences before each append and trimmed
     * after a successful upload.
     */
    List<TimeCapture> timeCaptures;
    List<String> stringArrayList;

    private LocationTrack locationTrack;

    PackageInfo pInfo;
    String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new PreventScreenCapture(this);
        // Each live screen receives the callbacks from registration here until onDestroy removes
        // it.
        Foreground.get(this).addListener(this);
        setTimeTrackingReceiver();
    }

    @Override
    protected void onDestroy() {
        Foreground.get(this).removeListener(this);
        super.onDestroy();
    }

    /**
     * Appends one session and rewrites the whole stored list as JSON. When the stored value is JSON
     * null, timeCaptures must already be non-null, which setTimeTrackingReceiver provides.
     */
    void setDurationToSharedPreferences(long startTime, long endTime) {

        // The stored list is read back each time because every instance keeps its own
        // timeCaptures. Without this, one screen rewriting the key would drop sessions stored by
        // another.
        if (getDurationPref() != null) {
            if (getDurationPref().size() > 0)
                timeCaptures = getDurationPref();
            else
                timeCaptures = new ArrayList<>();
        }
        // Duration is in milliseconds from System.currentTimeMillis: a start of 1000 and an end of
        // 61000 give 60000.
        long diff = endTime - startTime;
        TimeCapture timeCapture = new TimeCapture(startTime, endTime, diff);
        timeCaptures.add(timeCapture);
        SharedPreferences.Editor putPrefrence = SharedPrefrences.setPreferences(this);
        Gson gson = new Gson();
        String json = gson.toJson(timeCaptures);
        putPrefrence.putString("TimeCapturingData", json);
        putPrefrence.apply();
        putPrefrence.commit();
    }

    public List<TimeCapture> getDurationPref() {

        List<TimeCapture> stringList = new ArrayList<>();
        SharedPreferences shared = SharedPrefrences.getPreferences(this);
        Gson gson = new Gson();
        String json = shared.getString("TimeCapturingData", "");
        // An absent key yields a new empty list, so callers get null only when Gson parses a
        // stored null.
        if (json.isEmpty()) {
            return new ArrayList<>();
        } else {
            Type type = new TypeToken<List<TimeCapture>>() {
            }.getType();
            return gson.fromJson(json, type);
        }
    }

    public void setTimeTrackingReceiver() {

        stringArrayList = new ArrayList<>();
        timeCaptures = new ArrayList<>();
        timeCaptures = getDurationPref();
        // The upload runs on the list as loaded here, before this screen's own session begins.
        if (timeCaptures != null && timeCaptures.size() > 0 && InternetConnectionReceiver.isConnected(this)) {
            new synchTimeToServer().execute();
        }
        // Because startTime is static, creating any screen restarts the shared session's start.
        startTime = System.currentTimeMillis();
    }

    @Override
    public void onBecameForeground() {
        // Reopens the session: endTime now lies before the new startTime, so the next background
        // callback will store it.
        startTime = System.currentTimeMillis();
        StaticUtilCommon.printLog("TimeCapturingData", " foreground ");
    }

    /**
     * Closes the session opened by onBecameForeground or setTimeTrackingReceiver and persists it.
     * Every open screen is told; the shared session is stored by the first one only.
     */
    @Override
    public void onBecameBackground() {
        // Trace: foreground at 5000 with endTime 2000 from the last session. The first listener
        // sees 2000 < 5000, sets endTime to 9000 and stores 5000 to 9000. Every other listener
        // then sees 9000 ≥ 5000 and returns.
        if (endTime >= startTime) {
            return;
        }
        endTime = System.currentTimeMillis();
        setDurationToSharedPreferences(startTime, endTime);
        StaticUtilCommon.printLog("TimeCapturingData", " background ");
    }

    /**
     * Setup runs on the main thread, the request is built and posted on a worker thread, and
     * storage is pruned back on the main thread.
     */
    private class synchTimeToServer extends AsyncTask<String, String, String> {
        String responseData;
        JSONObject jsonObject;
        Handler handler;
        /**
         * Number of sessions sent, so onPostExecute drops exactly those and keeps any appended
         * while the request was in flight.
         */
        int uploadedCount;

        @Override
        protected void onPreExecute() {
            SharedPreferences sharedPreferences = SharedPrefrences.getPreferences(BaseActivity.this);
            // Read on the main thread before the worker starts; doInBackground uses it in both the
            // checksum and the body.
            userId=SharedPreferenceHelper.getUserDataItem(BaseActivity.this).getUserDetails().getUserId();
            jsonObject = new JSONObject();

            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {

            try {
                jsonObject.put("mode", "mobile");
                // dispatchMessage calls handleMessage directly on the calling thread. The location
                // fields are therefore filled on the worker thread before the payload is built,
                // not later on the main looper.
                handler = new Handler(Looper.getMainLooper()) {

                    @Override
                    public void handleMessage(Message msg) {
                        locationTrack = new LocationTrack(BaseActivity.this);

                        if (locationTrack.canGetLocation()) {
                            try {
                                jsonObject.put("latitude",locationTrack.getLatitude());
                                jsonObject.put("longitude",  locationTrack.getLongitude());
                            } catch (JSONException e) {

                                e.printStackTrace();
                            }
                        } else {
                            // When LocationTrack cannot supply a location, both keys are still
                            // sent as empty strings.
                            try {
                                jsonObject.put("latitude",  "");
                                jsonObject.put("longitude", "");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                };
                handler.dispatchMessage(handler.obtainMessage());

                JSONArray jsonArray = new JSONArray();
                if (timeCaptures != null && timeCaptures.size() > 0) {
                    for (int i = 0; i < timeCaptures.size(); i++) {
                        JSONObject object = new JSONObject();

                        // Times are millisecond values. Keeping the first ten characters of a
                        // 13-digit value drops its last three digits and leaves whole seconds, and
                        // values of ten or fewer characters leave the key out.
                        String sTxt = String.valueOf(timeCaptures.get(i).getStartTime());
                        if (sTxt != null && sTxt.length() > 10) {
                            object.put("in_time", (timeCaptures.get(i).getStartTime() + "").substring(0, 10));
                        }
                        String eTxt = String.valueOf(timeCaptures.get(i).getEndTime());
                        if (eTxt != null && eTxt.length() > 10) {
                            object.put("out_time", (timeCaptures.get(i).getEndTime() + "").substring(0, 10));
                        }
                        object.put("duration", timeCaptures.get(i).getDuration());

                        jsonArray.put(object);
                    }
                    uploadedCount = jsonArray.length();
                    // md5(user_id:apikey:salt)
                    String checkSum = userId + ":" + API_KEY + ":" + PPUConstants.SALT;
                    pInfo = getPackageManager().getPackageInfo(getPackageName(),0);
                    String finalCheckSum = WebUtils.getMD5EncryptedString(checkSum);
                    JSONObject tempJsonObj = new JSONObject();
                    tempJsonObj.put("user_id", userId);
                    tempJsonObj.put("app_version", pInfo.versionName);
                    tempJsonObj.put("platform_type", PPUConstants.DEVICE_TYPE);
                    tempJsonObj.put("log_type", "app_usage_log");
                    tempJsonObj.put("checksum", finalCheckSum);
                    tempJsonObj.put("apikey", API_KEY);
                    tempJsonObj.put("reports_data", jsonObject);
                    tempJsonObj.put("app_mode", 1);
                    tempJsonObj.put("app_usage_data", jsonArray);

                    Log.e("Em","::::::::::::::Json Data 1::::::::::"+" frgehehehh"+"frgehehehh"+"frgehehehh"+"frgehehehh"+tempJsonObj);

                    // Posts to the userlogstatus path under the domain from PPUConstants. With no
                    // sessions nothing is posted and responseData stays null, which onPostExecute
                    // ignores.
                    responseData = WebUtils.getPostResponse(BaseActivity.this, tempJsonObj, PPUConstants.Fetch_domain_WithoutVersion(BaseActivity.this) + "api/v1.0/userlogstatus", null, null);

                    Log.e("Em",":::Response::::::::::"+responseData );
                }


            } catch (JSONException e) {

                e.printStackTrace();
                // An empty result is skipped by onPostExecute, so the stored sessions remain for
                // the next attempt.
                return "";
            } catch (PackageManager.NameNotFoundException e) {
                // Failing to read package info ends the attempt before the post, with responseData
                // still null.
                e.printStackTrace();
            }
            return responseData;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (result != null) {
                try {
                    if (result.length() > 0) {
                        JSONObject jsonObject = new JSONObject(result);
                        // Only status "1" drops the uploaded sessions from storage and memory. Any
                        // other reply keeps them for the next upload.
                        if (jsonObject.optString("status").equals("1")) {
                            SharedPreferences.Editor putEditor = SharedPrefrences.setPreferences(BaseActivity.this);
                            List<TimeCapture> stored = getDurationPref();
                            // Sessions are appended at the end, so skipping the first
                            // uploadedCount keeps only newer ones: 3 sent and 5 stored leave the
                            // last 2. If nothing was added, the key is removed and the in-memory
                            // list emptied.
                            if (stored != null && stored.size() > uploadedCount) {
                                timeCaptures = new ArrayList<>(stored.subList(uploadedCount, stored.size()));
                                putEditor.putString("TimeCapturingData", new Gson().toJson(timeCaptures));
                            } else {
                                putEditor.remove("TimeCapturingData");
                                if (timeCaptures != null && timeCaptures.size() > 0) {
                                    timeCaptures.clear();
                                }
                            }
                            putEditor.apply();
                            putEditor.commit();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
