package com.mivinex.parentapp.report.New_Report.Model;

/**
 * Raw adaptive data of one question, stored as sent.
 */
public class Model_AdaptiveRawData {

    private String question_id;
    private String deffeculty_cat;
    private String adaptive_data;

    public String getQuestion_id() {
        return question_id;
    }

    public String getDeffeculty_cat() {
        return deffeculty_cat;
    }

    public String getAdaptive_data() {
        return adaptive_data;
    }
}
