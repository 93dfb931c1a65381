/*
 * Describes one topic in a chapter's key focus areas, and Gson's SerializedName binds each JSON
 * key to a field. The key string tpoic_name must match the payload exactly, so changing its
 * spelling would stop that field from being filled.
 */
package com.mivinex.parentapp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChapterKeyFocusArea {

    @SerializedName("tpoic_name")
    @Expose
    private String tpoicName;

    @SerializedName("topic_id")
    @Expose
    private String topicId;

    /**
     * The score arrives as a string while the target is an int, so comparing the two needs a
     * parse. If the target key is absent, the int stays at 0.
     */
    @SerializedName("score_percentage")
    @Expose
    private String scorePercentage;

    @SerializedName("test_target_score")
    @Expose
    private int testTargetScore;

    public String getTpoicName() {
        return tpoicName;
    }

    public void setTpoicName(String tpoicName) {
        this.tpoicName = tpoicName;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getScorePercentage() {
        return scorePercentage;
    }

    public void setScorePercentage(String scorePercentage) {
        this.scorePercentage = scorePercentage;
    }

    public int getTestTargetScore() {
        return testTargetScore;
    }

    public void setTestTargetScore(int testTargetScore) {
        this.testTargetScore = testTargetScore;
    }

}
