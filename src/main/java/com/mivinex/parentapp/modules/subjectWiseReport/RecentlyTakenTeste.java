/*
 * Gson target for one recently taken test in the subject-wise report: test and chapter ids,
 * chapter name, overall progress, and the correct, incorrect and skipped counts.
 */
package com.mivinex.parentapp.modules.subjectWiseReport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecentlyTakenTeste {

    @SerializedName("test_id")
    @Expose
    private String testID;
    @SerializedName("chapter_id")
    @Expose
    private String chapterId;
    @SerializedName("chapter_name")
    @Expose
    private String chapterName;
    /**
     * Progress also arrives as text; nothing in this class parses it.
     */
    @SerializedName("overall_progress")
    @Expose
    private String overallProgress;
    /**
     * Counts arrive as text; SubjectWiseAnalysisActivity parses them and writes the sums back.
     */
    @SerializedName("correct_answers")
    @Expose
    private String correctAnswers;
    /**
     * Like correctAnswers, a count held as a String that its setter can replace.
     */
    @SerializedName("incorrect_answers")
    @Expose
    private String incorrectAnswers;
    @SerializedName("skipped_questions")
    @Expose
    private String skippedQuestions;

    public String getTestID() {
        return testID;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getOverallProgress() {
        return overallProgress;
    }

    public String getCorrectAnswers() {
        return correctAnswers;
    }

    /**
     * The three setters are the only mutators; each overwrites the parsed JSON value in place, so
     * every holder of this object sees the new text.
     */
    public void setCorrectAnswers(String correctAnswers) {
        this.correctAnswers = correctAnswers;
    }

    public String getIncorrectAnswers() {
        return incorrectAnswers;
    }

    public void setIncorrectAnswers(String incorrectAnswers) {
        this.incorrectAnswers = incorrectAnswers;
    }

    public String getSkippedQuestions() {
        return skippedQuestions;
    }

    public void setSkippedQuestions(String skippedQuestions) {
        this.skippedQuestions = skippedQuestions;
    }
}
