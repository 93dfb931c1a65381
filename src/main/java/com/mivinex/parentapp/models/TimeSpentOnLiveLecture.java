/*
 * Read-only Gson model of two time totals, kept as strings under keys ending in "_seconds". With
 * no setters, values arrive only through Gson's reflection. toString prints both under their JSON
 * key names.
 */
package com.mivinex.parentapp.models;

import com.google.gson.annotations.SerializedName;

public class TimeSpentOnLiveLecture {
    @SerializedName("time_spent_on_school_at_home_seconds")
    private String timeSpentOnSchoolAtHomeSeconds;

    @SerializedName("time_spent_on_go_to_school_seconds")
    private String timeSpentOnGoToSchoolSeconds;

    public String getTimeSpentOnSchoolAtHomeSeconds() {
        return timeSpentOnSchoolAtHomeSeconds;
    }

    public String getTimeSpentOnGoToSchoolSeconds() {
        return timeSpentOnGoToSchoolSeconds;
    }

    @Override
    public String toString() {
        return "TimeSpentOnLiveLecture{" +
                "time_spent_on_school_at_home_seconds = '" + timeSpentOnSchoolAtHomeSeconds + '\'' +
                ",time_spent_on_go_to_school_seconds = '" + timeSpentOnGoToSchoolSeconds + '\'' +
                "}";
    }
}
