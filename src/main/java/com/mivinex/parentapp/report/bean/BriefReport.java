/*
 * Groups the parts of a short report: statistics, per-subject progress, total time spent, and an
 * insight with highest and lowest values, as Gson reads them from the JSON keys named in
 * @SerializedName. Each part is a plain reference with a getter and setter, and any part whose key
 * is missing stays null.
 */
package com.mivinex.parentapp.report.bean;

import com.mivinex.parentapp.report.New_Report.Database.SubjectWiseProgress;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BriefReport {

    @SerializedName("statics")
    @Expose
    private Statics statics;
    /**
     * Declared null. The constructor takes an ArrayList, but the field and setter accept any List,
     * so the getter may return either kind.
     */
    @SerializedName("subject_wise_progress")
    @Expose
    private List<SubjectWiseProgress> subjectWiseProgress = null;
    @SerializedName("total_time_spent")
    @Expose
    private TotalTimeSpent totalTimeSpent;
    @SerializedName("insight")
    @Expose
    private Insight insight;

    public BriefReport() {
    }

    public BriefReport(Statics statics, ArrayList<SubjectWiseProgress> subjectWiseProgress, TotalTimeSpent totalTimeSpent, Insight insight) {
        this.statics = statics;
        this.subjectWiseProgress = subjectWiseProgress;
        this.totalTimeSpent = totalTimeSpent;
        this.insight = insight;
    }

    //getter and setter methods
    public Statics getStatics() {
        return statics;
    }

    public void setStatics(Statics statics) {
        this.statics = statics;
    }

    public List<SubjectWiseProgress> getSubjectWiseProgress() {
        return subjectWiseProgress;
    }

    public void setSubjectWiseProgress(List<SubjectWiseProgress> subjectWiseProgress) {
        this.subjectWiseProgress = subjectWiseProgress;
    }

    public TotalTimeSpent getTotalTimeSpent() {
        return totalTimeSpent;
    }

    public void setTotalTimeSpent(TotalTimeSpent totalTimeSpent) {
        this.totalTimeSpent = totalTimeSpent;
    }

    public Insight getInsight() {
        return insight;
    }

    public void setInsight(Insight insight) {
        this.insight = insight;
    }
}
