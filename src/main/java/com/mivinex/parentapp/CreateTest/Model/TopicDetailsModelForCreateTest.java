package com.mivinex.parentapp.CreateTest.Model;

import java.io.Serializable;

/**
 * A topic of the expert advice with the child's score and the target, as percentage Strings.
 */
public class TopicDetailsModelForCreateTest implements Serializable {

    private String topicName;
    private String yourScore;
    private String target;

    public String getTopicName() {
        return topicName;
    }

    public String getYourScore() {
        return yourScore;
    }

    public String getTarget() {
        return target;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public void setYourScore(String yourScore) {
        this.yourScore = yourScore;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
