/*
 * Gson maps one chapter's marks row into three String fields that are only read back through
 * getters. Like marks_obtained, total_marks is not converted here, so a caller computing a share
 * must parse both and guard against a zero or missing total.
 */
package com.mivinex.parentapp.report.New_Report.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Marks of one chapter in a multiple-chapter test. marks_obtained is a whole number.
 */
public class ChapterWiseAnalysis {

    @SerializedName("chapter_name")
    @Expose
    private String chapterName;
    @SerializedName("marks_obtained")
    @Expose
    private String marks_obtained;
    @SerializedName("total_marks")
    @Expose
    private String total_marks;

    public String getChapterName() {
        return chapterName;
    }

    public String getMarks_obtained() {
        return marks_obtained;
    }

    public String getTotal_marks() {
        return total_marks;
    }
}
