/*
 * Holds one subject's display and progress fields as strings, and turns a dashboard JSON response
 * into these objects. getSubjectData2 fetches the URL through HttpConnector and checks the result
 * for the timeout marker. It then walks the content array and each entry's subjects array, filling
 * one ModelSubjectList per subject through its setters. All parsed subjects go into a single list,
 * which is attached to one Model_Dashboard and returned inside an outer list. A null response, a
 * status other than "1" or unparsable JSON each yield an empty list; a timeout also calls the
 * listener.
 */
package com.mivinex.parentapp.models.subject_list_model;

import android.content.Context;

import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.Connection_Connector.HttpConnector;
import com.mivinex.parentapp.Interface.ConnectionTimeOutListener;
import com.mivinex.parentapp.utility.LogEm;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ModelSubjectList {
    /**
     * Every field here starts as the empty string except is_purchase and response_dashboard, which
     * stay null until a setter runs.
     */
    String subject_id = "", subject_name = "", color_for_gradient = "", color = "",
            icon = "", class_id = "", total_video = "", total_progress = "",
            icon_lpt = "", is_mcq_available = "", is_purchase, is_subscribed = "",
            stream_name = "", selected_stream_name = "", slected_subject_id = "", selected_subject_name = "", response_dashboard, stream = "", is_optional = "",
            optional_id = "";
    /**
     * Filled from learning_mode with optInt, so a missing or non-numeric value leaves 0.
     */
    private int learningMode;
    /**
     * Assigned only in getSubjectData2, just before the timeout callback fires.
     */
    ConnectionTimeOutListener connectionTimeOutListener;

    /**
     * Holds the JSON key color_2, the second colour stored beside color.
     */
    public String getColor_for_gradient() {
        return color_for_gradient;
    }

    public void setColor_for_gradient(String color_for_gradient) {
        this.color_for_gradient = color_for_gradient;
    }


    public String getOptional_id() {
        return optional_id;
    }

    public void setOptional_id(String optional_id) {
        this.optional_id = optional_id;
    }


    public String getIs_mcq_available() {
        return is_mcq_available;
    }

    public void setIs_mcq_available(String is_mcq_available) {
        this.is_mcq_available = is_mcq_available;
    }

    public String getStream_name() {
        return stream_name;
    }

    public void setStream_name(String stream_name) {
        this.stream_name = stream_name;
    }

    public String getIs_subscribed() {
        return is_subscribed;
    }

    public void setIs_subscribed(String is_subscribed) {
        this.is_subscribed = is_subscribed;
    }


    /**
     * Unlike most getters here, this one can return null on an object whose setter was never
     * called; parsed objects always carry at least "".
     */
    public String getIs_purchase() {
        return is_purchase;
    }

    public void setIs_purchase(String is_purchase) {
        this.is_purchase = is_purchase;
    }

    public String getTotal_progress() {
        return total_progress;
    }

    public void setTotal_progress(String total_progress) {
        this.total_progress = total_progress;
    }

    public String getTotal_video() {
        return total_video;
    }

    public void setTotal_video(String total_video) {
        this.total_video = total_video;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }


    public String getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }


    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }


    public String getSelected_stream_name() {
        return selected_stream_name;
    }

    public void setSelected_stream_name(String selected_stream_name) {
        this.selected_stream_name = selected_stream_name;
    }

    public String getIcon_lpt() {
        return icon_lpt;
    }

    public void setIcon_lpt(String icon_lpt) {
        this.icon_lpt = icon_lpt;
    }

    public String getSlected_subject_id() {
        return slected_subject_id;
    }

    public void setSlected_subject_id(String slected_subject_id) {
        this.slected_subject_id = slected_subject_id;
    }

    public String getSelected_subject_name() {
        return selected_subject_name;
    }

    public void setSelected_subject_name(String selected_subject_name) {
        this.selected_subject_name = selected_subject_name;
    }

    /**
     * Returns the whole raw response string the subject was parsed from, and every subject from
     * one fetch holds that same string.
     */
    public String getResponse_dashboard() {
        return response_dashboard;
    }

    public void setResponse_dashboard(String response_dashboard) {
        this.response_dashboard = response_dashboard;
    }

    public String getStream() {
        return stream;
    }

    public void setStream(String stream) {
        this.stream = stream;
    }

    public String getIs_optional() {
        return is_optional;
    }

    public void setIs_optional(String is_optional) {
        this.is_optional = is_optional;
    }

    public int getLearningMode() {
        return learningMode;
    }

    public void setLearningMode(int learningMode) {
        this.learningMode = learningMode;
    }

    /**
     * Fetches the subject dashboard and returns a list holding at most one Model_Dashboard. For
     * example, content with two buckets of 3 and 2 subjects gives one Model_Dashboard whose
     * content lists all 5 subjects in response order.
     */
    public ArrayList<Model_Dashboard> getSubjectData2(String url, Context context, String intent_from, String value, String value2, ConnectionTimeOutListener connectionTimeOutListener) {

        ArrayList<Model_Dashboard> model_dashboardArrayList = new ArrayList<>();
        // A single list shared by all buckets, so subjects from every content entry end up merged
        // in order.
        ArrayList<ModelSubjectList> modelSubjectListArrayList = new ArrayList<>();
        JSONArray jsonDataForDashboard;
        JSONObject jsonObject_1 = null, jsonObject_2 = null;
        try {

            // The URL is trimmed before the fetch. The result is then checked for null and for the
            // PPUConstants.CONNECTION_TIME_OUT marker.
            String response = new HttpConnector(url.trim()).fetchData(context, "Dashboard subject", "Dashboard");
            // On a null response no branch runs and the empty list is returned.
            if (response != null) {
                if (response.equals(PPUConstants.CONNECTION_TIME_OUT)) {
                    // The listener is stored and notified, and the method still returns an empty
                    // list.
                    this.connectionTimeOutListener = connectionTimeOutListener;
                    connectionTimeOutListener.onConnectionTimeout();
                } else {
                    jsonObject_1 = new JSONObject(response);
                    // optString returns "" for a missing key, so a response without status fails
                    // the check below.
                    String status = jsonObject_1.optString("status");
                    String message = jsonObject_1.optString("message");
                    // Compared as text, so a numeric 1 in the JSON also passes, because optString
                    // turns it into "1".
                    if (status.equalsIgnoreCase("1")) {
                        // Created before content is inspected, so a successful response with no
                        // subjects still yields one Model_Dashboard whose content stays null.
                        Model_Dashboard model_dashboard = new Model_Dashboard();
                        jsonDataForDashboard = jsonObject_1.optJSONArray("content");

                        // optJSONArray returns null when content is absent or not an array; this
                        // guard, like the one for subjects, skips the loop in that case.
                        if (jsonDataForDashboard != null && jsonDataForDashboard.length() > 0) {
                            for (int i = 0; i < jsonDataForDashboard.length(); i++) {
                                jsonObject_2 = jsonDataForDashboard.optJSONObject(i);
                                String title = jsonObject_2.optString("title");
                                String bucket_id = jsonObject_2.optString("id");

                                JSONArray subjectsInfo = jsonObject_2.optJSONArray("subjects");
                                if (subjectsInfo != null && subjectsInfo.length() > 0) {
                                    for (int j = 0; j < subjectsInfo.length(); j++) {
                                        ModelSubjectList modelSubjectList = new ModelSubjectList();
                                        JSONObject OBJSubjectDetailObj = subjectsInfo.optJSONObject(j);
                                        // optString returns "" for each missing key, so every
                                        // string field set here is non-null afterwards,
                                        // is_purchase included.
                                        modelSubjectList.setSubject_id(OBJSubjectDetailObj.optString("subject_id"));
                                        modelSubjectList.setSubject_name(OBJSubjectDetailObj.optString("subject_name"));
                                        modelSubjectList.setIs_mcq_available(OBJSubjectDetailObj.optString("is_mcq_available"));
                                        modelSubjectList.setColor(OBJSubjectDetailObj.optString("color"));
                                        modelSubjectList.setColor_for_gradient(OBJSubjectDetailObj.optString("color_2"));
                                        modelSubjectList.setIcon(OBJSubjectDetailObj.optString("icon"));
                                        // Selected stream name and stream are always blanked,
                                        // whatever the response holds.
                                        modelSubjectList.setSelected_stream_name("");
                                        modelSubjectList.setIcon_lpt(OBJSubjectDetailObj.optString("icon_lpt"));
                                        modelSubjectList.setIs_purchase(OBJSubjectDetailObj.optString("is_purchase"));
                                        modelSubjectList.setTotal_progress(OBJSubjectDetailObj.optString("total_progress"));
                                        modelSubjectList.setTotal_video(OBJSubjectDetailObj.optString("total_video"));
                                        modelSubjectList.setIs_optional(OBJSubjectDetailObj.optString("is_optional"));
                                        modelSubjectList.setOptional_id(OBJSubjectDetailObj.optString("optional_id"));
                                        modelSubjectList.setLearningMode(OBJSubjectDetailObj.optInt("learning_mode"));
                                        // Each subject keeps its own reference to the full raw
                                        // response.
                                        modelSubjectList.setResponse_dashboard(response);
                                        modelSubjectList.setStream("");

                                        modelSubjectListArrayList.add(modelSubjectList);
                                        // Repeated once per subject with the same list reference,
                                        // so the dashboard ends up pointing at the shared list
                                        // holding every subject.
                                        model_dashboard.setContent(modelSubjectListArrayList);
                                    }
                                }
                            }
                        }
                        // Runs only when status is "1".
                        model_dashboardArrayList.add(model_dashboard);
                    }
                }
            }

        } catch (JSONException e) {
            // The JSONException can come only from parsing the response into a JSONObject, since
            // the opt calls do not throw. The add above is then never reached, so the list comes
            // back empty.
            e.printStackTrace();
            LogEm.e("EM", ":::::::::::::Load Data:::::::::::::::::::hiiiiiiiiiii"+e.getMessage() );

        }

        return model_dashboardArrayList;
    }
}
