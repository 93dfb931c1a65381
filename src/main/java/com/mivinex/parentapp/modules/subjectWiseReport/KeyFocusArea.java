/*
 * Describes one chapter listed under the report's key focus areas, as Gson reads it: the chapter's
 * name and id, its score percentage and a target. All four are strings and stay null when their
 * keys are missing.
 */
package com.mivinex.parentapp.modules.subjectWiseReport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KeyFocusArea {
    @Expose
    @SerializedName("chapter_name")
    private String chapterName;
    @Expose
    @SerializedName("chapter_id")
    private String chapterId;
    @Expose
    @SerializedName("score_percentage")
    private String scorePercentage;
    /**
     * The Java name differs from the JSON key, so renaming either side needs the annotation kept
     * in step or the value silently stays null.
     */
    @Expose
    @SerializedName("test_target_score")
    private String target;

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getScorePercentage() {
        return scorePercentage;
    }

    public void setScorePercentage(String scorePercentage) {
        this.scorePercentage = scorePercentage;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }


}
