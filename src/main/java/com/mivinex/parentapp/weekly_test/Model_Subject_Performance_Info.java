/*
 * Describes one subject's performance as strings: id, name, percentage, color, icon, an
 * improvement message and a status. It also holds the chapters listed for improvement. Every
 * string starts empty and the chapter list starts as an empty ArrayList, so getters return
 * non-null values until a setter passes null. The percentage stays text, and parsing it is left to
 * whoever reads it.
 */
package com.mivinex.parentapp.weekly_test;

import java.util.ArrayList;

public class Model_Subject_Performance_Info {

    /**
     * Several fields begin with a capital letter, so their setters assign them without this.
     */
    String Subject_id = "",
            Subject_name = "",
            Subject_Percentage = "",
            subject_color = "",
            subject_icon = "",
            Improve_message = "",
            Improve_status = "";
    ArrayList<Model_ImprovementArea> modelImprovementAreas_list = new ArrayList<>();


    public String getSubject_icon() {
        return subject_icon;
    }

    public void setSubject_icon(String subject_icon) {
        this.subject_icon = subject_icon;
    }

    public String getSubject_id() {
        return Subject_id;
    }

    public void setSubject_id(String subject_id) {
        Subject_id = subject_id;
    }

    public String getSubject_name() {
        return Subject_name;
    }

    public void setSubject_name(String subject_name) {
        Subject_name = subject_name;
    }

    public String getSubject_Percentage() {
        return Subject_Percentage;
    }

    public void setSubject_Percentage(String subject_Percentage) {
        Subject_Percentage = subject_Percentage;
    }

    public String getSubject_color() {
        return subject_color;
    }

    public void setSubject_color(String subject_color) {
        this.subject_color = subject_color;
    }

    public String getImprove_message() {
        return Improve_message;
    }

    public void setImprove_message(String improve_message) {
        Improve_message = improve_message;
    }

    public String getImprove_status() {
        return Improve_status;
    }

    public void setImprove_status(String improve_status) {
        Improve_status = improve_status;
    }

    /**
     * Returns the held list itself, so adding to it changes this model's list.
     */
    public ArrayList<Model_ImprovementArea> getModelImprovementAreas_list() {
        return modelImprovementAreas_list;
    }

    public void setModelImprovementAreas_list(ArrayList<Model_ImprovementArea> modelImprovementAreas_list) {
        this.modelImprovementAreas_list = modelImprovementAreas_list;
    }
}
