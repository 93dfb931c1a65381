/*
 * Gson holder for two averages read from the evaluation object nested in Topic; both arrive as
 * strings, so their format is whatever the response sends and callers must parse them before
 * comparing.
 */
package com.mivinex.parentapp.modules.weeklyReport.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Evaluation {
    @SerializedName("average_time_taken")
    @Expose
    private String averageTimeTaken;
    @SerializedName("average_answer_speed")
    @Expose
    private String averageAnswerSpeed;

    public String getAverageTimeTaken() {
        return averageTimeTaken;
    }

    public void setAverageTimeTaken(String averageTimeTaken) {
        this.averageTimeTaken = averageTimeTaken;
    }

    public String getAverageAnswerSpeed() {
        return averageAnswerSpeed;
    }

    public void setAverageAnswerSpeed(String averageAnswerSpeed) {
        this.averageAnswerSpeed = averageAnswerSpeed;
    }
}
