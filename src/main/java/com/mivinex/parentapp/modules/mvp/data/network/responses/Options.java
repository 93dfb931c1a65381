/*
 * Gson model for one answer option, holding its id, two separate text fields (option_text and
 * option), the share of peers who picked it and an efficiency category id.
 */
package com.mivinex.parentapp.modules.mvp.data.network.responses;

import com.google.gson.annotations.SerializedName;

public class Options {

    @SerializedName("option_id")
    private String optionId;

    /**
     * The field keeps the underscore name option_text, so its accessors are getOption_text and
     * setOption_text; it holds a different value from option below.
     */
    @SerializedName("option_text")
    private String option_text;

    @SerializedName("option")
    private String option;

  /**
   * This is a boxed Double, so it stays null when peer_percentage is absent.
   */
  @SerializedName("peer_percentage")
    private Double peerPercentage;

    /**
     * This primitive int defaults to 0 when the key is absent, so a 0 does not by itself show that
     * the server sent a category.
     */
    @SerializedName("efficiency_category_id")
    private int efficiencyCategoryId;

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public String getOption_text() {
        return option_text;
    }

    public void setOption_text(String option_text) {
        this.option_text = option_text;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public Double getPeerPercentage() {
        return peerPercentage;
    }

    public void setPeerPercentage(Double peerPercentage) {
        this.peerPercentage = peerPercentage;
    }

    public int getEfficiencyCategoryId() {
        return efficiencyCategoryId;
    }

    public void setEfficiencyCategoryId(int efficiencyCategoryId) {
        this.efficiencyCategoryId = efficiencyCategoryId;
    }
}
