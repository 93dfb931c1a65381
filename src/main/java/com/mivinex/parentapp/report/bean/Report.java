/*
 * Gson splits the "report" object into a Progressg under "progress" and a SyllabusCoverage under
 * "syllabus_coverage". Either getter returns null when its key is absent.
 */
package com.mivinex.parentapp.report.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "report" object of the subject report response.
 */
public class Report {

    @SerializedName("progress")
    @Expose
    private Progressg progress;
    @SerializedName("syllabus_coverage")
    @Expose
    private SyllabusCoverage syllabusCoverage;

    public Progressg getProgress() {
        return progress;
    }

    public SyllabusCoverage getSyllabusCoverage() {
        return syllabusCoverage;
    }
}
