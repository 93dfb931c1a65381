/*
 * Holds one assigned test paper's details as strings plus an int attempt flag, and supplies a
 * shared comparator that orders such records newest first by their server assignment timestamp.
 * Fields are filled either by the eleven-argument constructor or by setters. autoAssignedId,
 * resAutoId and assignDateServer have no constructor parameter and can only be set through their
 * setters. The comparator reads only assignDateServer, so setAssignDateServer must be called on
 * every record before a list is sorted with it. Fields are package-private, so classes in this
 * package can also read them directly.
 */
package com.mivinex.parentapp.CreateTest.Model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

public class AssignedTestReportModel {

    /**
     * Percentage, question count and duration are kept as text exactly as supplied; callers must
     * parse them before doing any arithmetic.
     */
    String paper_id,
            paper_name, paper_performance_percentage,
            total_questions, paper_duration_mins,
            subject_id, subject_name, subject_icon,
            assigned_date, assignedtime,assignDateServer;

    String autoAssignedId,resAutoId;

    /**
     * Defaults to 0 when the no-argument constructor is used; the code gives no meaning to any
     * particular value.
     */
    int is_attempted;

    /**
     * Copies eleven values in parameter order, which matches the field declarations;
     * autoAssignedId, resAutoId and assignDateServer stay null.
     */
    public AssignedTestReportModel(String paper_id, String paper_name, String paper_performance_percentage, String total_questions, String paper_duration_mins, String subject_id, String subject_name, String subject_icon, String assigned_date, String assignedtime, int is_attempted) {
        this.paper_id = paper_id;
        this.paper_name = paper_name;
        this.paper_performance_percentage = paper_performance_percentage;
        this.total_questions = total_questions;
        this.paper_duration_mins = paper_duration_mins;
        this.subject_id = subject_id;
        this.subject_name = subject_name;
        this.subject_icon = subject_icon;
        this.assigned_date = assigned_date;
        this.assignedtime = assignedtime;
        this.is_attempted = is_attempted;

    }

    /**
     * Leaves every String null and is_attempted at 0, for callers that fill the object through
     * setters.
     */
    public AssignedTestReportModel() {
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

    public String getPaper_performance_percentage() {
        return paper_performance_percentage;
    }

    public void setPaper_performance_percentage(String paper_performance_percentage) {
        this.paper_performance_percentage = paper_performance_percentage;
    }

    public String getTotal_questions() {
        return total_questions;
    }

    public void setTotal_questions(String total_questions) {
        this.total_questions = total_questions;
    }

    public String getPaper_duration_mins() {
        return paper_duration_mins;
    }

    public void setPaper_duration_mins(String paper_duration_mins) {
        this.paper_duration_mins = paper_duration_mins;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    public String getSubject_icon() {
        return subject_icon;
    }

    public void setSubject_icon(String subject_icon) {
        this.subject_icon = subject_icon;
    }

    public String getAssigned_date() {
        return assigned_date;
    }

    public void setAssigned_date(String assigned_date) {
        this.assigned_date = assigned_date;
    }

    public String getAssignedtime() {
        return assignedtime;
    }

    public void setAssignedtime(String assignedtime) {
        this.assignedtime = assignedtime;
    }

    public int getIs_attempted() {
        return is_attempted;
    }

    public void setIs_attempted(int is_attempted) {
        this.is_attempted = is_attempted;
    }

    public String getAutoAssignedId() {
        return autoAssignedId;
    }

    public void setAutoAssignedId(String autoAssignedId) {
        this.autoAssignedId = autoAssignedId;
    }

    public String getResAutoId() {
        return resAutoId;
    }

    public void setResAutoId(String resAutoId) {
        this.resAutoId = resAutoId;
    }

    /**
     * This is the only value the comparator reads, and it must match the comparator's date pattern
     * to sort by date.
     */
    public String getAssignDateServer() {
        return assignDateServer;
    }

    public void setAssignDateServer(String assignDateServer) {
        this.assignDateServer = assignDateServer;
    }

    /**
     * Static and shared by all callers; sorting a list with it puts the latest assignDateServer
     * first, and entries whose date fails to parse go last.
     */
    public static Comparator<AssignedTestReportModel> myComparator = new Comparator<AssignedTestReportModel>() {
        @Override
        public int compare(AssignedTestReportModel object1, AssignedTestReportModel object2) {

            // A new SimpleDateFormat per call keeps its mutable parse state out of shared use; the
            // pattern expects a four-digit year, month and day, a space, then 24-hour time with
            // seconds.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date fromDate = null,toDate=null;
            try {
                // On a ParseException the stack trace is printed and fromDate stays null; only
                // ParseException is caught, so any other exception from parse leaves compare.
                fromDate = dateFormat.parse(object1.getAssignDateServer());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            try {
                toDate = dateFormat.parse(object2.getAssignDateServer());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // A date that cannot be parsed sorts after every parsed date.
            if (fromDate == null || toDate == null) {
                // Traced: fromDate null and toDate parsed returns 1, moving object1 later;
                // fromDate parsed and toDate null returns -1; both null returns 0.
                return fromDate == null ? (toDate == null ? 0 : 1) : -1;
            }
            int comparison = fromDate.compareTo(toDate);
            if (comparison != 0) {
                // Negating Date's ascending result reverses the order: if object1 is one day after
                // object2, compareTo is positive, the result is negative, and object1 sorts first.
                return (comparison) * -1;
            } else {
                // Equal timestamps return 0, so a stable sort such as Collections.sort keeps those
                // records in their input order.
                return  comparison;
            }

        }
    };
}
