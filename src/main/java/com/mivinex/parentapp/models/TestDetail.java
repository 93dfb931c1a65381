/*
 * A plain holder with no Gson annotations, filled by its five-argument constructor: concept name,
 * concept icon, score, user level and user message. A map alongside them collects any extra name
 * and value pairs the caller adds.
 */
package com.mivinex.parentapp.models;

import java.util.HashMap;
import java.util.Map;

public class TestDetail {
    private String conceptName;
    private String conceptIcon;
    private String score;
    /**
     * Created up front so setAdditionalProperty never hits a null map. Putting the same name twice
     * replaces the earlier value, and HashMap allows null names and values.
     */
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    private String user_level, user_message;

    /**
     * score, user_level and user_message are kept as given and never parsed or checked here.
     */
    public TestDetail(String conceptName, String conceptIcon, String score, String user_level, String user_message) {
        this.conceptName = conceptName;
        this.conceptIcon = conceptIcon;
        this.score = score;
        this.user_level = user_level;
        this.user_message = user_message;
    }

    public String getConceptName() {
        return conceptName;
    }

    public void setConceptName(String conceptName) {
        this.conceptName = conceptName;
    }

    public String getConceptIcon() {
        return conceptIcon;
    }

    public void setConceptIcon(String conceptIcon) {
        this.conceptIcon = conceptIcon;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    /**
     * Returns the live map, not a copy, so entries added or removed through it change this object.
     */
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    public String getUser_level() {
        return user_level;
    }

    public void setUser_level(String user_level) {
        this.user_level = user_level;
    }

    public String getUser_message() {
        return user_message;
    }

    public void setUser_message(String user_message) {
        this.user_message = user_message;
    }
}
