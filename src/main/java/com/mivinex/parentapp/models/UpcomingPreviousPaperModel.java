/*
 * A Serializable row for a test paper, with an isUpcoming flag telling an upcoming paper from a
 * previous one. The only constructor copies fields out of a PreviousTestModel through the setters
 * and sets isUpcoming to false. paper_question_count, paper_assign_time, attempt_status_upcoming
 * and isAdaptiveTest are not copied, so they stay 0 or null until a setter fills them. With no
 * serialVersionUID declared, Java computes one from the class shape, so adding or changing fields
 * changes it.
 */
package com.mivinex.parentapp.models;

import java.io.Serializable;

public class UpcomingPreviousPaperModel implements Serializable {
    /**
     * The accessors follow the bean naming for booleans, isUpcoming() and setUpcoming(), rather
     * than getIsUpcoming.
     */
    private boolean isUpcoming;
    /**
     * Primitive ints default to 0, so an id or a count that was never set reads 0, not null.
     * attempt_status_id holds the copied numeric status, and attempt_status_upcoming is never set
     * by the constructor.
     */
    private int assign_auto_id, paper_id, paper_duration, paper_question_count, attempt_status_id, attempt_status_upcoming;
    /**
     * marKs, the subject test name and attempt_status_previous are kept as text exactly as
     * PreviousTestModel returns them. The numeric status is held separately in attempt_status_id.
     */
    private String paper_name, paper_assign_time, paper_start_time, paper_end_time, attempt_status_previous,subjectTestName  , marKs;
    private int report_display_time;
    private String categoryName;
private String subjectId;
    /**
     * A String rather than a boolean, and never set by the constructor, so it stays null unless
     * setIsAdaptiveTest is called.
     */
    private String isAdaptiveTest;

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getIsAdaptiveTest() {
        return isAdaptiveTest;
    }

    public void setIsAdaptiveTest(String isAdaptiveTest) {
        this.isAdaptiveTest = isAdaptiveTest;
    }

    /**
     * previousTestModel must not be null, or the first getter call throws a NullPointerException.
     * Fields set through setters here can still be changed afterwards, since every field has a
     * public setter.
     */
    public UpcomingPreviousPaperModel(PreviousTestModel previousTestModel) {
        setUpcoming(false);
        setAssign_auto_id(previousTestModel.getAssign_auto_id());
        setPaper_id(previousTestModel.getPaper_id());
        setPaper_duration(previousTestModel.getPaper_duration());
        setPaper_name(previousTestModel.getPaper_name());
        // Bridges naming styles. getCategory_name on the source fills categoryName here, and
        // getSubject_id fills subjectId further down.
        setCategoryName(previousTestModel.getCategory_name());
        setPaper_start_time(previousTestModel.getPaper_start_time());
        setPaper_end_time(previousTestModel.getPaper_end_time());
        // The text status fills attempt_status_previous and the numeric one fills
        // attempt_status_id. Both come from the same source object, so they describe the same
        // attempt.
        setAttempt_status_previous(previousTestModel.getAttempt_status());
        setAttempt_status_id(previousTestModel.getAttempt_status_id());
        setMarKs(previousTestModel.getMarks());
        setReport_display_time(previousTestModel.getReport_display_time());
        setSubjectTestName(previousTestModel.getSubjectTestName());
        setSubjectId(previousTestModel.getSubject_id());
    }

    public boolean isUpcoming() {
        return isUpcoming;
    }

    public void setUpcoming(boolean upcoming) {
        isUpcoming = upcoming;
    }

    /**
     * Reads 0 for any object built by the constructor unless setAttempt_status_upcoming is called
     * later.
     */
    public int getAttempt_status_upcoming() {
        return attempt_status_upcoming;
    }

    public void setAttempt_status_upcoming(int attempt_status_upcoming) {
        this.attempt_status_upcoming = attempt_status_upcoming;
    }

    public int getAssign_auto_id() {
        return assign_auto_id;
    }

    public void setAssign_auto_id(int assign_auto_id) {
        this.assign_auto_id = assign_auto_id;
    }

    public int getPaper_id() {
        return paper_id;
    }

    public void setPaper_id(int paper_id) {
        this.paper_id = paper_id;
    }

    public int getPaper_duration() {
        return paper_duration;
    }

    public void setPaper_duration(int paper_duration) {
        this.paper_duration = paper_duration;
    }

    public int getPaper_question_count() {
        return paper_question_count;
    }

    public void setPaper_question_count(int paper_question_count) {
        this.paper_question_count = paper_question_count;
    }

    public String getPaper_name() {
        return paper_name;
    }

    public void setPaper_name(String paper_name) {
        this.paper_name = paper_name;
    }

    public String getPaper_assign_time() {
        return paper_assign_time;
    }

    public void setPaper_assign_time(String paper_assign_time) {
        this.paper_assign_time = paper_assign_time;
    }

    public String getPaper_start_time() {
        return paper_start_time;
    }

    public void setPaper_start_time(String paper_start_time) {
        this.paper_start_time = paper_start_time;
    }

    public String getPaper_end_time() {
        return paper_end_time;
    }

    public void setPaper_end_time(String paper_end_time) {
        this.paper_end_time = paper_end_time;
    }

    public int getAttempt_status_id() {
        return attempt_status_id;
    }

    public void setAttempt_status_id(int attempt_status_id) {
        this.attempt_status_id = attempt_status_id;
    }

    public int getReport_display_time() {
        return report_display_time;
    }

    public void setReport_display_time(int report_display_time) {
        this.report_display_time = report_display_time;
    }

    public String getAttempt_status_previous() {
        return attempt_status_previous;
    }

    public void setAttempt_status_previous(String attempt_status_previous) {
        this.attempt_status_previous = attempt_status_previous;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Returns the marks text copied from PreviousTestModel.getMarks(), which may be null if the
     * source had none.
     */
    public String getMarKs(){
        return marKs;
    }

    public void setMarKs(String marKs){
        this.marKs=marKs;
    }

    public String getSubjectTestName() {
        return subjectTestName;
    }

    public void setSubjectTestName(String subjectTestName) {
        this.subjectTestName = subjectTestName;
    }
}
