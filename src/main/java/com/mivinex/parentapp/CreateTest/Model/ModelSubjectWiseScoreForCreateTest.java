/*
 * Plain holder for one subject's score row; all six values are Strings stored exactly as set, with
 * no parsing or checks, so a caller that needs numbers from get_score or total_score must convert
 * them itself.
 */
package com.mivinex.parentapp.CreateTest.Model;

import java.io.Serializable;

/**
 * Score of one subject shown in the mock test report. get_score and total_score are whole numbers.
 */
public class ModelSubjectWiseScoreForCreateTest implements Serializable {

    private String subject_id;
    private String subject_name;
    /**
     * Holds whatever image address the caller supplies; the class neither loads nor checks it.
     */
    private String imageUrl;
    private String get_score;
    private String total_score;
    private String color_code;

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getGet_score() {
        return get_score;
    }

    public void setGet_score(String get_score) {
        this.get_score = get_score;
    }

    public String getTotal_score() {
        return total_score;
    }

    public void setTotal_score(String total_score) {
        this.total_score = total_score;
    }

    public String getColor_code() {
        return color_code;
    }

    public void setColor_code(String color_code) {
        this.color_code = color_code;
    }
}
