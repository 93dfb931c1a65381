package com.mivinex.parentapp.modules.mvp.data.network.responses;

import com.google.gson.annotations.SerializedName;

public class QuestionEfficiency {

    /**
     * One of the eight speed/correctness categories of the efficiency chart (key as in Options).
     */
    @SerializedName("efficiency_category_id")
    private int efficiencyCategoryId;
    /**
     * Key inferred; read by SchoolReportsUtil.getEfficiencyLevelAreaArray.
     */
    @SerializedName("question_count")
    private int questionCount;

    public int getEfficiencyCategoryId() {
        return efficiencyCategoryId;
    }

    public int getQuestionCount() {
        return questionCount;
    }
}
