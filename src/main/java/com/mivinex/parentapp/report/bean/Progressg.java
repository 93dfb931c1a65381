/*
 * Gson maps the "progress" object into five parts: subject figures, a key-focus list, time
 * statistics, a test_adaptive list typed by the weekly-report model, and study-now counts. Each
 * getter returns its deserialized field directly, so an absent key gives null and a list is the
 * same instance Gson built.
 */
package com.mivinex.parentapp.report.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mivinex.parentapp.modules.weeklyReport.model.TestAdaptive;

import java.util.ArrayList;

/**
 * The "progress" part of the subject report. testAdaptive uses the month_name/progress_val type
 * of the weekly report.
 */
public class Progressg {

    @SerializedName("subject_detail")
    @Expose
    private SubjectDetail subjectDetail;
    @SerializedName("key_focus_area")
    @Expose
    private ArrayList<KeyFocusArea> keyFocusArea;
    /**
     * The "statics" key deserializes into Statics_new, the time-value type, not into Statics.
     */
    @SerializedName("statics")
    @Expose
    private Statics_new statics;
    @SerializedName("test_adaptive")
    @Expose
    private ArrayList<TestAdaptive> testAdaptive;
    @SerializedName("study_now")
    @Expose
    private StudyNow studyNow;

    public SubjectDetail getSubjectDetail() {
        return subjectDetail;
    }

    public ArrayList<KeyFocusArea> getKeyFocusArea() {
        return keyFocusArea;
    }

    public Statics_new getStatics() {
        return statics;
    }

    public ArrayList<TestAdaptive> getTestAdaptive() {
        return testAdaptive;
    }

    public StudyNow getStudyNow() {
        return studyNow;
    }
}
