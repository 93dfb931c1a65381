/*
 * Groups a user id with a list of per-chapter QuickTestDetail entries and a map of extra
 * name/value pairs.
 */
package com.mivinex.parentapp.models;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Personalise_report {

    private String userId;
    /**
     * Starts null, not empty, so readers must check for null until setQuickTestDetail is called.
     */
    private List<QuickTestDetail> quickTestDetail = null;
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<QuickTestDetail> getQuickTestDetail() {
        return quickTestDetail;
    }

    public void setQuickTestDetail(List<QuickTestDetail> quickTestDetail) {
        this.quickTestDetail = quickTestDetail;
    }

    /**
     * Returns the map this object keeps, so changes made through it show up here.
     * setAdditionalProperty overwrites any value already stored under the same name.
     */
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
