/*
 * One row of recently taken tests as sent by the server, with every value a string: name,
 * performance, schedule and submission dates, ids and paper state. Renaming a Java field does not
 * change the JSON it reads, but editing a @SerializedName value does.
 */
package com.mivinex.parentapp.models.weekly_test;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecentlyTakenTests {

    @SerializedName("test_name")
    @Expose
    private String testName;
    @SerializedName("performance")
    @Expose
    private String performance;
    /**
     * The Java name differs from the key test_schedule_date, and the date is kept as sent, not
     * parsed.
     */
    @SerializedName("test_schedule_date")
    @Expose
    private String scheduledDate;
    /**
     * Read from test_submitted_date and kept as the server's string, with no date parsing.
     */
    @SerializedName("test_submitted_date")
    @Expose
    private String submittedDate;
    @SerializedName("paper_id")
    @Expose
    private String paperId;
    /**
     * Read from assign_auto_id; it sits beside paper_id as a separate identifier string.
     */
    @SerializedName("assign_auto_id")
    @Expose
    private String assignAutoId;
    /**
     * The paper state code and its message arrive as two separate keys and are stored
     * independently.
     */
    @Expose
    @SerializedName("paper_state")
    private String paperState;
    @Expose
    @SerializedName("paper_state_message")
    private String paperStateMessage;

    public String getPaperState() {
        return paperState;
    }

    public void setPaperState(String paperState) {
        this.paperState = paperState;
    }

    public String getPaperStateMessage() {
        return paperStateMessage;
    }

    public void setPaperStateMessage(String paperStateMessage) {
        this.paperStateMessage = paperStateMessage;
    }


    public String getTestName() {
        return testName;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    public String getPerformance() {
        return performance;
    }

    public void setPerformance(String performance) {
        this.performance = performance;
    }

    public String getAssignAutoId() {
        return assignAutoId;
    }

    public void setAssignAutoId(String assignAutoId) {
        this.assignAutoId = assignAutoId;
    }

    public String getPaperId() {
        return paperId;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public String getSubmittedDate() {
        return submittedDate;
    }

    public void setSubmittedDate(String submittedDate) {
        this.submittedDate = submittedDate;
    }

    public String getScheduledDate() {
        return scheduledDate;
    }

    public void setScheduledDate(String scheduledDate) {
        this.scheduledDate = scheduledDate;
    }
}
