/*
 * Holds a subject's ids, name and colour with getters and setters, plus a chapter list that has
 * only a setter. Every setter stores its argument as given.
 */
package com.mivinex.parentapp.report.New_Report.Model;

import java.util.ArrayList;

/**
 * A subject with its chapters, for the progress screen.
 */
public class SubjectInfo {

    private String rackId;
    private String rack_name_id;
    private String subject_name;
    private String color_code;
    private ArrayList<ChapterInfo> chapters;

    public String getRackId() {
        return rackId;
    }

    public void setRackId(String rackId) {
        this.rackId = rackId;
    }

    public String getRack_name_id() {
        return rack_name_id;
    }

    public void setRack_name_id(String rack_name_id) {
        this.rack_name_id = rack_name_id;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    public String getColor_code() {
        return color_code;
    }

    public void setColor_code(String color_code) {
        this.color_code = color_code;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show through here, and a null
     * list is stored as null.
     */
    public void setChapters(ArrayList<ChapterInfo> chapters) {
        this.chapters = chapters;
    }
}
