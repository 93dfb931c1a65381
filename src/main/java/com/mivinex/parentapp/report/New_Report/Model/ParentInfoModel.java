/*
 * Nine String fields are set one at a time through setters and read back when Gson serializes the
 * object to JSON. With no @SerializedName present, Gson uses the field names as keys, so renaming
 * a field changes the stored key, and previously stored JSON would no longer fill the renamed
 * field.
 */
package com.mivinex.parentapp.report.New_Report.Model;

/**
 * One parent profile. Stored in the preferences as JSON through Gson.
 */
public class ParentInfoModel {

    private String parentUserId;
    private String parentName;
    private String parentEmail;
    private String parentMobileNumber;
    /**
     * The profile picture value is kept as the text given, and nothing here checks it.
     */
    private String profilePic;
    private String parentCity;
    private String parentCountry;
    private String parentState;
    private String parentType;

    public void setParentUserId(String parentUserId) {
        this.parentUserId = parentUserId;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setParentEmail(String parentEmail) {
        this.parentEmail = parentEmail;
    }

    public void setParentMobileNumber(String parentMobileNumber) {
        this.parentMobileNumber = parentMobileNumber;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public void setParentCity(String parentCity) {
        this.parentCity = parentCity;
    }

    public void setParentCountry(String parentCountry) {
        this.parentCountry = parentCountry;
    }

    public void setParentState(String parentState) {
        this.parentState = parentState;
    }

    public void setParentType(String parentType) {
        this.parentType = parentType;
    }
}
