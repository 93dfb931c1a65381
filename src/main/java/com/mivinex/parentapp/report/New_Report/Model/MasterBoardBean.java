/*
 * Mutable row holder filled column by column through setters. Eight fields are ints and four are
 * Strings, so an unset int reads as 0 and an unset String as null, and no setter validates or
 * converts its input.
 */
package com.mivinex.parentapp.report.New_Report.Model;

/**
 * One board row of the local master board table.
 */
public class MasterBoardBean {

    private int mCustom_BoardId;
    private int mRank_id;
    private String mBoard_name;
    /**
     * mStatus and mClient_status are separate ints, and setting one never changes the other.
     */
    private int mStatus;
    private int mRank_type_id;
    private int mRank_container_id;
    private int mRank_name_id;
    private int mUser_id;
    private String mParent_path;
    /**
     * The timestamp and update flag stay Strings, so any comparison or ordering on them is by text
     * unless the reader parses them first.
     */
    private String mTimeStamp;
    private String mUpdate_flg;
    private int mClient_status;

    public void setmCustom_BoardId(int mCustom_BoardId) {
        this.mCustom_BoardId = mCustom_BoardId;
    }

    public void setmRank_id(int mRank_id) {
        this.mRank_id = mRank_id;
    }

    public void setmBoard_name(String mBoard_name) {
        this.mBoard_name = mBoard_name;
    }

    public void setmStatus(int mStatus) {
        this.mStatus = mStatus;
    }

    public void setmRank_type_id(int mRank_type_id) {
        this.mRank_type_id = mRank_type_id;
    }

    public void setmRank_container_id(int mRank_container_id) {
        this.mRank_container_id = mRank_container_id;
    }

    public void setmRank_name_id(int mRank_name_id) {
        this.mRank_name_id = mRank_name_id;
    }

    public void setmUser_id(int mUser_id) {
        this.mUser_id = mUser_id;
    }

    public void setmParent_path(String mParent_path) {
        this.mParent_path = mParent_path;
    }

    public void setmTimeStamp(String mTimeStamp) {
        this.mTimeStamp = mTimeStamp;
    }

    public void setmUpdate_flg(String mUpdate_flg) {
        this.mUpdate_flg = mUpdate_flg;
    }

    public void setmClient_status(int mClient_status) {
        this.mClient_status = mClient_status;
    }
}
