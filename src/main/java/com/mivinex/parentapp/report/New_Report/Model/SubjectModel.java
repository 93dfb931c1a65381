/*
 * A serializable data holder for one node of a nested tree. Each node can hold child nodes of its
 * own type, a breadcrumb list of nodes and a list of progress entries, alongside flat id, name,
 * path and display fields. The class has no behaviour beyond getters and setters. Every int field
 * starts at 0, except the selected sub-rack id, which starts at -1. Every String field starts as
 * "", except breadcrumb_search, which starts as null. The three lists start as null.
 */
package com.mivinex.parentapp.report.New_Report.Model;

import java.io.Serializable;
import java.util.ArrayList;

public class SubjectModel implements Serializable {

    /**
     * Java checks this value on deserialization, so changing it makes instances serialized with
     * the old value fail to load.
     */
    private static final long serialVersionUID = -7837463784167292733L;

    /**
     * Child nodes of the same type, so one instance can carry a whole tree. It has no initializer
     * and stays null until set; serializing an instance also serializes every child.
     */
    private ArrayList<SubjectModel> allLevelDetials;

    public ArrayList<SubjectModel> getAllLevelDetials() {
        return allLevelDetials;
    }

    public void setAllLevelDetials(ArrayList<SubjectModel> allLevelDetials) {
        this.allLevelDetials = allLevelDetials;
    }

    /**
     * Serializing an instance with a non-null list here needs ProgressMapperBean to be
     * serializable too, or writing it throws.
     */
    private ArrayList<ProgressMapperBean> progressReport;

    public ArrayList<ProgressMapperBean> getProgressReport() {
        return progressReport;
    }

    public void setProgressReport(ArrayList<ProgressMapperBean> progressReport) {
        this.progressReport = progressReport;
    }

    private ArrayList<SubjectModel> breadcrumb_for_search;

    public ArrayList<SubjectModel> getBreadcrumb_for_search() {
        return breadcrumb_for_search;
    }

    public void setBreadcrumb_for_search(ArrayList<SubjectModel> breadcrumb_for_search) {
        this.breadcrumb_for_search = breadcrumb_for_search;
    }

    /**
     * Starts as null, unlike the other String fields, which start as "", so callers reading it
     * must allow for null.
     */
    private String breadcrumb_search = null;
    private int mRank_id = 0, mRank_container_id = 0, mRank_type_id = 0, mRank_name_id = 0, mClient_status = 0,
            mOrder = 0, mStatus = 0, mUser_id = 0;
    private String mParent_path = "";
    private int mDepth = 0;

    private String mTimestamp = "";

    private String mUpdate_flg = "";
    private String mName = "";

    private String mCode = "";
    private String mLanguage = "";

    public String getBreadcrumb_search() {
        return breadcrumb_search;
    }

    public void setBreadcrumb_search(String breadcrumb_search) {
        this.breadcrumb_search = breadcrumb_search;
    }

    public int getmRank_id() {
        return mRank_id;
    }

    public void setmRank_id(int mRank_id) {
        this.mRank_id = mRank_id;
    }

    /**
     * Reads the same field as getmRank_id, so both getters always return the same value; no setter
     * pairs with this name.
     */
    public int getmRack_id() {
        return mRank_id;
    }

    public int getmRank_container_id() {
        return mRank_container_id;
    }

    public void setmRank_container_id(int mRank_container_id) {
        this.mRank_container_id = mRank_container_id;
    }

    public int getmRank_type_id() {
        return mRank_type_id;
    }

    public void setmRank_type_id(int mRank_type_id) {
        this.mRank_type_id = mRank_type_id;
    }

    public int getmRank_name_id() {
        return mRank_name_id;
    }

    public void setmRank_name_id(int mRank_name_id) {
        this.mRank_name_id = mRank_name_id;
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

    public String getmCode() {
        return mCode;
    }

    public void setmCode(String mCode) {
        this.mCode = mCode;
    }

    public String getmLanguage() {
        return mLanguage;
    }

    public void setmLanguage(String mLanguage) {
        this.mLanguage = mLanguage;
    }


    public String getmIcon() {
        return mIcon;
    }

    public void setmIcon(String mIcon) {
        this.mIcon = mIcon;
    }

    /**
     * Declared after its accessors, which Java allows; the "" initializer runs at construction,
     * before any setter can be called.
     */
    private String mIcon = "";

    public String getmColor() {
        return mColor;
    }

    public void setmColor(String mColor) {
        this.mColor = mColor;
    }

    private String mColor = "";
    /**
     * Starts at -1 rather than the 0 the other int fields use.
     */
    private int selected_sub_rack_name_id = -1;

    public int getSelected_sub_rack_name_id() {
        return selected_sub_rack_name_id;
    }

    public void setSelected_sub_rack_name_id(int selected_sub_rack_name_id) {
        this.selected_sub_rack_name_id = selected_sub_rack_name_id;
    }

    /**
     * Static, so it is called on the class and returns the fixed serialization constant.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }
}
