/*
 * Serializable holder for one option's id, text and order, all kept as strings; the order is never
 * parsed into a number.
 */
package com.mivinex.parentapp.models;

import java.io.Serializable;

public class Model_Option implements Serializable {
    String optionid = "";
    String optiontext = "";
    String order = "";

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
