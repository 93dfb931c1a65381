/*
 * Holds one server notification record as string fields and builds lists of them from a JSON
 * response. fetchNotificationList fetches the text through HttpConnector and parses it as an
 * object whose "_embedded" object holds a "notifications" array. It copies every element into a
 * new instance through the setters. The instance the method is called on only serves as an entry
 * point: none of its fields are read or written, so any instance, even an empty one, can be used.
 * All fields start as "" and are kept exactly as the server sent them, so dates, flags and counts
 * are not converted.
 */
package com.mivinex.parentapp.models;

import android.content.Context;

import com.mivinex.parentapp.Connection_Connector.HttpConnector;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Plain holder with package-private fields, so classes in this package can read the fields
 * directly as well as through the accessors; the "" defaults mean a field the parser never touches
 * reads as empty rather than null.
 */
public class Model_Notification {
    /**
     * Not filled by fetchNotificationList; it stays "" unless a caller sets it.
     */
    String href = "";
    String notification_id = "";
    String notification_name = "";
    String notification_text = "";
    String userid = "";
    String type_id = "";
    String notification_url = "";
    String notification_status = "";
    String created_by = "";
    String created_date = "";
    String modified_by = "";
    String modified_date = "";
    String notification_type_id = "";
    String notification_type_name = "";
    String notification_expiry_date = "";
    String notification_expiry_detail = "";
    String notification_uuid = "";
    String notification_mail = "";
    String notify_appear_type = "";
    String notification_based_on = "";
    String email = "";
    String display_name = "";
    String mobile = "";
    String notification_activity_type = "";
    String notification_start_date = "";
    String notification_end_date = "";
    /**
     * Kept as the raw string from the "seen" key, so callers must compare text (for example "1" or
     * "true") instead of reading a boolean.
     */
    String seen = "";
    String notification_occurrence_type = "";
    String notification_occurrence_no = "";
    String notification_recurrence_on = "";
    /**
     * Like href, never set by the parser, so list items from fetchNotificationList always carry ""
     * here.
     */
    String total_items = "";

    public String getTotal_items() {
        return total_items;
    }

    public void setTotal_items(String total_items) {
        this.total_items = total_items;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public String getNotification_id() {
        return notification_id;
    }

    public void setNotification_id(String notification_id) {
        this.notification_id = notification_id;
    }

    public String getNotification_name() {
        return notification_name;
    }

    public void setNotification_name(String notification_name) {
        this.notification_name = notification_name;
    }

    public String getNotification_text() {
        return notification_text;
    }

    public void setNotification_text(String notification_text) {
        this.notification_text = notification_text;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getNotification_url() {
        return notification_url;
    }

    public void setNotification_url(String notification_url) {
        this.notification_url = notification_url;
    }

    public String getNotification_status() {
        return notification_status;
    }

    public void setNotification_status(String notification_status) {
        this.notification_status = notification_status;
    }

    public String getCreated_by() {
        return created_by;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public String getCreated_date() {
        return created_date;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public String getModified_by() {
        return modified_by;
    }

    public void setModified_by(String modified_by) {
        this.modified_by = modified_by;
    }

    public String getModified_date() {
        return modified_date;
    }

    public void setModified_date(String modified_date) {
        this.modified_date = modified_date;
    }

    public String getNotification_type_id() {
        return notification_type_id;
    }

    public void setNotification_type_id(String notification_type_id) {
        this.notification_type_id = notification_type_id;
    }

    public String getNotification_type_name() {
        return notification_type_name;
    }

    public void setNotification_type_name(String notification_type_name) {
        this.notification_type_name = notification_type_name;
    }

    public String getNotification_expiry_date() {
        return notification_expiry_date;
    }

    public void setNotification_expiry_date(String notification_expiry_date) {
        this.notification_expiry_date = notification_expiry_date;
    }

    public String getNotification_expiry_detail() {
        return notification_expiry_detail;
    }

    public void setNotification_expiry_detail(String notification_expiry_detail) {
        this.notification_expiry_detail = notification_expiry_detail;
    }

    public String getNotification_uuid() {
        return notification_uuid;
    }

    public void setNotification_uuid(String notification_uuid) {
        this.notification_uuid = notification_uuid;
    }

    public String getNotification_mail() {
        return notification_mail;
    }

    public void setNotification_mail(String notification_mail) {
        this.notification_mail = notification_mail;
    }

    public String getNotify_appear_type() {
        return notify_appear_type;
    }

    public void setNotify_appear_type(String notify_appear_type) {
        this.notify_appear_type = notify_appear_type;
    }

    public String getNotification_based_on() {
        return notification_based_on;
    }

    public void setNotification_based_on(String notification_based_on) {
        this.notification_based_on = notification_based_on;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNotification_activity_type() {
        return notification_activity_type;
    }

    public void setNotification_activity_type(String notification_activity_type) {
        this.notification_activity_type = notification_activity_type;
    }

    public String getNotification_start_date() {
        return notification_start_date;
    }

    public void setNotification_start_date(String notification_start_date) {
        this.notification_start_date = notification_start_date;
    }

    public String getNotification_end_date() {
        return notification_end_date;
    }

    public void setNotification_end_date(String notification_end_date) {
        this.notification_end_date = notification_end_date;
    }

    public String getSeen() {
        return seen;
    }

    public void setSeen(String seen) {
        this.seen = seen;
    }

    public String getNotification_occurrence_type() {
        return notification_occurrence_type;
    }

    public void setNotification_occurrence_type(String notification_occurrence_type) {
        this.notification_occurrence_type = notification_occurrence_type;
    }

    public String getNotification_occurrence_no() {
        return notification_occurrence_no;
    }

    public void setNotification_occurrence_no(String notification_occurrence_no) {
        this.notification_occurrence_no = notification_occurrence_no;
    }

    public String getNotification_recurrence_on() {
        return notification_recurrence_on;
    }

    public void setNotification_recurrence_on(String notification_recurrence_on) {
        this.notification_recurrence_on = notification_recurrence_on;
    }

    /**
     * Fetches url and returns one Model_Notification per element of _embedded.notifications, in
     * array order; the result is never null, and any failure yields an empty or partly filled list
     * instead of an exception.
     */
    public ArrayList<Model_Notification> fetchNotificationList(String url, Context context) {
        // Created before the try so the catch path can still return it, along with whatever was
        // added before the failure.
        ArrayList<Model_Notification> arrayList = new ArrayList<Model_Notification>();

        try {
            /*Fetch data*/
            HttpConnector connector = new HttpConnector(url.trim());
            // The two label strings and the context are passed straight to the connector; this
            // method does not interpret them.
            String data = connector.fetchData(context, "Notification module", "Notification Page");
            System.out.println("RESPONSEEEEEEEEEE " + data);

            // If the response is not a JSON object (for example an empty or HTML body), this
            // throws JSONException, and the catch returns the still-empty list.
            JSONObject jsonObject = new JSONObject(data);
            /*Get status*/
            String status = jsonObject.optString("status");
            String message = jsonObject.optString("message");
            System.out.println("search status " + status + " message " + message);

            // optString returns "" for a missing "_links" key, and new JSONObject("") throws, so a
            // response without _links ends in the catch with an empty list even when notifications
            // are present.
            JSONObject linkObject = new JSONObject(jsonObject.optString("_links"));
            new JSONObject(linkObject.optString("self")).optString("href");
            // The same applies to "_embedded": it must be present and hold a JSON object, or
            // parsing stops here.
            JSONObject embeddedObject = new JSONObject(jsonObject.optString("_embedded"));
            // optJSONArray returns null when "notifications" is missing or is not an array; the
            // null check below turns that case into an empty result instead of an exception.
            JSONArray array = embeddedObject.optJSONArray("notifications");
            System.out.println("Notification array lengthhh " + (array != null ? array.length() : 0));
            // The length check only skips the loop; an empty array gives the same empty list as a
            // missing one.
            if (array != null && array.length() > 0) {

                for (int i = 0; i < array.length(); i++) {
                    // optJSONObject returns null for an element that is not an object; the next
                    // optString call then throws, and the catch returns only the items added
                    // before that element.
                    JSONObject json = array.optJSONObject(i);
                    // A fresh instance per element, so no field carries over from a previous
                    // notification.
                    Model_Notification notification = new Model_Notification();
                    // Each optString returns "" for an absent key, so a partial record still
                    // yields an item, with "" in the missing fields.
                    notification.setNotification_id(json.optString("notification_id"));
                    notification.setNotification_name(json.optString("notification_name"));
                    notification.setNotification_text(json.optString("notification_text"));
                    notification.setUserid(json.optString("userid"));
                    notification.setType_id(json.optString("type_id"));
                    notification.setNotification_url(json.optString("notification_url"));
                    notification.setNotification_status(json.optString("notification_status"));
                    notification.setCreated_by(json.optString("created_by"));
                    notification.setCreated_date(json.optString("created_date"));
                    notification.setModified_by(json.optString("modified_by"));
                    notification.setModified_date(json.optString("modified_date"));
                    notification.setNotification_type_id(json.optString("notification_type_id"));
                    notification.setNotification_type_name(json.optString("notification_type_name"));
                    notification.setNotification_expiry_date(json.optString("notification_expiry_date"));
                    notification.setNotification_expiry_detail(json.optString("notification_expiry_detail"));
                    notification.setNotification_uuid(json.optString("notification_uuid"));
                    notification.setNotification_mail(json.optString("notification_mail"));
                    notification.setNotify_appear_type(json.optString("notify_appear_type"));
                    notification.setNotification_based_on(json.optString("notification_based_on"));
                    notification.setEmail(json.optString("email"));
                    notification.setDisplay_name(json.optString("display_name"));
                    notification.setMobile(json.optString("mobile"));
                    notification.setNotification_activity_type(json.optString("notification_activity_type"));
                    notification.setNotification_start_date(json.optString("notification_start_date"));
                    notification.setNotification_end_date(json.optString("notification_end_date"));
                    notification.setSeen(json.optString("seen"));
                    notification.setNotification_occurrence_type(json.optString("notification_occurrence_type"));
                    notification.setNotification_occurrence_no(json.optString("notification_occurrence_no"));
                    notification.setNotification_recurrence_on(json.optString("notification_recurrence_on"));

                    // Added only after all fields are set, so a failure partway through one
                    // element never adds a half-filled item.
                    arrayList.add(notification);
                }
            }
        } catch (Exception ex) {
            // Every exception is caught, including network and JSON errors; the stack trace is the
            // only sign of failure, and callers see just a shorter or empty list.
            ex.printStackTrace();
        }
        return arrayList;
    }
}
