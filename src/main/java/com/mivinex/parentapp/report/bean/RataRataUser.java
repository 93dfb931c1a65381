/*
 * Gson fills the average user's syllabus coverage and "progress_nilai" as Strings, under the same
 * two keys UserTerabaik uses. The getters return them unparsed, or null when a key is absent.
 */
package com.mivinex.parentapp.report.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Average-user values; same keys as Kamu.
 */
public class RataRataUser {

    @SerializedName("syllabus_coverage")
    @Expose
    private String syllabusCoverage;
    @SerializedName("progress_nilai")
    @Expose
    private String progressNilai;

    public String getSyllabusCoverage() {
        return syllabusCoverage;
    }

    public String getProgressNilai() {
        return progressNilai;
    }
}
