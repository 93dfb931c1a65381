/*
 * Carries per-question-group counts that arrive through Gson and can then be passed between
 * Android components as a Parcelable. Gson fills the fields by JSON key and never calls the Parcel
 * constructor; CREATOR and writeToParcel form the other path, where writeToParcel flattens the
 * strings in a fixed sequence and CREATOR rebuilds an instance by reading them back in that
 * sequence.
 */
package com.mivinex.parentapp.modules.weeklyReport.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model that is also Parcelable. All nine of its fields pass through a Parcel.
 */
public class QuestionWiseAnalysi implements Parcelable
 {

    @SerializedName("taxonomy_title")
    @Expose
    private String taxonomyTitle;
    @SerializedName("correct")
    @Expose
    private String correct;
    /**
     * Two different keys, total_questions and total_question, feed two separate fields; a response
     * may fill either, so a reader must check the one its payload actually uses.
     */
    @SerializedName("total_questions")
    @Expose
    private String totalQuestions;

    @SerializedName("total_question")
    @Expose
  private String totalQuestion;
    @SerializedName("attempted_question")
    @Expose
    private String attemptedQuestion;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("correct_question")
    @Expose
    private String correctQuestion;
    /**
     * The JSON key is plural while the field is singular; renaming the field alone keeps the
     * binding because the annotation, not the field name, decides the key.
     */
    @SerializedName("wrong_questions")
    @Expose
    private String wrongQuestion;
    @SerializedName("skipped_questions")
    @Expose
    private String skippedQuestion;

    /**
     * Reads in exactly the order writeToParcel writes. Reordering either side shifts values into
     * the wrong fields.
     */
    protected QuestionWiseAnalysi(Parcel in) {
        totalQuestion = in.readString();
        attemptedQuestion = in.readString();
        title = in.readString();
        correctQuestion = in.readString();
        wrongQuestion = in.readString();
        skippedQuestion = in.readString();
        taxonomyTitle = in.readString();
        correct = in.readString();
        totalQuestions = in.readString();
    }

    /**
     * Android looks up this public static field by the exact name CREATOR when unmarshalling, so
     * renaming it or reducing its visibility breaks reading instances from a Parcel.
     */
    public static final Creator<QuestionWiseAnalysi> CREATOR = new Creator<QuestionWiseAnalysi>() {
        @Override
        public QuestionWiseAnalysi createFromParcel(Parcel in) {
            return new QuestionWiseAnalysi(in);
        }

        @Override
        public QuestionWiseAnalysi[] newArray(int size) {
            return new QuestionWiseAnalysi[size];
        }
    };

    public String getTaxonomyTitle() {
        return taxonomyTitle;
    }

    public void setTaxonomyTitle(String taxonomyTitle) {
        this.taxonomyTitle = taxonomyTitle;
    }

    public String getCorrect() {
        return correct;
    }

    public void setCorrect(String correct) {
        this.correct = correct;
    }

    /**
     * Zero means the Parcel holds no file descriptors, which fits since only strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeString accepts null, so null fields survive the round trip as null rather than becoming
     * empty strings; a field added here must also be read at the same position in the constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(totalQuestion);
        parcel.writeString(attemptedQuestion);
        parcel.writeString(title);
        parcel.writeString(correctQuestion);
        parcel.writeString(wrongQuestion);
        parcel.writeString(skippedQuestion);
        parcel.writeString(taxonomyTitle);
        parcel.writeString(correct);
        parcel.writeString(totalQuestions);
    }

    public String getCorrectQuestion() {
        return correctQuestion;
    }

    public void setCorrectQuestion(String correctQuestion) {
        this.correctQuestion = correctQuestion;
    }

    public String getWrongQuestion() {
        return wrongQuestion;
    }

    public void setWrongQuestion(String wrongQuestion) {
        this.wrongQuestion = wrongQuestion;
    }

    public String getSkippedQuestion() {
        return skippedQuestion;
    }

    public void setSkippedQuestion(String skippedQuestion) {
        this.skippedQuestion = skippedQuestion;
    }

    public String getTotalQuestion() {
        return totalQuestion;
    }

    public void setTotalQuestion(String totalQuestion) {
        this.totalQuestion = totalQuestion;
    }

    public String getAttemptedQuestion() {
        return attemptedQuestion;
    }

    public void setAttemptedQuestion(String attemptedQuestion) {
        this.attemptedQuestion = attemptedQuestion;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTotalQuestions() {
        return totalQuestions;
    }

    public void setTotalQuestions(String totalQuestions) {
        this.totalQuestions = totalQuestions;
    }
}
