/*
 * Serializable chapter entry used when creating a test, with the same display fields and selection
 * flag as ChapterListModel plus a mode id, a question count, chapter-level difficulty modes and
 * its own topic list type. The explicit no-argument constructor sets nothing, so every value
 * arrives through setters. Until those setters run, Strings and lists are null, the flag is false
 * and the count is 0.
 */
package com.mivinex.parentapp.CreateTest.Model;

import java.io.Serializable;
import java.util.ArrayList;

public class ChapterListModelForCreateTest implements Serializable {

    /**
     * modeId is held alongside the chapter's display fields and is set only through setModeId.
     */
    private String chapterId,
            rackTypeId,
            rackTypeName,
            chapterName,
            colorCode,
            chapterIcon, modeId,
            chapterOrder;

    /**
     * False until setSelected(true) is called.
     */
    private boolean isSelected;

    /**
     * Holds ChapterAvailableModeForCreateTest items, which are Serializable, so this list can be
     * carried when the model is serialized.
     */
    private ArrayList<ChapterAvailableModeForCreateTest> available_modes_chapter;
    private ArrayList<TopicListModelForCreateTest> topicList;

    /**
     * Stays 0 until setQuestionCount is called.
     */
    private int questionCount;

    public ArrayList<TopicListModelForCreateTest> getTopicList() {
        return topicList;
    }

    public void setTopicList(ArrayList<TopicListModelForCreateTest> topicList) {
        this.topicList = topicList;
    }

    public String getModeId() {
        return modeId;
    }

    public void setModeId(String modeId) {
        this.modeId = modeId;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    /**
     * Returns the stored list by reference, and null if the setter was never called.
     */
    public ArrayList<ChapterAvailableModeForCreateTest> getAvailable_modes_chapter() {
        return available_modes_chapter;
    }

    public void setAvailable_modes_chapter(ArrayList<ChapterAvailableModeForCreateTest> available_modes_chapter) {
        this.available_modes_chapter = available_modes_chapter;
    }

    /**
     * Sets no fields, so every value must come from the setters.
     */
    public ChapterListModelForCreateTest() {
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getRackTypeId() {
        return rackTypeId;
    }

    public void setRackTypeId(String rackTypeId) {
        this.rackTypeId = rackTypeId;
    }

    public String getRackTypeName() {
        return rackTypeName;
    }

    public void setRackTypeName(String rackTypeName) {
        this.rackTypeName = rackTypeName;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public String getChapterIcon() {
        return chapterIcon;
    }

    public void setChapterIcon(String chapterIcon) {
        this.chapterIcon = chapterIcon;
    }

    public String getChapterOrder() {
        return chapterOrder;
    }

    public void setChapterOrder(String chapterOrder) {
        this.chapterOrder = chapterOrder;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
