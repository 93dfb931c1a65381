package com.mivinex.parentapp.report.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A test in the key focus list of the subject report. Both scores are whole numbers sent as
 * Strings; callers parse them with Integer.parseInt.
 */
public class KeyFocusArea {

    @SerializedName("test_name")
    @Expose
    private String testName;
    @SerializedName("test_your_score")
    @Expose
    private String testYourScore;
    @SerializedName("test_target_score")
    @Expose
    private String testTargetScore;

    public String getTestName() {
        return testName;
    }

    public String getTestYourScore() {
        return testYourScore;
    }

    public String getTestTargetScore() {
        return testTargetScore;
    }
}
