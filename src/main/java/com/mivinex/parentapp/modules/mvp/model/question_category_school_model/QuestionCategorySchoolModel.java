/*
 * Root Gson target of the school question-category reply: a list of EfficiencyAnalysi entries
 * under efficiency_analysis, null when that key is absent.
 */
package com.mivinex.parentapp.modules.mvp.model.question_category_school_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class QuestionCategorySchoolModel {

    @SerializedName("efficiency_analysis")
    @Expose
    private ArrayList<EfficiencyAnalysi> efficiencyAnalysis;

    public ArrayList<EfficiencyAnalysi> getEfficiencyAnalysis() {
        return efficiencyAnalysis;
    }
}
