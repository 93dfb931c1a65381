/*
 * Pairs a HighestValue with a LowestValue under the JSON keys highest_value and lowest_value.
 * Either one stays null when its key is missing or when the no-argument constructor is used.
 */
package com.mivinex.parentapp.report.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Insight {

    @SerializedName("highest_value")
    @Expose
    private HighestValue highestValue;
    @SerializedName("lowest_value")
    @Expose
    private LowestValue lowestValue;

    public Insight() {
    }

    /**
     * Stores both references as given, without copying or null checks.
     */
    public Insight(HighestValue highestValue, LowestValue lowestValue) {
        this.highestValue = highestValue;
        this.lowestValue = lowestValue;
    }

    //getter and setter
    public HighestValue getHighestValue() {
        return highestValue;
    }

    public void setHighestValue(HighestValue highestValue) {
        this.highestValue = highestValue;
    }

    public LowestValue getLowestValue() {
        return lowestValue;
    }

    public void setLowestValue(LowestValue lowestValue) {
        this.lowestValue = lowestValue;
    }
}
