/*
 * Gson-mapped holder for two averages read from the JSON keys average_time_taken and
 * average_answer_speed; the getters and setters pass values through unchanged, with no unit
 * conversion.
 */
package com.mivinex.parentapp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Evaluation {

    /**
     * Primitive doubles, so a key missing from the JSON leaves 0.0 rather than null.
     */
    @SerializedName("average_time_taken")
    @Expose
    private double averageTimeTaken;
    @SerializedName("average_answer_speed")
    @Expose
    private double averageAnswerSpeed;

    public double getAverageTimeTaken() {
        return averageTimeTaken;
    }

    public void setAverageTimeTaken(double averageTimeTaken) {
        this.averageTimeTaken = averageTimeTaken;
    }

    public double getAverageAnswerSpeed() {
        return averageAnswerSpeed;
    }

    public void setAverageAnswerSpeed(double averageAnswerSpeed) {
        this.averageAnswerSpeed = averageAnswerSpeed;
    }

}
