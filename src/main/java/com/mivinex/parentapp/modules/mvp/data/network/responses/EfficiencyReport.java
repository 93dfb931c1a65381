/*
 * Gson model of one chapter's efficiency data: its name and a list of per-category question
 * counts, which is null when question_efficiency is absent.
 */
package com.mivinex.parentapp.modules.mvp.data.network.responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EfficiencyReport {

    @SerializedName("chapter_name")
    private String chapter_name;
    @SerializedName("question_efficiency")
    private ArrayList<QuestionEfficiency> questionEfficiencyList;

    public String getChapter_name() {
        return chapter_name;
    }

    public ArrayList<QuestionEfficiency> getQuestionEfficiencyList() {
        return questionEfficiencyList;
    }
}
