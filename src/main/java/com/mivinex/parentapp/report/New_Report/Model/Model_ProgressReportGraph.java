/*
 * Eleven String fields with getters only, set through reflection-based mapping. The ids, the
 * scores and the usage are all kept as text.
 */
package com.mivinex.parentapp.report.New_Report.Model;

/**
 * One point of the progress report graph.
 */
public class Model_ProgressReportGraph {

    private String user_id;
    private String class_id;
    private String subject_id;
    private String subject_name;
    private String content_id;
    /**
     * The colour is kept as the text received, so turning it into a colour value is the reader's
     * job, and a null or malformed value is not caught here.
     */
    private String color;
    private String service_id;
    private String service_name;
    /**
     * average_score and aggregate_score are separate fields, and neither is worked out from the
     * other here.
     */
    private String average_score;
    private String usage;
    private String aggregate_score;

    public String getUser_id() {
        return user_id;
    }

    public String getClass_id() {
        return class_id;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public String getContent_id() {
        return content_id;
    }

    public String getColor() {
        return color;
    }

    public String getService_id() {
        return service_id;
    }

    public String getService_name() {
        return service_name;
    }

    public String getAverage_score() {
        return average_score;
    }

    public String getUsage() {
        return usage;
    }

    public String getAggregate_score() {
        return aggregate_score;
    }
}
