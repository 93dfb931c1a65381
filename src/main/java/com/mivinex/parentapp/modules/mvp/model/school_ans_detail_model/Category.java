/*
 * Gson target for one group of answered questions in the school answer detail reply, tagged by its
 * category id.
 */
package com.mivinex.parentapp.modules.mvp.model.school_ans_detail_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Category {

    /**
     * 1 right answers, 2 wrong answers.
     */
    @SerializedName("category_id")
    @Expose
    private int categoryId;
    /**
     * Null when question_detail is absent from the JSON; an empty array gives an empty list
     * instead.
     */
    @SerializedName("question_detail")
    @Expose
    private ArrayList<QuestionDetail> questionDetail;

    public int getCategoryId() {
        return categoryId;
    }

    public ArrayList<QuestionDetail> getQuestionDetail() {
        return questionDetail;
    }
}
