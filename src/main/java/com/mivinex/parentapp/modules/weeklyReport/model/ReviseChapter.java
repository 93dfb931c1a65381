/*
 * Gson target for a chapter in the weekly report's revision list: chapter and subject ids, name,
 * progress, percentage, ideal time and time taken, all as Strings.
 */
package com.mivinex.parentapp.modules.weeklyReport.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReviseChapter {

    @SerializedName("chapter_id")
    @Expose
    private String chapterId;
    @SerializedName("chapter_name")
    @Expose
    private String chapterName;
    /**
     * subject_id, ideal_time and time_taken keep JSON-style names, which their getters repeat
     * (getSubject_id, getIdeal_time, getTime_taken).
     */
    @SerializedName("subject_id")
    @Expose
    private String subject_id;
    @SerializedName("progress")
    @Expose
    private String progress;
    /**
     * The percentage is text too; nothing here checks its range or format.
     */
    @SerializedName("percentage")
    @Expose
    private String percentage;
    @SerializedName("ideal_time")
    @Expose
    private String ideal_time;
    @SerializedName("time_taken")
    @Expose
    private String time_taken;

    public String getChapterId() {
        return chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public String getProgress() {
        return progress;
    }

    public String getPercentage() {
        return percentage;
    }

    public String getIdeal_time() {
        return ideal_time;
    }

    public String getTime_taken() {
        return time_taken;
    }
}
