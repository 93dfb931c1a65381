/*
 * Serializable answer option for a test being created: an id, display text, an order value and a
 * section-wise flag, each with a plain getter and setter.
 */
package com.mivinex.parentapp.models;

import java.io.Serializable;

public class ModelOptionForCreateTest implements Serializable {

    private String optionid = "";
    private String optiontext = "";
    /**
     * Order is a string, so "10" sorts before "2" if compared as text; parse it to order options
     * numerically.
     */
    private String order = "";
    private boolean isSectionWise;

    public boolean isSectionWise() {
        return isSectionWise;
    }

    public void setSectionWise(boolean sectionWise) {
        isSectionWise = sectionWise;
    }


    public String getOptionid() {
        return optionid;
    }

    public void setOptionid(String optionid) {
        this.optionid = optionid;
    }

    public String getOptiontext() {
        return optiontext;
    }

    public void setOptiontext(String optiontext) {
        this.optiontext = optiontext;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }
}
