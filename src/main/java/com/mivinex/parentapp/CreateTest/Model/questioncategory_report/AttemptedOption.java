/*
 * Gson maps the reply keys named in @SerializedName onto these fields; the class has only getters,
 * so values come solely from deserialization.
 */
package com.mivinex.parentapp.CreateTest.Model.questioncategory_report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The option the student picked.
 */
public class AttemptedOption implements Serializable {

    /**
     * Key "option_id"; the right-option class uses "optionid", so the two cannot share one
     * mapping.
     */
    @SerializedName("option_id")
    @Expose
    private String optionId;
    @SerializedName("option_text1")
    @Expose
    private String optionText1;
    @SerializedName("order")
    @Expose
    private String order;

    public String getOptionId() {
        return optionId;
    }

    public String getOptionText1() {
        return optionText1;
    }

    public String getOrder() {
        return order;
    }
}
