/*
 * Gson target for one efficiency category of the school question report, listing the chapters
 * whose data falls in it.
 */
package com.mivinex.parentapp.modules.mvp.model.question_category_school_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EfficiencyAnalysi {

    /**
     * A primitive int, so a missing or null efficiency_category_id reads as 0 rather than null.
     */
    @SerializedName("efficiency_category_id")
    @Expose
    private int efficiencyCategoryId;
    @SerializedName("chapterwise_data")
    @Expose
    private ArrayList<ChapterwiseDatum> chapterwiseData;

    public int getEfficiencyCategoryId() {
        return efficiencyCategoryId;
    }

    public ArrayList<ChapterwiseDatum> getChapterwiseData() {
        return chapterwiseData;
    }
}
