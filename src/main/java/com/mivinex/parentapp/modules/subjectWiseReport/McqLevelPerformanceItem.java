/*
 * Pairs a level id string with that level's highest score as an int, which stays 0 when the JSON
 * key is absent; neither field carries @Expose.
 */
package com.mivinex.parentapp.modules.subjectWiseReport;

import com.google.gson.annotations.SerializedName;

public class McqLevelPerformanceItem {
    @SerializedName("level_id")
    private String levelId;

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    public void setLevelHighestScore(int levelHighestScore) {
        this.levelHighestScore = levelHighestScore;
    }

    @SerializedName("level_highest_score")
    private int levelHighestScore;

    public String getLevelId() {
        return levelId;
    }

    public int getLevelHighestScore() {
        return levelHighestScore;
    }
}
