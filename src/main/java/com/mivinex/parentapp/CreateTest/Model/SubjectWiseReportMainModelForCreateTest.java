/*
 * Groups a test paper's subject-wise report: its status, user and assignment identifiers, paper
 * id, name and type, title, info and sub-heading texts, and a list with one
 * SubjectWiseReportModelForCreateTest per entry. The constructor fills all ten fields at once, and
 * any of them can then be replaced through its setter. Serializing an instance also serializes the
 * list and each report in it.
 */
package com.mivinex.parentapp.CreateTest.Model;

import java.io.Serializable;
import java.util.ArrayList;

public class SubjectWiseReportMainModelForCreateTest implements Serializable{

    /**
     * All nine values, identifiers included, are Strings stored exactly as given. Nothing checks
     * them for null or empty.
     */
    private String status, user_id, assign_auto_id, paper_id, paper_name, paper_type, graph_title, info_text, sub_heading;
    private ArrayList<SubjectWiseReportModelForCreateTest> subjectWiseReportModels;

    /**
     * Nine String arguments come before the list in field order, so swapping two Strings compiles
     * silently. The list is kept by reference, not copied.
     */
    public SubjectWiseReportMainModelForCreateTest(String status, String user_id, String assign_auto_id, String paper_id, String paper_name, String paper_type, String graph_title, String info_text, String sub_heading, ArrayList<SubjectWiseReportModelForCreateTest> subjectWiseReportModels) {
        this.status = status;
        this.user_id = user_id;
        this.assign_auto_id = assign_auto_id;
        this.paper_id = paper_id;
        this.paper_name = paper_name;
        this.paper_type = paper_type;
        this.graph_title = graph_title;
        this.info_text = info_text;
        this.sub_heading = sub_heading;
        this.subjectWiseReportModels = subjectWiseReportModels;
    }

    public String getStatus() {

        return status;
    }

    public void setStatus(String status) {

        this.status = status;
    }

    public String getUser_id() {

        return user_id;
    }

    public void setUser_id(String user_id) {

        this.user_id = user_id;
    }

    public String getAssign_auto_id() {

        return assign_auto_id;
    }

    public void setAssign_auto_id(String assign_auto_id) {

        this.assign_auto_id = assign_auto_id;
    }

    public String getPaper_id() {

        return paper_id;
    }

    public void setPaper_id(String paper_id) {

        this.paper_id = paper_id;
    }

    public String getPaper_name() {

        return paper_name;
    }

    public void setPaper_name(String paper_name) {

        this.paper_name = paper_name;
    }

    public String getPaper_type() {

        return paper_type;
    }

    public void setPaper_type(String paper_type) {

        this.paper_type = paper_type;
    }

    public String getGraph_title() {

        return graph_title;
    }

    public void setGraph_title(String graph_title) {

        this.graph_title = graph_title;
    }

    public String getInfo_text() {

        return info_text;
    }

    public void setInfo_text(String info_text) {

        this.info_text = info_text;
    }

    public String getSub_heading() {

        return sub_heading;
    }

    public void setSub_heading(String sub_heading) {

        this.sub_heading = sub_heading;
    }

    /**
     * Returns the stored list itself, so edits made through it change this report. It is null if
     * null was passed in.
     */
    public ArrayList<SubjectWiseReportModelForCreateTest> getSubjectWiseReportModels() {

        return subjectWiseReportModels;
    }

    public void setSubjectWiseReportModels(ArrayList<SubjectWiseReportModelForCreateTest> subjectWiseReportModels) {

        this.subjectWiseReportModels = subjectWiseReportModels;
    }
}
