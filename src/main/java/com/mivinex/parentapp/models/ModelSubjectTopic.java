/*
 * Node of a subject/topic tree that pairs a label and a progress number with child topics of the
 * same type. The label starts empty, progress starts at 0 and topics stays null until setTopics is
 * called, so a traversal has to check for null at each level.
 */
package com.mivinex.parentapp.models;

import java.util.ArrayList;

public class ModelSubjectTopic {
    private int progress;
    private String subject_topic = "";
    private ArrayList<ModelSubjectTopic> topics;

    public ModelSubjectTopic() {
        super();
    }

    public String getSubject_topic() {
        return subject_topic;
    }

    public void setSubject_topic(String subject_topic) {
        this.subject_topic = subject_topic;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public ArrayList<ModelSubjectTopic> getTopics() {
        return topics;
    }

    public void setTopics(ArrayList<ModelSubjectTopic> topics) {
        this.topics = topics;
    }
}
