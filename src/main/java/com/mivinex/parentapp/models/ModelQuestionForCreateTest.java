/*
 * Holds one question of a test being built, as plain mutable fields with get and set pairs and no
 * other logic. The string fields start empty, so a fresh object returns "" rather than null until
 * a setter stores something else, while questionServiceId starts at 0 and isSectionWise at false.
 * Options live in a string-keyed map created empty with each object, and optiondataAdvance stays
 * null until set. Because the class is Serializable, writing it out also needs the option and
 * advance objects it references to be serializable.
 */
package com.mivinex.parentapp.models;

import java.io.Serializable;
import java.util.HashMap;

public class ModelQuestionForCreateTest implements Serializable {
    //    variables
    private int questionServiceId;
    String question_number="";
    String question_type_master_id="";
    boolean isSectionWise;
    String question_id="";
    String question_marks="";
    String question="";
    String explanatation="";
    String average_time="";
    String taken_time="";
    String container_id="";
    String container_name="";
    String correct_responses="";
    /**
     * Created empty per instance. getOption_list returns this same map, so entries added through
     * the getter change this question. setOption_list swaps in the caller's map as is, including
     * null.
     */
    HashMap<String,ModelOptionForCreateTest> option_list= new HashMap<String, ModelOptionForCreateTest>();

    public int getQuestionServiceId() {
        return questionServiceId;
    }

    public void setQuestionServiceId(int questionServiceId) {
        this.questionServiceId = questionServiceId;
    }

    public boolean isSectionWise() {
        return isSectionWise;
    }

    public void setSectionWise(boolean sectionWise) {
        isSectionWise = sectionWise;
    }
    /**
     * Kept separately from question_type_master_id; nothing in this class keeps the two in step.
     */
    String questionType="";
    /**
     * Remains null until setOptiondataAdvance is called, so readers have to check for null before
     * use.
     */
    OptiondataAdvanceForCreateTest optiondataAdvance;

    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public OptiondataAdvanceForCreateTest getOptiondataAdvance() {
        return optiondataAdvance;
    }

    public void setOptiondataAdvance(OptiondataAdvanceForCreateTest optiondataAdvance) {
        this.optiondataAdvance = optiondataAdvance;
    }

    /**
     * Reads the same field as getCorrectResponses, so either naming pair can be used and both see
     * the latest write.
     */
    public String getCorrect_responses() {
        return correct_responses;
    }

    public void setCorrect_responses(String correct_responses) {
        this.correct_responses = correct_responses;
    }

    //    constructor
    public ModelQuestionForCreateTest() {
    }

    //    getter setter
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

    public HashMap<String, ModelOptionForCreateTest> getOption_list() {
        return option_list;
    }

    public void setOption_list(HashMap<String, ModelOptionForCreateTest> option_list) {
        this.option_list = option_list;
    }
}
