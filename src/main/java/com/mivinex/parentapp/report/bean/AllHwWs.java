/*
 * Carries one question's report data with the same fields as All, plus marks, a question type id,
 * attempted text and images, and teacher description text and images. Gson reads all of them from
 * the JSON keys named in @SerializedName, and fields whose keys are missing stay at their
 * defaults. writeToParcel writes eighteen strings and then three typed lists, and the Parcel
 * constructor reads them back in that same order, so the two must change together. The platform
 * rebuilds instances through CREATOR, which getCREATOR also returns. Each getter hands back the
 * stored reference, not a copy.
 */
package com.mivinex.parentapp.report.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AllHwWs implements Parcelable {

    /**
     * question_marks and mark_obtain stay strings as received; nothing here compares or adds them.
     */
    @SerializedName("question_marks")
    @Expose
    private String question_marks;

    @SerializedName("question_type_master_id")
    @Expose
    private String question_type_master_id;

    @SerializedName("attempted_text")
    @Expose
    private String attempted_text;

    @SerializedName("mark_obtain")
    @Expose
    private String mark_obtain;

    @SerializedName("teacher_desc_text")
    @Expose
    private String teacher_desc_text;


    /**
     * Both image lists share the AttemptedImage type and its CREATOR, so attempted images and
     * teacher description images have one element format. Gson leaves either list null when its
     * key is absent.
     */
    @SerializedName("attempted_image")
    @Expose
    private ArrayList<AttemptedImage> attemptedImageArrayList;

    @SerializedName("teacher_desc_image")
    @Expose
    private ArrayList<AttemptedImage> teacher_desc_imageArraylist;

    /**
     * These two keep their JSON spelling as Java names. In the parcel they follow timeTaken.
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
     * Declared null, and Gson replaces it only when the JSON has an "options" key.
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
    @SerializedName("time_taken")
    @Expose
    private String timeTaken;

    @SerializedName("idle_time")
    @Expose
    private String idleTime;

    /**
     * Gson creates instances through this constructor, so the extra mark and text fields and all
     * three lists start null until the JSON supplies them.
     */
    public AllHwWs() {
    }

    /**
     * Reads the eighteen strings and then the three lists in the write order of writeToParcel. For
     * example, the fourteenth string read is question_marks and the nineteenth value is the
     * attempted image list. Inserting a new field in only one of the two methods shifts every
     * later value into the wrong field.
     */
    protected AllHwWs(Parcel in) {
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
        question_marks = in.readString();
        question_type_master_id = in.readString();
        attempted_text = in.readString();
        mark_obtain = in.readString();
        teacher_desc_text = in.readString();
        // Attempted images come before teacher description images. Swapping these two lines would
        // silently exchange the lists, because both use the same CREATOR.
        attemptedImageArrayList = in.createTypedArrayList(AttemptedImage.CREATOR);
        teacher_desc_imageArraylist = in.createTypedArrayList(AttemptedImage.CREATOR);
        // createTypedArrayList returns an ArrayList, which is assigned here to the List-typed
        // options field.
        options = in.createTypedArrayList(Option.CREATOR);
    }

    /**
     * Must stay public, static and named CREATOR so the platform can find it when unparceling.
     */
    public static final Creator<AllHwWs> CREATOR = new Creator<AllHwWs>() {
        @Override
        public AllHwWs createFromParcel(Parcel in) {
            return new AllHwWs(in);
        }

        @Override
        public AllHwWs[] newArray(int size) {
            return new AllHwWs[size];
        }
    };

    /**
     * Leaves answers, marks, texts, images, options, chapter, number and container null.
     */
    public AllHwWs(String questionId, String question, String questionDifficulty, String teacherDescription) {
        this.questionId = questionId;
        this.question = question;
        this.questionDifficulty = questionDifficulty;
        this.teacherDescription = teacherDescription;
    }

    /**
     * rightAnswer is the last parameter, not the second, so arguments must follow this order
     * rather than the getter order.
     */
    public AllHwWs(String yourAnswer, String rightAnswerId, String status, String timeTaken, String rightAnswer) {
        this.yourAnswer = yourAnswer;
        this.rightAnswerId = rightAnswerId;
        this.status = status;
        this.timeTaken = timeTaken;
        this.rightAnswer = rightAnswer;
    }

    /**
     * A bare null fifth argument is ambiguous between this constructor and the five-String one, so
     * cast it to choose one.
     */
    public AllHwWs(String questionId, String question, String questionDifficulty, String teacherDescription, ArrayList<Option> options) {
        this.questionId = questionId;
        this.question = question;
        this.questionDifficulty = questionDifficulty;
        this.teacherDescription = teacherDescription;
        this.options = options;
    }

    /**
     * Sets only the fields shared with All. question_number, container_name, the five mark and
     * text fields and both image lists stay null.
     */
    public AllHwWs(String chapterName, String questionId, String question, String questionDifficulty, List<Option> options, String yourAnswer, String rightAnswer, String rightAnswerId, String teacherDescription, String status, String timeTaken, String idleTime) {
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


    public static Creator<AllHwWs> getCREATOR() {
        return CREATOR;
    }

    public String getQuestion_type_master_id() {
        return question_type_master_id;
    }

    public void setQuestion_type_master_id(String question_type_master_id) {
        this.question_type_master_id = question_type_master_id;
    }

    public String getQuestion_marks() {
        return question_marks;
    }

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
        // Nothing written here is a file descriptor, so this reports zero.
        return 0;
    }

    public void setQuestion_marks(String question_marks) {
        this.question_marks = question_marks;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write sequence is the parcel layout: thirteen question strings, five mark and text
        // strings, then attempted images, teacher description images and options. A new field must
        // go at the same place here and in the Parcel constructor.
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
        dest.writeString(question_marks);
        dest.writeString(question_type_master_id);
        dest.writeString(attempted_text);
        dest.writeString(mark_obtain);
        dest.writeString(teacher_desc_text);
        // Each typed list goes out as a size followed by its elements. A null list is written as
        // -1 and read back as null.
        dest.writeTypedList(attemptedImageArrayList);
        dest.writeTypedList(teacher_desc_imageArraylist);
        dest.writeTypedList(options);
    }

    public String getAttempted_text() {
        return attempted_text;
    }

    public void setAttempted_text(String attempted_text) {
        this.attempted_text = attempted_text;
    }

    /**
     * Returns the list held here, so adding to it changes what the next parcel write sends.
     */
    public ArrayList<AttemptedImage> getAttemptedImageArrayList() {
        return attemptedImageArrayList;
    }

    public void setAttemptedImageArrayList(ArrayList<AttemptedImage> attemptedImageArrayList) {
        this.attemptedImageArrayList = attemptedImageArrayList;
    }

    public String getTeacher_desc_text() {
        return teacher_desc_text;
    }

    public void setTeacher_desc_text(String teacher_desc_text) {
        this.teacher_desc_text = teacher_desc_text;
    }

    public ArrayList<AttemptedImage> getTeacher_desc_imageArraylist() {
        return teacher_desc_imageArraylist;
    }

    public void setTeacher_desc_imageArraylist(ArrayList<AttemptedImage> teacher_desc_imageArraylist) {
        this.teacher_desc_imageArraylist = teacher_desc_imageArraylist;
    }

    public String getMark_obtain() {
        return mark_obtain;
    }

    public void setMark_obtain(String mark_obtain) {
        this.mark_obtain = mark_obtain;
    }
}
