/*
 * Holds one category's answer counts as parsed from JSON, with Gson's SerializedName mapping
 * snake_case keys such as wrong_ans and total_questions onto camelCase fields.
 */
package com.mivinex.parentapp.models;

import com.google.gson.annotations.SerializedName;

public class BloomsItem {

    public void setWrongAns(String wrongAns){
        this.wrongAns = wrongAns;
    }

    public String getWrongAns(){
        return wrongAns;
    }

    /**
     * The counts are kept as the strings received. A caller must parse them before doing
     * arithmetic, and must handle null when a key is absent from the payload.
     */
    @SerializedName("wrong_ans")
    private String wrongAns;

    public void setCategoryName(String categoryName){
        this.categoryName = categoryName;
    }

    public String getCategoryName(){
        return categoryName;
    }

    @SerializedName("category_name")
    private String categoryName;

    public void setTotalQuestions(String totalQuestions){
        this.totalQuestions = totalQuestions;
    }

    public String getTotalQuestions(){
        return totalQuestions;
    }

    @SerializedName("total_questions")
    private String totalQuestions;

    public void setCorrectAns(String correctAns){
        this.correctAns = correctAns;
    }

    public String getCorrectAns(){
        return correctAns;
    }

    @SerializedName("correct_ans")
    private String correctAns;

    public void setSkipped(String skipped){
        this.skipped = skipped;
    }

    public String getSkipped(){
        return skipped;
    }

    @SerializedName("skipped")
    private String skipped;

}
