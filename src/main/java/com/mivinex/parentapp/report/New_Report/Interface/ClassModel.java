/*
 * A mutable data holder with one getter and one setter per field and no logic or validation, so
 * every value stored is returned unchanged. Callers build it by calling setters in any order. The
 * getters and setters for the container, type and name ids are spelled getmRank_/setmRank_ while
 * their fields are mRack_, so callers must use the method names exactly as written. Numeric fields
 * start at 0 and strings start empty, with two exceptions: the board id starts at -1, and
 * customBoardId starts as null.
 */
package com.mivinex.parentapp.report.New_Report.Interface;

public class ClassModel {
    private int mRack_id = 0;
    private int mRack_container_id = 0;
    private int mRack_type_id = 0;
    private int mRack_name_id = 0;
    private int mClient_status = 0;
    private int mOrder = 0;
    private int mStatus = 0;
    private int mUser_id = 0;
    private String mParent_path = "";
    private int mDepth = 0;
    private String mTimestamp = "";
    private String mUpdate_flg = "";
    private String mName = "";
    private int mCode = 0;
    private String mLanguage = "";
    /**
     * The only numeric field that defaults to -1 rather than 0, so a zero board id can be told
     * apart from one that was never set.
     */
    private int mBoard_id = -1;
    private String mBoard_Name = "";
    /**
     * Has no initializer, so unlike the other string fields it is null until setCustomBoardId is
     * called.
     */
    private String customBoardId;


    public int getmRack_id() {
        return mRack_id;
    }

    public void setmRack_id(int mRack_id) {
        this.mRack_id = mRack_id;
    }

    public int getmRank_container_id() {
        return mRack_container_id;
    }

    public void setmRank_container_id(int mRack_container_id) {
        this.mRack_container_id = mRack_container_id;
    }

    public int getmRank_type_id() {
        return mRack_type_id;
    }

    public void setmRank_type_id(int mRack_type_id) {
        this.mRack_type_id = mRack_type_id;
    }

    public int getmRank_name_id() {
        return mRack_name_id;
    }

    public void setmRank_name_id(int mRack_name_id) {
        this.mRack_name_id = mRack_name_id;
    }

    public int getmClient_status() {
        return mClient_status;
    }

    public void setmClient_status(int mClient_status) {
        this.mClient_status = mClient_status;
    }

    public int getmOrder() {
        return mOrder;
    }

    public void setmOrder(int mOrder) {
        this.mOrder = mOrder;
    }

    public int getmStatus() {
        return mStatus;
    }

    public void setmStatus(int mStatus) {
        this.mStatus = mStatus;
    }

    public int getmUser_id() {
        return mUser_id;
    }

    public void setmUser_id(int mUser_id) {
        this.mUser_id = mUser_id;
    }

    public String getmParent_path() {
        return mParent_path;
    }

    public void setmParent_path(String mParent_path) {
        this.mParent_path = mParent_path;
    }

    public int getmDepth() {
        return mDepth;
    }

    public void setmDepth(int mDepth) {
        this.mDepth = mDepth;
    }

    public String getmTimestamp() {
        return mTimestamp;
    }

    public void setmTimestamp(String mTimestamp) {
        this.mTimestamp = mTimestamp;
    }

    public String getmUpdate_flg() {
        return mUpdate_flg;
    }

    public void setmUpdate_flg(String mUpdate_flg) {
        this.mUpdate_flg = mUpdate_flg;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public int getmCode() {
        return mCode;
    }

    public void setmCode(int mCode) {
        this.mCode = mCode;
    }

    public String getmLanguage() {
        return mLanguage;
    }

    public void setmLanguage(String mLanguage) {
        this.mLanguage = mLanguage;
    }

    public int getmBoard_id() {
        return mBoard_id;
    }

    public void setmBoard_id(int mBoard_id) {
        this.mBoard_id = mBoard_id;
    }

    public String getmBoard_Name() {
        return mBoard_Name;
    }

    public void setmBoard_Name(String mBoard_Name) {
        this.mBoard_Name = mBoard_Name;
    }

    /**
     * May return null when no value was ever set, so callers that dereference the result should
     * check for it first.
     */
    public String getCustomBoardId() {
        return customBoardId;
    }

    public void setCustomBoardId(String customBoardId) {
        this.customBoardId = customBoardId;
    }
}
