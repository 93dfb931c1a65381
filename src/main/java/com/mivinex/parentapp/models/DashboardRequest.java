/*
 * Bundles the seven string parameters of a dashboard report request. Gson's SerializedName gives
 * each field its JSON key: boardId and classId become board_id and class_id, and the others keep
 * their own names. Values are stored with no checks, and the checksum is not recomputed when a
 * setter changes another field.
 */
package com.mivinex.parentapp.models;

import com.google.gson.annotations.SerializedName;

public class DashboardRequest {


    @SerializedName("user_id")
    private String user_id;

    @SerializedName("report_type")
    private String report_type;

    /**
     * The flag is a string, so it is sent as whatever text the caller passes, not as a JSON
     * boolean.
     */
    @SerializedName("is_new_app")
    private String is_new_app;

    @SerializedName("apikey")
    private String apikey;

    @SerializedName("board_id")
    private String boardId;

    @SerializedName("class_id")
    private String classId;

    @SerializedName("checksum")
    private String checksum;

    /**
     * Every parameter is a String, so a swapped argument still compiles. The order is user id,
     * report type, new-app flag, API key, board id, class id, checksum.
     */
    public DashboardRequest(String user_id, String report_type, String is_new_app, String apikey, String boardId, String classId, String checksum) {
        this.user_id = user_id;
        this.report_type = report_type;
        this.is_new_app = is_new_app;
        this.apikey = apikey;
        this.boardId = boardId;
        this.classId = classId;
        this.checksum = checksum;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getReport_type() {
        return report_type;
    }

    public void setReport_type(String report_type) {
        this.report_type = report_type;
    }

    public String getIs_new_app() {
        return is_new_app;
    }

    public void setIs_new_app(String is_new_app) {
        this.is_new_app = is_new_app;
    }

    public String getApikey() {
        return apikey;
    }

    public void setApikey(String apikey) {
        this.apikey = apikey;
    }

    public String getBoardId() {
        return boardId;
    }

    public void setBoardId(String boardId) {
        this.boardId = boardId;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getChecksum() {
        return checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

}
