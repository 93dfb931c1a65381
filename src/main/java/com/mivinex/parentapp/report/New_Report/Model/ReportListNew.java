/*
 * Top-level Gson target whose three list getters return the parsed ArrayLists directly. A list
 * whose key is absent from the response is null rather than empty, so callers must check it before
 * iterating.
 */
package com.mivinex.parentapp.report.New_Report.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Response of getAllTestList: chapter tests, quick tests and multiple-chapter tests.
 */
public class ReportListNew {

    /**
     * Only these three keys are mapped, and Gson ignores any other keys in the response.
     */
    @SerializedName("chapter_test_list")
    @Expose
    private ArrayList<ChapterTestList> chapterTestList;
    @SerializedName("quick_test_list")
    @Expose
    private ArrayList<QuickTestList> quickTestList;
    @SerializedName("multiple_chapter_test_list")
    @Expose
    private ArrayList<MultipleChapterTestList> multipleChapterTestList;

    public ArrayList<ChapterTestList> getChapterTestList() {
        return chapterTestList;
    }

    public ArrayList<QuickTestList> getQuickTestList() {
        return quickTestList;
    }

    public ArrayList<MultipleChapterTestList> getMultipleChapterTestList() {
        return multipleChapterTestList;
    }
}
