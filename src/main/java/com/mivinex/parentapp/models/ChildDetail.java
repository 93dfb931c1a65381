/*
 * Describes a linked child account as received in JSON: identifiers, name, phone, class, board,
 * picture, status, email and last activity, each bound by SerializedName. Most accessors pass
 * values through unchanged. getChildName instead normalises the stored name and writes the result
 * back into the field.
 */
package com.mivinex.parentapp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChildDetail {

    @SerializedName("child_user_id")
    @Expose
    private String childUserId;

    @SerializedName("child_name")
    @Expose
    private String childName;


    @SerializedName("child_mobile_number")
    @Expose
    private String childMobileNumber;


    /**
     * The JSON key class is a Java keyword, so the field is named _class and its accessors are
     * getClass_ and setClass_, which also keeps them apart from Object.getClass.
     */
    @SerializedName("class")
    @Expose
    private String _class;



    @SerializedName("class_id")
    @Expose
    private String classId;


    @SerializedName("board_name")
    @Expose
    private String boardName;

    @SerializedName("board_id")
    @Expose
    private String boardId;

    @SerializedName("profile_pic")
    @Expose
    private String profilePic;


    @SerializedName("achieve_status")
    @Expose
    private String achieveStatus;

    @SerializedName("email")
    @Expose
    private String email;


    @SerializedName("lead_id")
    @Expose
    private String lead_id;



    @SerializedName("last_active_on")
    @Expose
    private String last_active_on;

    public String getLast_active_on() {
        return last_active_on;
    }

    public void setLast_active_on(String last_active_on) {
        this.last_active_on = last_active_on;
    }

    public String getChildUserId() {
        return childUserId;
    }

    public void setChildUserId(String childUserId) {
        this.childUserId = childUserId;
    }

    /**
     * Returns an empty string for a null or empty name, or for "-NA-" in any case. Otherwise it
     * upper-cases the first character of each space-separated word and leaves the other characters
     * alone, so "ravi kUMAR" becomes "Ravi KUMAR".
     */
    public String getChildName() {
        if (childName == null || "-NA-".equalsIgnoreCase(childName) || childName.isEmpty()) {
            return "";
        }
        // split drops trailing empty pieces, so a name made only of spaces gives a zero-length
        // array and reaches the final return, which hands the spaces back unchanged.
        String[] childNameArray = childName.split(" ");
        if (childNameArray.length > 0) {
            // The result overwrites the field, so later calls work on the capitalised form. A
            // repeat call gives the same text, because the leading letters are already upper case.
            childName = childNameArray[0].isEmpty() ? "" : childNameArray[0].substring(0, 1).toUpperCase() + childNameArray[0].substring(1);
            for (int i = 1; i < childNameArray.length; i++) {
                // Doubled spaces produce empty pieces, which rejoin as empty words, so "a  b"
                // keeps both spaces and becomes "A  B".
                childName += " " + (childNameArray[i].isEmpty() ? "" : childNameArray[i].substring(0, 1).toUpperCase() + childNameArray[i].substring(1));
            }
            return childName;
        }
        return childName.substring(0, 1).toUpperCase() + childName.substring(1);
    }

    public void setChildName(String childName) {
        this.childName = childName;
    }

    public String getChildMobileNumber() {
        return childMobileNumber;
    }

    public void setChildMobileNumber(String childMobileNumber) {
        this.childMobileNumber = childMobileNumber;
    }

    public String getClass_() {
        return _class;
    }

    public void setClass_(String _class) {
        this._class = _class;
    }


    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getBoardName() {
        return boardName;
    }

    public void setBoardName(String boardName) {
        this.boardName = boardName;
    }

    public String getBoardId() {
        return boardId;
    }

    public void setBoardId(String boardId) {
        this.boardId = boardId;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public String getAchieveStatus() {
        return achieveStatus;
    }

    public void setAchieveStatus(String achieveStatus) {
        this.achieveStatus = achieveStatus;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getLead_id() {
        return lead_id;
    }

    public void setLead_id(String lead_id) {
        this.lead_id = lead_id;
    }
}
