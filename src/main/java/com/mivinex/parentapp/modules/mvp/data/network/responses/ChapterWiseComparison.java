/*
 * Gson model pairing a chapter name with per-question details for that chapter. The list stays
 * null when question_detail is missing.
 */
package com.mivinex.parentapp.modules.mvp.data.network.responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ChapterWiseComparison {

    @SerializedName("chapter_name")
    private String chapterName;
    @SerializedName("question_detail")
    private ArrayList<QuestionDetail> questionDetailList;

    public String getChapterName() {
        return chapterName;
    }

    public ArrayList<QuestionDetail> getQuestionDetailList() {
        return questionDetailList;
    }
}
