/*
 * Plain holder for one question row, with six String fields that each start as "", so a getter
 * returns null only after a setter was given null.
 */
package com.mivinex.parentapp.report.New_Report.Model;

public class Tabularbean {

    private String responseOption = "";
    private String currentOption = "";
    private String resultStatus = "";
    private String questionMarks = "";

    private String questionId = "";

    private String quizSetChapterQuesId = "";

    /**
     * An explicit no-argument constructor; it adds nothing beyond the field initializers.
     */
    public Tabularbean() {
    }

    public String getQuizSetChapterQuesId() {
        return quizSetChapterQuesId;
    }

    public void setQuizSetChapterQuesId(String quizSetChapterQuesId) {
        this.quizSetChapterQuesId = quizSetChapterQuesId;
    }

    /**
     * The accessors for the first four fields use a lowercase letter after get/set, while the
     * question-id pairs use the usual capitalised form.
     */
    public String getresponseOption() {
        return responseOption;
    }
    public void setresponseOption(String responseOption) {
        this.responseOption = responseOption;
    }


    public String getcurrentOption() {
        return currentOption;
    }

    public void setcurrentOption(String currentOption) {
        this.currentOption = currentOption;
    }


    public String getresultStatus() {
        return resultStatus;
    }

    public void setresultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }



    public String getquestionMarks() {
        return questionMarks;
    }

    public void setquestionMarks(String questionMarks) {
        this.questionMarks = questionMarks;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

}
