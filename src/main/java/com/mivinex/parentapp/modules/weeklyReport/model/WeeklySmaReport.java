/*
 * Request payload built in code and serialized by Gson: the only constructor takes all nine
 * values, and each field is written under its own JSON key. Because Gson omits null fields unless
 * configured with serializeNulls, any argument passed as null drops that key from the body.
 */
package com.mivinex.parentapp.modules.weeklyReport.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WeeklySmaReport {

    @Expose
    @SerializedName("user_id")
    private String userId;

    @Expose
    @SerializedName("student_type")
    private String student_type;

    @Expose
    @SerializedName("board_id")
    private String board_id;

    @Expose
    @SerializedName("class_id")
    private String class_id;

    @Expose
    @SerializedName("action")
    private String action;

    @Expose
    @SerializedName("paper_type")
    private String paper_type;

    /**
     * The empty-string initializer never survives construction, since the constructor always
     * assigns languageCode over it, null included.
     */
    @Expose
    @SerializedName("language_code")
    private String language_code = "";

    @Expose
    @SerializedName("checksum")
    private String checksum;
    /**
     * Written under the key user_subject_list, not subject_id; the field and accessor names do not
     * follow the JSON name.
     */
    @Expose
    @SerializedName("user_subject_list")
    private String subjectId;

    /**
     * Arguments are positional and all Strings, so swapping two of them compiles silently; the
     * order is user, student type, board, class, action, paper type, language code, checksum,
     * subject.
     */
    public WeeklySmaReport(String userId, String student_type, String board_id, String class_id, String action, String paper_type, String languageCode, String checksum, String subjectId) {
        this.userId = userId;
        this.student_type = student_type;
        this.board_id = board_id;
        this.class_id = class_id;
        this.action = action;
        this.paper_type = paper_type;
        this.language_code = languageCode;
        this.checksum = checksum;
        this.subjectId = subjectId;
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

    public String getLanguage_code() {
        return language_code;
    }

    public void setLanguage_code(String language_code) {
        this.language_code = language_code;
    }

    public String getChecksum() {
        return checksum;
    }

    /**
     * Setters mutate the instance in place; changing another value after a checksum was supplied
     * leaves the stored checksum unchanged.
     */
    public void setChecksum(String checksum) {
        this.checksum = checksum;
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

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }
}
