package com.mivinex.parentapp.CreateTest.Model;

import java.io.Serializable;

/**
 * Percentage and color of one subject slice of the pie chart.
 */
public class Model_Subject_Performance_InfoForCreateTest implements Serializable {

    private String subject_Percentage;
    private String subject_color;

    public String getSubject_Percentage() {
        return subject_Percentage;
    }

    public String getSubject_color() {
        return subject_color;
    }
}
