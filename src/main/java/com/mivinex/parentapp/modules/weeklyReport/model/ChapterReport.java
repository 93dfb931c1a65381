package com.mivinex.parentapp.modules.weeklyReport.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChapterReport {

    @SerializedName("chapter_name")
    @Expose
    private String chapterName;
    /**
     * Kept as text: the adapters pass it to TextView.setText and parse it as a float.
     */
    @SerializedName("score")
    @Expose
    private String score;

    public String getChapterName() {
        return chapterName;
    }

    public String getScore() {
        return score;
    }
}
