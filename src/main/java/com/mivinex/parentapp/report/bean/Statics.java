package com.mivinex.parentapp.report.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Coverage and progress of the child (kamu), the best user and the average user.
 */
public class Statics {

    @SerializedName("kamu")
    @Expose
    private Kamu kamu;
    @SerializedName("user_terabaik")
    @Expose
    private UserTerabaik userTerabaik;
    @SerializedName("rata_rata_user")
    @Expose
    private RataRataUser rataRataUser;

    public Kamu getKamu() {
        return kamu;
    }

    public UserTerabaik getUserTerabaik() {
        return userTerabaik;
    }

    public RataRataUser getRataRataUser() {
        return rataRataUser;
    }
}
