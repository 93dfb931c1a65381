/*
 * Holds one answered question's data: the user's answer and its id, the correct answer, an
 * AnsStatus, two int fields and the question id.
 */
package com.mivinex.parentapp.report.New_Report.Model;

import com.mivinex.parentapp.report.New_Report.Interface.AnsStatus;

public class TestResponseAnsMetadata {

    /**
     * Defaults to "NA", unlike the other String fields, which default to "", so an unset answer
     * reads as "NA".
     */
    private String userAns = "NA";
    private String userAnsId = "";
    /**
     * Null until set, so callers switching on the status must set it first or handle null.
     */
    private AnsStatus ansStatus;
    private String correctAns = "";
    /**
     * These two ints have no initializer and so start at 0.
     */
    private int knowledgeAndUnderstandingQuestion;
    private int skillAndApplicationProQuestion;
    private String questionid="";


    /**
     * Reads and writes the field named questionid; only the accessor names are capitalised.
     */
    public String getQuestionId() {
        return questionid;
    }

    public void setQuestionId(String questionid) {
        this.questionid = questionid;
    }


    public String getUserAns() {
        return userAns;
    }

    public void setUserAns(String userAns) {
        this.userAns = userAns;
    }

    public String getUserAnsId() {
        return userAnsId;
    }

    public void setUserAnsId(String userAnsId) {
        this.userAnsId = userAnsId;
    }

    public AnsStatus getAnsStatus() {
        return ansStatus;
    }

    public void setAnsStatus(AnsStatus ansStatus) {
        this.ansStatus = ansStatus;
    }

    public String getCorrectAns() {
        return correctAns;
    }

    public void setCorrectAns(String correctAns) {
        this.correctAns = correctAns;
    }

    public int getKnowledgeAndUnderstandingQuestion() {
        return knowledgeAndUnderstandingQuestion;
    }

    public void setKnowledgeAndUnderstandingQuestion(int knowledgeAndUnderstandingQuestion) {
        this.knowledgeAndUnderstandingQuestion = knowledgeAndUnderstandingQuestion;
    }

    public int getSkillAndApplicationProQuestion() {
        return skillAndApplicationProQuestion;
    }

    public void setSkillAndApplicationProQuestion(int skillAndApplicationProQuestion) {
        this.skillAndApplicationProQuestion = skillAndApplicationProQuestion;
    }
}
