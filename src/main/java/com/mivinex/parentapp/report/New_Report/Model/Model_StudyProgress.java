/*
 * Seven String fields with getters only. total_video and total_watched_video are text, so a
 * watched share needs both parsed: "5" watched of "20" gives 5 / 20 = 25 percent. The caller must
 * guard against a zero or missing total.
 */
package com.mivinex.parentapp.report.New_Report.Model;

/**
 * Video study progress of one subject.
 */
public class Model_StudyProgress {

    private String user_id;
    private String class_id;
    private String subject_id;
    private String subject_name;
    private String subject_icon;
    private String total_video;
    private String total_watched_video;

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

    public String getSubject_icon() {
        return subject_icon;
    }

    public String getTotal_video() {
        return total_video;
    }

    public String getTotal_watched_video() {
        return total_watched_video;
    }
}
