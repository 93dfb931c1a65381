/*
 * Serializable chapter entry combining display fields, a selection flag, a total question count, a
 * list of available modes and a list of topics. There is no explicit constructor, so the implicit
 * one leaves every String and list null, the flag false and the count 0. Everything is filled
 * through setters.
 */
package com.mivinex.parentapp.CreateTest.Model;

import java.io.Serializable;
import java.util.ArrayList;

public class ChapterListModel implements Serializable {

    /**
     * chapterOrder is text, so comparing it as a String puts "10" before "9"; it must be parsed to
     * order chapters numerically.
     */
    private String chapterId,
            rackTypeId,
            rackTypeName,
            chapterName,
            colorCode,
            chapterIcon,
            chapterOrder;

    /**
     * Accessed as isSelected/setSelected, and false until set.
     */
    private boolean isSelected;
    /**
     * Stays 0 until setTotal_question_count is called.
     */
    private int total_question_count;

    /**
     * Reads the field declared further down; member order within a Java class has no effect.
     */
    public ArrayList<TopicAvailableMode> getAvailable_modes() {
        return available_modes;
    }

    public int getTotal_question_count() {
        return total_question_count;
    }

    public void setTotal_question_count(int total_question_count) {
        this.total_question_count = total_question_count;
    }

    public void setAvailable_modes(ArrayList<TopicAvailableMode> available_modes) {
        this.available_modes = available_modes;
    }

    /**
     * Null until setAvailable_modes is called, so callers must check for null before iterating.
     */
    private ArrayList<TopicAvailableMode> available_modes;

    private ArrayList<TopicListModel> topicList;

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

    /**
     * Returns the stored list itself, so any edits made through it change this chapter's topics.
     */
    public ArrayList<TopicListModel> getTopicList() {
        return topicList;
    }

    public void setTopicList(ArrayList<TopicListModel> topicList) {
        this.topicList = topicList;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
