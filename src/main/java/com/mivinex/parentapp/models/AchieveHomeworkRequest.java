/*
 * Holds the nine string parameters of a homework request in one mutable object. A caller builds it
 * through the constructor, may change values with the setters, and reads them back through the
 * getters. Nothing here checks, converts or defaults a value, so nulls and empty strings pass
 * through unchanged.
 */
package com.mivinex.parentapp.models;

public class AchieveHomeworkRequest {

   /**
    * The checksum is stored as given and this class neither computes nor verifies it, so changing
    * another field through a setter leaves the checksum as it was.
    */
   private String student_id,student_type,action,assignment_type,board_id,class_id,user_subject_list,language_code,checksum;

    public String getStudent_id() {
        return student_id;
    }

    public void setStudent_id(String student_id) {
        this.student_id = student_id;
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

    public String getAssignment_type() {
        return assignment_type;
    }

    public void setAssignment_type(String assignment_type) {
        this.assignment_type = assignment_type;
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

    public String getUser_subject_list() {
        return user_subject_list;
    }

    public void setUser_subject_list(String user_subject_list) {
        this.user_subject_list = user_subject_list;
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

    /**
     * Every parameter is a String, so arguments passed in the wrong order still compile. The order
     * is student id, student type, action, assignment type, board id, class id, subject list,
     * language code, checksum.
     */
    public AchieveHomeworkRequest(String student_id, String student_type, String action, String assignment_type, String board_id, String class_id, String user_subject_list, String language_code, String checksum) {
        this.student_id = student_id;
        this.student_type = student_type;
        this.action = action;
        this.assignment_type = assignment_type;
        this.board_id = board_id;
        this.class_id = class_id;
        this.user_subject_list = user_subject_list;
        this.language_code = language_code;
        this.checksum = checksum;
    }
}
