/*
 * Holds one question's report data as Gson reads it from JSON, and carries it between Android
 * components as a Parcelable. Gson maps each JSON key named in @SerializedName to its field, and
 * fields whose keys are absent keep their declared defaults. writeToParcel and the Parcel
 * constructor form a pair: thirteen strings go out and then the options list, and they come back
 * in that same sequence through CREATOR. The hand-written constructors fill only some fields and
 * leave the rest null. Every getter hands back the stored reference, so changing a returned
 * options list changes the one held here.
 */
package com.mivinex.parentapp.report.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class All implements Parcelable {

    /**
     * Unlike most fields, question_number and container_name keep the JSON key spelling as their
     * Java names. In the parcel they come after timeTaken rather than in declaration order.
     */
    @SerializedName("question_number")
    @Expose
    private String question_number;

    @SerializedName("container_name")
    @Expose
    private String container_name;

    @SerializedName("chapter_name")
    @Expose
    private String chapterName;
    @SerializedName("question_id")
    @Expose
    private String questionId;
    @SerializedName("question")
    @Expose
    private String question;
    @SerializedName("question_difficulty")
    @Expose
    private String questionDifficulty;
    /**
     * Declared null, and Gson overwrites it only when the JSON has an "options" key. After
     * unparceling it holds the ArrayList that createTypedArrayList builds, or null if null was
     * written.
     */
    @SerializedName("options")
    @Expose
    private List<Option> options = null;
    @SerializedName("your_answer")
    @Expose
    private String yourAnswer;
    @SerializedName("right_answer")
    @Expose
    private String rightAnswer;
    @SerializedName("right_answer_id")
    @Expose
    private String rightAnswerId;
    @SerializedName("teacher_description")
    @Expose
    private String teacherDescription;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * timeTaken and idleTime stay strings exactly as received; nothing in this class parses them
     * as numbers.
     */
    @SerializedName("time_taken")
    @Expose
    private String timeTaken;

    @SerializedName("idle_time")
    @Expose
    private String idleTime;

    /**
     * Gson creates instances through this constructor and then sets fields by reflection, so any
     * key missing from the JSON leaves its field null.
     */
    public All() {
    }

    /**
     * Parcel values carry no names, so each read lands in whatever field this line assigns. For
     * example, swapping the first two reads would put the question id into chapterName and the
     * chapter name into questionId without any error.
     */
    protected All(Parcel in) {
        chapterName = in.readString();
        questionId = in.readString();
        question = in.readString();
        questionDifficulty = in.readString();
        yourAnswer = in.readString();
        rightAnswer = in.readString();
        rightAnswerId = in.readString();
        teacherDescription = in.readString();
        status = in.readString();
        timeTaken = in.readString();
        question_number = in.readString();
        container_name = in.readString();
        idleTime = in.readString();
        // Option.CREATOR rebuilds each element. The list comes last because writeToParcel writes
        // it last.
        options = in.createTypedArrayList(Option.CREATOR);
    }

    /**
     * The platform looks this field up by name when unparceling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Creator<All> CREATOR = new Creator<All>() {
        @Override
        public All createFromParcel(Parcel in) {
            return new All(in);
        }

        @Override
        public All[] newArray(int size) {
            // Only allocates; every slot of the new array starts null.
            return new All[size];
        }
    };

    /**
     * Sets only the question text fields. Answers, status, times, idle time, options, chapter,
     * number and container stay null.
     */
    public All(String questionId, String question, String questionDifficulty, String teacherDescription) {
        this.questionId = questionId;
        this.question = question;
        this.questionDifficulty = questionDifficulty;
        this.teacherDescription = teacherDescription;
    }

    /**
     * The parameter order differs from the field order, with rightAnswer last after timeTaken: new
     * All(a, id, s, t, r) stores r as rightAnswer. The question text fields and options stay null.
     */
    public All(String yourAnswer, String rightAnswerId, String status, String timeTaken, String rightAnswer) {
        this.yourAnswer = yourAnswer;
        this.rightAnswerId = rightAnswerId;
        this.status = status;
        this.timeTaken = timeTaken;
        this.rightAnswer = rightAnswer;
    }

    /**
     * Stores the given options list reference as it is. A bare null fifth argument matches both
     * five-argument constructors, so it needs a cast to String or ArrayList<Option> to compile.
     */
    public All(String questionId, String question, String questionDifficulty, String teacherDescription, ArrayList<Option> options) {
        this.questionId = questionId;
        this.question = question;
        this.questionDifficulty = questionDifficulty;
        this.teacherDescription = teacherDescription;
        this.options = options;
    }

    /**
     * Fills every field except question_number and container_name, which stay null until their
     * setters are called.
     */
    public All(String chapterName, String questionId, String question, String questionDifficulty, List<Option> options, String yourAnswer, String rightAnswer, String rightAnswerId, String teacherDescription, String status, String timeTaken, String idleTime) {
        this.chapterName = chapterName;
        this.questionId = questionId;
        this.question = question;
        this.questionDifficulty = questionDifficulty;
        this.options = options;
        this.yourAnswer = yourAnswer;
        this.rightAnswer = rightAnswer;
        this.rightAnswerId = rightAnswerId;
        this.teacherDescription = teacherDescription;
        this.status = status;
        this.timeTaken = timeTaken;
        this.idleTime = idleTime;
    }

    //getter and setter

    public String getQuestion_number() {
        return question_number;
    }

    public void setQuestion_number(String question_number) {
        this.question_number = question_number;
    }

    public String getContainer_name() {
        return container_name;
    }

    public void setContainer_name(String container_name) {
        this.container_name = container_name;
    }


    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getQuestionDifficulty() {
        return questionDifficulty;
    }

    public void setQuestionDifficulty(String questionDifficulty) {
        this.questionDifficulty = questionDifficulty;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it show up here and in the next
     * parcel write.
     */
    public List<Option> getOptions() {
        return options;
    }

    public void setOptions(List<Option> options) {
        this.options = options;
    }

    public String getYourAnswer() {
        return yourAnswer;
    }

    public void setYourAnswer(String yourAnswer) {
        this.yourAnswer = yourAnswer;
    }

    public String getRightAnswer() {
        return rightAnswer;
    }

    public void setRightAnswer(String rightAnswer) {
        this.rightAnswer = rightAnswer;
    }

    public String getRightAnswerId() {
        return rightAnswerId;
    }

    public void setRightAnswerId(String rightAnswerId) {
        this.rightAnswerId = rightAnswerId;
    }

    public String getTeacherDescription() {
        return teacherDescription;
    }

    public void setTeacherDescription(String teacherDescription) {
        this.teacherDescription = teacherDescription;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTimeTaken() {
        return timeTaken;
    }

    public void setTimeTaken(String timeTaken) {
        this.timeTaken = timeTaken;
    }

    public String getIdleTime() {
        return idleTime;
    }

    public void setIdleTime(String idleTime) {
        this.idleTime = idleTime;
    }

    @Override
    public int describeContents() {
        // Zero tells the platform the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings and a null options list are fine here: readString and createTypedArrayList
        // give them back as null.
        // The order must match the Parcel constructor one for one.
        dest.writeString(chapterName);
        dest.writeString(questionId);
        dest.writeString(question);
        dest.writeString(questionDifficulty);
        dest.writeString(yourAnswer);
        dest.writeString(rightAnswer);
        dest.writeString(rightAnswerId);
        dest.writeString(teacherDescription);
        dest.writeString(status);
        dest.writeString(timeTaken);
        dest.writeString(question_number);
        dest.writeString(container_name);
        dest.writeString(idleTime);
        // Writes the list size and then each Option in turn; the read side relies on
        // Option.CREATOR to rebuild them.
        dest.writeTypedList(options);
    }
}
