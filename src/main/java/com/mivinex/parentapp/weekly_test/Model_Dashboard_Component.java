/*
 * Holds the text fields describing one weekly test entry: identifiers, names, icon and color
 * references, schedule times, duration and a free count, all as strings. Every field starts as an
 * empty string, so a getter returns "" rather than null until a setter runs. Setters store
 * whatever they are given, null included. Model_Performance_Info in this package holds one of
 * these as its current component and a list of them as a schedule.
 */
package com.mivinex.parentapp.weekly_test;

public class Model_Dashboard_Component {

    /**
     * The fields are package-private, so classes in this package can read or write them without
     * the accessors. Times, dates and duration stay as raw text.
     */
    String component_Id = "",
            component_name = "",
            component_icon = "",
            component_tagline = "",
            Start_timer_sec = "",
            weekly_testid = "",
            testentry_end_time = "",
            paper_duration = "",
            freecount = "",
            startDate = "",
            enddate = "",
            subjectName = "",
            currentTime = "",
            weeklytest_subject_icon = "",
            weeklytest_subject_color_code = "";

    public String getWeeklytest_subject_icon() {
        return weeklytest_subject_icon;
    }

    public void setWeeklytest_subject_icon(String weeklytest_subject_icon) {
        this.weeklytest_subject_icon = weeklytest_subject_icon;
    }

    public String getWeeklytest_subject_color_code() {
        return weeklytest_subject_color_code;
    }

    public void setWeeklytest_subject_color_code(String weeklytest_subject_color_code) {
        this.weeklytest_subject_color_code = weeklytest_subject_color_code;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public String getComponent_Id() {
        return component_Id;
    }

    public void setComponent_Id(String component_Id) {
        this.component_Id = component_Id;
    }

    public String getComponent_name() {
        return component_name;
    }

    public void setComponent_name(String component_name) {
        this.component_name = component_name;
    }

    public String getComponent_icon() {
        return component_icon;
    }

    public void setComponent_icon(String component_icon) {
        this.component_icon = component_icon;
    }


    public String getComponent_tagline() {
        return component_tagline;
    }

    public void setComponent_tagline(String component_tagline) {
        this.component_tagline = component_tagline;
    }

    /**
     * Reads Start_timer_sec. Its capital S lets the setter assign it without this.
     */
    public String getStart_timer_sec() {
        return Start_timer_sec;
    }

    public void setStart_timer_sec(String start_timer_sec) {

        Start_timer_sec = start_timer_sec;

    }

    /**
     * The accessor names differ from the field name: getWeeklyTestId and setWeeklyTestId reach
     * weekly_testid.
     */
    public String getWeeklyTestId() {
        return weekly_testid;
    }

    public void setWeeklyTestId(String testid) {

        this.weekly_testid = testid;

    }

    /**
     * Maps to testentry_end_time. The value is stored as received, with no time parsing.
     */
    public String getTestEntry_EndTime() {
        return testentry_end_time;
    }

    public void setTestEntry_EndTime(String end_time) {

        this.testentry_end_time = end_time;

    }

    /**
     * The duration is kept as text, so any unit or numeric check is left to the caller.
     */
    public String getPaperDuration() {
        return paper_duration;
    }

    public void setPaperDuration(String paper_duration) {

        this.paper_duration = paper_duration;

    }

    /**
     * Maps to freecount. It is kept as a string like every other field, so callers must parse it
     * to use it as a number.
     */
    public String getFreeCount() {
        return freecount;
    }

    public void setFreeCount(String freecount) {

        this.freecount = freecount;

    }
}
