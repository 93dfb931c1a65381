/*
 * Describes one subject with its id, name, color code, icon, rack type id and name, order value,
 * selection flag and list of chapters. There is only the implicit no-argument constructor, so
 * every String and the chapter list start as null and isSelected starts as false until the setters
 * fill them.
 */
package com.mivinex.parentapp.CreateTest.Model;

import java.io.Serializable;
import java.util.ArrayList;

public class SubjectListModel implements Serializable{

    private String rackTypeName,colorCode,subjectIcon,subjectName,subjectId;
    private String rackTypeId;

    private boolean isSelected;

    /**
     * The order is held as text, so if orders are compared as Strings, "10" sorts before "2".
     */
    private String subjectOrder;
    private ArrayList<ChapterListModel> chapterList;

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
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

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }



    public String getSubjectIcon() {
        return subjectIcon;
    }

    public void setSubjectIcon(String subjectIcon) {
        this.subjectIcon = subjectIcon;
    }

    public String getSubjectOrder() {
        return subjectOrder;
    }

    public void setSubjectOrder(String subjectOrder) {
        this.subjectOrder = subjectOrder;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing chapters through it
     * changes this subject. It is null if setChapterList was never called.
     */
    public ArrayList<ChapterListModel> getChapterList() {
        return chapterList;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setChapterList(ArrayList<ChapterListModel> chapterList) {
        this.chapterList = chapterList;
    }
}
