/*
 * Pairs a month label with a progress value. The no-argument constructor leaves both null until
 * the setters fill them.
 */
package com.mivinex.parentapp.models;

public class Trend {

    private String monthName;
    /**
     * A boxed Double, so it can be null. Assigning a null value to a double or doing arithmetic
     * with it throws a NullPointerException.
     */
    private Double progressVal;

    public Trend() {

    }

    public Trend(String name, Double val) {
        this.monthName = name;
        this.progressVal = val;
    }

    public String getMonthName() {
        return monthName;
    }

    public void setMonthName(String monthName) {
        this.monthName = monthName;
    }

    public Double getProgressVal() {
        return progressVal;
    }

    public void setProgressVal(Double progressVal) {
        this.progressVal = progressVal;
    }
}
