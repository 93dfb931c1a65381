/*
 * Top level of the subject report JSON: Gson places the "report" object in a Report, reached
 * through getReport().
 */
package com.mivinex.parentapp.report.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of getReportDetailbyId.
 */
public class Response_Main {

    @SerializedName("report")
    @Expose
    private Report report;

    public Report getReport() {
        return report;
    }
}
