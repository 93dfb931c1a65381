/*
 * Gson target for one answer category of a school test report: a boxed category id and the
 * questions that fall under it.
 */
package com.mivinex.parentapp.modules.mvp.model.question_answer_category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Category {

    /**
     * Boxed: SchoolAnswerActivity calls intValue() (1 critical, 2 recommended, 3 optional).
     */
    @SerializedName("category_id")
    @Expose
    private Integer categoryId;
    /**
     * Null when the JSON omits question_detail, since Gson only fills keys it finds.
     */
    @SerializedName("question_detail")
    @Expose
    private ArrayList<QuestionDetail> questionDetail;

    public Integer getCategoryId() {
        return categoryId;
    }

    public ArrayList<QuestionDetail> getQuestionDetail() {
        return questionDetail;
    }
}
