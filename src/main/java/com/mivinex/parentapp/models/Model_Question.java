/*
 * Serializable holder for one question: its identifiers, text, marks, explanation, timing and
 * container values as strings, plus a map of options keyed by string. Model_Option is also
 * Serializable, so a whole question, with its options, can be serialized as one object. No field
 * is parsed or checked here; the timing values and marks stay as received.
 */
package com.mivinex.parentapp.models;

import java.io.Serializable;
import java.util.HashMap;

public class Model_Question implements Serializable {

    String question_number = "";
    String question_type_master_id = "";
    String question_id = "";
    String question_marks = "";
    String question = "";
    /**
     * The field and accessor names keep this spelling, so callers must use getExplanatation and
     * setExplanatation.
     */
    String explanatation = "";
    String average_time = "";
    String taken_time = "";
    String container_id = "";
    String container_name = "";
    /**
     * Exposed as getCorrectResponses and setCorrectResponses rather than in the snake-case style
     * of the other accessors.
     */
    String correct_responses = "";
    /**
     * Starts as an empty map, not null, so getOption_list can be iterated right after
     * construction; a key maps to at most one option, and putting a duplicate key replaces the
     * earlier option.
     */
    HashMap<String, Model_Option> option_list = new HashMap<String, Model_Option>();

    public String getQuestion_number() {
        return question_number;
    }

    public void setQuestion_number(String question_number) {
        this.question_number = question_number;
    }

    public String getQuestion_type_master_id() {
        return question_type_master_id;
    }

    public void setQuestion_type_master_id(String question_type_master_id) {
        this.question_type_master_id = question_type_master_id;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public String getQuestion_marks() {
        return question_marks;
    }

    public void setQuestion_marks(String question_marks) {
        this.question_marks = question_marks;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getExplanatation() {
        return explanatation;
    }

    public void setExplanatation(String explanatation) {
        this.explanatation = explanatation;
    }

    public String getAverage_time() {
        return average_time;
    }

    public void setAverage_time(String average_time) {
        this.average_time = average_time;
    }

    public String getTaken_time() {
        return taken_time;
    }

    public void setTaken_time(String taken_time) {
        this.taken_time = taken_time;
    }

    public String getContainer_id() {
        return container_id;
    }

    public void setContainer_id(String container_id) {
        this.container_id = container_id;
    }

    public String getContainer_name() {
        return container_name;
    }

    public void setContainer_name(String container_name) {
        this.container_name = container_name;
    }

    public String getCorrectResponses() {
        return correct_responses;
    }

    public void setCorrectResponses(String correct_responses) {
        this.correct_responses = correct_responses;
    }

    /**
     * Returns the stored map itself, so changes made by the caller change this question's options
     * directly.
     */
    public HashMap<String, Model_Option> getOption_list() {
        return option_list;
    }

    /**
     * Replaces the reference without copying; passing null makes later getOption_list calls return
     * null.
     */
    public void setOption_list(HashMap<String, Model_Option> option_list) {
        this.option_list = option_list;
    }
}
