/*
 * Gson-mapped trio of strings under the keys "me", "average_user" and "top_user", the same shape
 * as SullabusCoerage. With no @Expose on the fields, a Gson that requires @Expose would skip them.
 */
package com.mivinex.parentapp.models;

import com.google.gson.annotations.SerializedName;

public class TestPerformance {

    @SerializedName("me")
    private String me;

    @SerializedName("average_user")
    private String averageUser;

    @SerializedName("top_user")
    private String topUser;

    public void setAverageUser(String averageUser){
        this.averageUser = averageUser;
    }
    public String getAverageUser(){
        return averageUser;
    }

    public void setMe(String me){
        this.me = me;
    }
    public String getMe(){
        return me;
    }

    public void setTopUser(String topUser){
        this.topUser = topUser;
    }
    public String getTopUser(){
        return topUser;
    }
}
