/*
 * Filled by Gson from the reply keys named in @SerializedName, with getters only; option text and
 * order stay Strings as sent.
 */
package com.mivinex.parentapp.CreateTest.Model.questioncategory_report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The right option of a question. Its id key is "optionid", unlike AttemptedOption.
 */
public class RightOption implements Serializable {

    /**
     * "optionid" without an underscore must match the reply exactly, or Gson leaves this field
     * null.
     */
    @SerializedName("optionid")
    @Expose
    private String optionid;
    @SerializedName("option_text1")
    @Expose
    private String optionText1;
    @SerializedName("order")
    @Expose
    private String order;

    public String getOptionid() {
        return optionid;
    }

    public String getOptionText1() {
        return optionText1;
    }

    public String getOrder() {
        return order;
    }
}
