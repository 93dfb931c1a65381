/*
 * Serializable holder for one topic's id, name, chapter id, status, flag, completion state and
 * thumbnail path, all as strings with no parsing or checks.
 */
package com.mivinex.parentapp.models;

import java.io.Serializable;

public class Model_Topic implements Serializable{
    String topic_id="";
    String topic_name="";
    String topic_chapter_id="";
    String lpt_status="";
    /**
     * Only is_purchase gets the "" initializer; enable starts as null, so getEnable returns null
     * until setEnable is called.
     */
    String enable,is_purchase="";
    /**
     * Unlike most of the fields above, this one and topic_thumb_path have no initializer and stay
     * null until set, so callers must check for null before using them.
     */
    String topic_compltion_state;
    String topic_thumb_path;

    public String getTopic_thumb_path() {
        return topic_thumb_path;
    }

    public void setTopic_thumb_path(String topic_thumb_path) {
        this.topic_thumb_path = topic_thumb_path;
    }

    public String getTopic_compltion_state() {
        return topic_compltion_state;
    }

    public void setTopic_compltion_state(String topic_compltion_state) {
        this.topic_compltion_state = topic_compltion_state;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public String getTopic_name() {
        return topic_name;
    }

    public void setTopic_name(String topic_name) {
        this.topic_name = topic_name;
    }

    public String getTopic_chapter_id() {
        return topic_chapter_id;
    }

    public String getLpt_status() {
        return lpt_status;
    }

    public void setLpt_status(String lpt_status) {
        this.lpt_status = lpt_status;
    }

    public void setTopic_chapter_id(String topic_chapter_id) {
        this.topic_chapter_id = topic_chapter_id;
    }

    public String getEnable() {
        return enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public String getIs_purchase() {
        return is_purchase;
    }

    public void setIs_purchase(String is_purchase) {
        this.is_purchase = is_purchase;
    }
}
