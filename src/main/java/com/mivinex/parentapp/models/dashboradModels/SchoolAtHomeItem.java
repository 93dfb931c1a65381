/*
 * Holds a child's home-school batch settings from JSON, all as strings: school and section ids,
 * section name, start message, language, switch counts, package id and a display flag. It is
 * Serializable, so an instance can be put into an Intent or Bundle and read back whole. Fields are
 * declared on both sides of the accessors, but Gson binds them by their @SerializedName key, not
 * by position.
 */
package com.mivinex.parentapp.models.dashboradModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure; adding or
 * removing members changes it, and instances serialized before the change no longer deserialize.
 */
public class SchoolAtHomeItem implements Serializable
{

    @SerializedName("home_school_id")
    @Expose
    private String home_school_id;

    @SerializedName("home_section_id")
    @Expose
    private String home_section_id;

    public String getHome_section_id() {
        return home_section_id;
    }

    public void setHome_section_id(String home_section_id) {
        this.home_section_id = home_section_id;
    }

    public String getHome_section_name() {
        return home_section_name;
    }

    public void setHome_section_name(String home_section_name) {
        this.home_section_name = home_section_name;
    }

    public String getBatch_start_msg() {
        return batch_start_msg;
    }

    public void setBatch_start_msg(String batch_start_msg) {
        this.batch_start_msg = batch_start_msg;
    }

    public String getBatch_language() {
        return batch_language;
    }

    public void setBatch_language(String batch_language) {
        this.batch_language = batch_language;
    }

    /**
     * Both switch values are strings, so parse them to ints before comparing, such as "2" against
     * "3"; a direct string comparison would order "10" before "9".
     */
    public String getBatch_switch_count() {
        return batch_switch_count;
    }

    public void setBatch_switch_count(String batch_switch_count) {
        this.batch_switch_count = batch_switch_count;
    }

    public String getTotal_allowed_switch() {
        return total_allowed_switch;
    }

    public void setTotal_allowed_switch(String total_allowed_switch) {
        this.total_allowed_switch = total_allowed_switch;
    }

    public String getUser_package_id() {
        return user_package_id;
    }

    public void setUser_package_id(String user_package_id) {
        this.user_package_id = user_package_id;
    }

    /**
     * Kept as a string flag whose accepted values come from the server and are not checked here.
     */
    public String getIs_display_status() {
        return is_display_status;
    }

    public void setIs_display_status(String is_display_status) {
        this.is_display_status = is_display_status;
    }

    @SerializedName("home_section_name")
    @Expose
    private String home_section_name;
    @SerializedName("batch_start_msg")
    @Expose
    private String batch_start_msg;
    @SerializedName("batch_language")
    @Expose
    private String batch_language;
    @SerializedName("batch_switch_count")
    @Expose
    private String batch_switch_count;
    @SerializedName("total_allowed_switch")
    @Expose
    private String total_allowed_switch;
    @SerializedName("user_package_id")
    @Expose
    private String user_package_id;
    @SerializedName("is_display_status")
    @Expose
    private String is_display_status;

    public String getHome_school_id() {
        return home_school_id;
    }

    public void setHome_school_id(String home_school_id) {
        this.home_school_id = home_school_id;
    }

    /**
     * Parameters follow the field declaration order, from home_school_id first to
     * is_display_status last. All nine are strings, so the compiler will not catch two swapped
     * arguments.
     */
    public SchoolAtHomeItem(String home_school_id, String home_section_id, String home_section_name, String batch_start_msg, String batch_language, String batch_switch_count, String total_allowed_switch, String user_package_id, String is_display_status) {
        this.home_school_id = home_school_id;
        this.home_section_id = home_section_id;
        this.home_section_name = home_section_name;
        this.batch_start_msg = batch_start_msg;
        this.batch_language = batch_language;
        this.batch_switch_count = batch_switch_count;
        this.total_allowed_switch = total_allowed_switch;
        this.user_package_id = user_package_id;
        this.is_display_status = is_display_status;
    }

    /**
     * Leaves every field null; Gson can use this no-argument constructor when building instances
     * from JSON.
     */
    public SchoolAtHomeItem() {
        return;
    }
}
