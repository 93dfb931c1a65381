package com.mivinex.parentapp.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mivinex.parentapp.report.bean.BriefReport;

/**
 * The reply of ApiInterface.getReport (report_type brief_report): the overview report and the
 * learning progress that Report_Main_Activity_Indo_New hands to its pages.
 */
public class Call_Main {

    @SerializedName("brief_report")
    @Expose
    private BriefReport briefReport;

    @SerializedName("progress_belajar")
    @Expose
    private ProgressBelajar progressBelajar;

    public BriefReport getBriefReport() {
        return briefReport;
    }

    public ProgressBelajar getProgressBelajar() {
        return progressBelajar;
    }
}
