/*
 * A selectable topic with its id, name, rack type id and the difficulty modes it offers; values
 * are stored as given and not checked.
 */
package com.mivinex.parentapp.CreateTest.Model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A topic of ChapterListModel with its available difficulty modes.
 */
public class TopicListModel implements Serializable {

    private String topicId;
    private String topicName;
    private String rackTypeId;
    /**
     * A Java boolean field, so it starts false; this class offers a getter but no setter for it.
     */
    private boolean isSelected;
    /**
     * Held by reference: the getter returns the same list the setter received.
     */
    private ArrayList<TopicAvailableMode> available_modes;

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public void setRackTypeId(String rackTypeId) {
        this.rackTypeId = rackTypeId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public ArrayList<TopicAvailableMode> getAvailable_modes() {
        return available_modes;
    }

    public void setAvailable_modes(ArrayList<TopicAvailableMode> available_modes) {
        this.available_modes = available_modes;
    }
}
