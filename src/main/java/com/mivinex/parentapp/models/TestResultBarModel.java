/*
 * A Parcelable holding four strings for one question: its id, difficulty, time to answer and
 * answer status. The Parcel constructor reads the strings back in the same order writeToParcel
 * writes them.
 */
package com.mivinex.parentapp.models;

import android.os.Parcel;
import android.os.Parcelable;

public class TestResultBarModel implements Parcelable {
    private String questionID;
    private String difficulty;
    private String timeToanswer;
    private String answerStatus;

    public String getQuestionID() {
        return questionID;
    }

    public void setQuestionID(String questionID) {
        this.questionID = questionID;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }

    public String getTimeToanswer() {
        return timeToanswer;
    }

    public void setTimeToanswer(String timeToanswer) {
        this.timeToanswer = timeToanswer;
    }

    public String getAnswerStatus() {
        return answerStatus;
    }

    public void setAnswerStatus(String answerStatus) {
        this.answerStatus = answerStatus;
    }

    /**
     * Callers pass questionID, difficulty, timeToanswer, answerStatus in that order. All four
     * share the String type, so swapped arguments compile without error and land in the wrong
     * fields.
     */
    public TestResultBarModel(String questionID, String difficulty, String timeToanswer, String answerStatus) {
        this.questionID = questionID;
        this.answerStatus = answerStatus;
        this.difficulty = difficulty;
        this.timeToanswer = timeToanswer;
    }

    /**
     * The read order must match the write order in writeToParcel, since a Parcel has no field
     * names. Reading answerStatus second would give it the difficulty text.
     */
    protected TestResultBarModel(Parcel in) {
        questionID = in.readString();
        difficulty = in.readString();
        timeToanswer = in.readString();
        answerStatus = in.readString();
    }

    /**
     * Android finds the factory through this public static field named CREATOR. newArray lets the
     * framework build arrays of this type while unparceling.
     */
    public static final Creator<TestResultBarModel> CREATOR = new Creator<TestResultBarModel>() {
        @Override
        public TestResultBarModel createFromParcel(Parcel in) {
            return new TestResultBarModel(in);
        }

        @Override
        public TestResultBarModel[] newArray(int size) {
            return new TestResultBarModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the order questionID, difficulty, timeToanswer, answerStatus. Any new field must
     * be added at the same position here and in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(questionID);
        dest.writeString(difficulty);
        dest.writeString(timeToanswer);
        dest.writeString(answerStatus);
    }
}
