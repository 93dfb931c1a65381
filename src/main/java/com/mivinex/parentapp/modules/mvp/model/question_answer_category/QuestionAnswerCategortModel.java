/*
 * Root Gson target of the categorised question reply: the categories list holds this package's
 * Category objects, or is null when the key is missing.
 */
package com.mivinex.parentapp.modules.mvp.model.question_answer_category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class QuestionAnswerCategortModel {

    @SerializedName("categories")
    @Expose
    private ArrayList<Category> categories;

    public ArrayList<Category> getCategories() {
        return categories;
    }
}
