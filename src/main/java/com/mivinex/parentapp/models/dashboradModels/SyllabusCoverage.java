/*
 * Holds three double values that Gson reads from the top_user, me and average_user keys.
 */
package com.mivinex.parentapp.models.dashboradModels;

import com.google.gson.annotations.SerializedName;

public class SyllabusCoverage {

    @SerializedName("top_user")
    private double topUser;

    @SerializedName("me")
    private double me;


    @SerializedName("average_user")
    private double averageUser;


    public double getAverageUser() {
        return averageUser;
    }

    public void setAverageUser(double averageUser) {
        this.averageUser = averageUser;
    }

    public double getMe() {
        return me;
    }

    public void setMe(double me) {
        this.me = me;
    }

    public double getTopUser() {
        return topUser;
    }

    public void setTopUser(double topUser) {
        this.topUser = topUser;
    }
}
