/*
 * Holds the subject-level coverage and performance values as two strings that Gson reads from the
 * "coverage" and "performance" keys; each stays null when its key is absent, and the setters
 * replace them outright.
 */
package com.mivinex.parentapp.modules.subjectWiseReport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CoveragePerformance {
    @Expose
    @SerializedName("coverage")
    private String coverage;
    @Expose
    @SerializedName("performance")
    private String performance;

    public String getCoverage() {
        return coverage;
    }

    public void setCoverage(String coverage) {
        this.coverage = coverage;
    }

    public String getPerformance() {
        return performance;
    }

    public void setPerformance(String performance) {
        this.performance = performance;
    }
}
