package com.mivinex.parentapp.modules.mvp.data.network.responses;

import com.google.gson.annotations.SerializedName;

public class Evaluation {

    /**
     * Text such as "25:30"; SchoolReportsActivity reads the part before the first colon.
     */
    @SerializedName("time_taken")
    private String timeTaken;
    /**
     * Boxed, so a missing value stays null.
     */
    @SerializedName("answer_speed_per_ques")
    private Double answerSpeedPerQues;

    public String getTimeTaken() {
        return timeTaken;
    }

    public Double getAnswerSpeedPerQues() {
        return answerSpeedPerQues;
    }
}
