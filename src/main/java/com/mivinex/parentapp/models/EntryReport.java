/*
 * Carries the seven string parameters of an entry test report request, each bound to its JSON key
 * by SerializedName. These include the mixed-case entry_test_Id key and user_id for the userId
 * field. Values are stored unchecked, and the checksum is kept as given, not derived here.
 */
package com.mivinex.parentapp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EntryReport {

    /**
     * Each constructor call replaces this empty-string initializer with the argument, null
     * included.
     */
    @SerializedName("language_code")
    @Expose
    private String language_code = "";
    @SerializedName("action")
    @Expose
    private String action;
    @SerializedName("paper_type")
    @Expose
    private String paper_type;
    @SerializedName("student_type")
    @Expose
    private String student_type;

    @SerializedName("entry_test_Id")
    @Expose
    private String entry_test_Id;

    @SerializedName("user_id")
    @Expose
    private String userId;

    @SerializedName("checksum")
    @Expose
    private String checksum;

    /**
     * The parameter order differs from the field order: action comes before language code, and
     * userId comes before entry_test_Id. All parameters are Strings, so a swap compiles silently.
     */
    public EntryReport(String action, String language_code, String paper_type, String student_type, String userId, String entry_test_Id, String checksum) {
        this.action = action;
        this.language_code = language_code;
        this.paper_type = paper_type;
        this.student_type = student_type;
        this.entry_test_Id = entry_test_Id;
        this.userId = userId;
        this.checksum = checksum;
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

    public String getEntry_test_Id() {
        return entry_test_Id;
    }

    public void setEntry_test_Id(String entry_test_Id) {
        this.entry_test_Id = entry_test_Id;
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

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }
}
