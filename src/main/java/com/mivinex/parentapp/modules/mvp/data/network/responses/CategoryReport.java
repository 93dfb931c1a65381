/*
 * Gson model of one question category of a test and the questions placed in it, read through
 * getters only.
 */
package com.mivinex.parentapp.modules.mvp.data.network.responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CategoryReport {

    /**
     * Category id as text; SchoolReportsActivity parses it (1 critical, 2 recommended,
     * 3 optional).
     */
    @SerializedName("category_id")
    private String categoryId;
    /**
     * Stays null when the questions key is missing from the reply.
     */
    @SerializedName("questions")
    private ArrayList<Questions> questions;

    public String getCategoryId() {
        return categoryId;
    }

    public ArrayList<Questions> getQuestions() {
        return questions;
    }
}
