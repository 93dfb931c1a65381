package com.mivinex.parentapp.modules.mvp.data.network.responses;

import com.google.gson.annotations.SerializedName;

public class StudyDetail {

    @SerializedName("chapter_name")
    private String chapterName;
    /**
     * The next three values feed SchoolReportsUtil's study-wise performance chart lists; their
     * keys are inferred. Boxed, so missing values stay null.
     */
    @SerializedName("no_of_days")
    private Double noOfDays;
    @SerializedName("test_performance")
    private Double testPerformance;
    @SerializedName("peer_performance")
    private Double peerPerformance;

    public String getChapterName() {
        return chapterName;
    }

    public Double getNoOfDays() {
        return noOfDays;
    }

    public Double getTestPerformance() {
        return testPerformance;
    }

    public Double getPeerPerformance() {
        return peerPerformance;
    }
}
