package com.mivinex.parentapp.modules.weeklyReport.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubjectWiseProgress {

    @SerializedName("subject_name")
    @Expose
    private String subjectName;
    /**
     * Kept as text: the adapters pass it to TextView.setText and parse it as a float.
     */
    @SerializedName("score")
    @Expose
    private String score;
    @SerializedName("chapter_report")
    @Expose
    private List<ChapterReport> chapterReport;

    public String getSubjectName() {
        return subjectName;
    }

    public String getScore() {
        return score;
    }

    public List<ChapterReport> getChapterReport() {
        return chapterReport;
    }
}
