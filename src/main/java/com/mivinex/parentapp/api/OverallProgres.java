/*
 * Gson-annotated request body posted by several weeklyv2 methods in ApiInterface. It is filled
 * through one of three constructors, each setting a different subset of fields. Most fields have a
 * getter and setter, but weeklytest_Id and subject_id can only be set by a constructor. Fields a
 * constructor skips stay null, and Gson's default settings leave null fields out of the JSON.
 */
package com.mivinex.parentapp.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OverallProgres {

    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("student_type")
    @Expose
    private String student_type;
    @SerializedName("board_id")
    @Expose
    private String board_id;
    @SerializedName("class_id")
    @Expose
    private String class_id;
    @SerializedName("action")
    @Expose
    private String action;
    @SerializedName("paper_type")
    @Expose
    private String paper_type;
    @SerializedName("checksum")
    @Expose
    private String checksum;
    /**
     * Written with the mixed-case key "weeklytest_Id". Only the third constructor sets it.
     */
    @SerializedName("weeklytest_Id")
    @Expose
    private String weeklytest_Id;
    /**
     * Only the first constructor sets this, and no setter exists.
     */
    @SerializedName("subject_id")
    @Expose
    private String subject_id;
    /**
     * Each constructor overwrites this initializer with its argument, so passing null leaves it
     * null.
     */
    @SerializedName("language_code")
    @Expose
    private String language_code="";

    /**
     * All nine parameters are Strings, so swapped arguments still compile. The order is userId,
     * student_type, board_id, class_id, action, paper_type, checksum, subject_id, language_code.
     * weeklytest_Id stays null.
     */
    public OverallProgres(String userId, String student_type, String board_id, String class_id, String action, String paper_type, String checksum, String subject_id, String language_code) {
        this.userId = userId;
        this.student_type = student_type;
        this.board_id = board_id;
        this.class_id = class_id;
        this.action = action;
        this.paper_type = paper_type;
        this.checksum = checksum;
        this.subject_id = subject_id;
        this.language_code = language_code;
    }

    /**
     * Same as the first constructor without subject_id; the overload is chosen by its eight
     * arguments. Both subject_id and weeklytest_Id stay null.
     */
    public OverallProgres(String userId, String student_type, String board_id, String class_id, String action, String paper_type, String checksum, String language_code) {
        this.userId = userId;
        this.student_type = student_type;
        this.board_id = board_id;
        this.class_id = class_id;
        this.action = action;
        this.paper_type = paper_type;
        this.checksum = checksum;
        this.language_code = language_code;
    }

    /**
     * Sets no board_id, class_id or subject_id, and takes weeklytest_Id after checksum. For
     * example, seven arguments ("7","s","a","p","c","w","en") yield JSON with user_id,
     * student_type, action, paper_type, checksum, weeklytest_Id and language_code only.
     */
    public OverallProgres(String userId, String student_type, String action, String paper_type, String checksum, String weeklytest_Id, String language_code) {
        this.userId = userId;
        this.student_type = student_type;
        this.action = action;
        this.paper_type = paper_type;
        this.checksum = checksum;
        this.weeklytest_Id = weeklytest_Id;
        this.language_code = language_code;
    }

    public String getLanguage_code() {
        return language_code;
    }

    public void setLanguage_code(String language_code) {
        this.language_code = language_code;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getStudent_type() {
        return student_type;
    }

    public void setStudent_type(String student_type) {
        this.student_type = student_type;
    }

    public String getBoard_id() {
        return board_id;
    }

    public void setBoard_id(String board_id) {
        this.board_id = board_id;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getPaper_type() {
        return paper_type;
    }

    public void setPaper_type(String paper_type) {
        this.paper_type = paper_type;
    }

    public String getChecksum() {
        return checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }
}
