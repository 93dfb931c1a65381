/*
 * Holds two strings, syllabusCoverage and progressNilai, that Gson fills from the JSON keys
 * syllabus_coverage and progress_nilai. Nothing here parses or checks their values.
 */
package com.mivinex.parentapp.report.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Kamu {

    @SerializedName("syllabus_coverage")
    @Expose
    private String syllabusCoverage;
    @SerializedName("progress_nilai")
    @Expose
    private String progressNilai;

    public String getSyllabusCoverage() {
        return syllabusCoverage;
    }

    public void setSyllabusCoverage(String syllabusCoverage) {
        this.syllabusCoverage = syllabusCoverage;
    }

    public String getProgressNilai() {
        return progressNilai;
    }

    public void setProgressNilai(String progressNilai) {
        this.progressNilai = progressNilai;
    }

    /**
     * Gson uses this constructor, so a key missing from the JSON leaves its field null.
     */
    public Kamu() {
    }

    public Kamu(String syllabusCoverage, String progressNilai) {
        this.syllabusCoverage = syllabusCoverage;
        this.progressNilai = progressNilai;
    }

}
