/*
 * Root Gson target of the school answer detail reply: its categories, each a Category from this
 * package, or null when the key is missing.
 */
package com.mivinex.parentapp.modules.mvp.model.school_ans_detail_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SchoolAnsDetailModel {

    @SerializedName("categories")
    @Expose
    private ArrayList<Category> categories;

    public ArrayList<Category> getCategories() {
        return categories;
    }
}
