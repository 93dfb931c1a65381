/*
 * Gson maps the "test_list" array into testList; when that key is absent, getTestList returns null
 * rather than an empty list.
 */
package com.mivinex.parentapp.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mivinex.parentapp.report.bean.TestList;

import java.util.ArrayList;

/**
 * Response of getTestList.
 */
public class ReportList {

    @SerializedName("test_list")
    @Expose
    private ArrayList<TestList> testList;

    public ArrayList<TestList> getTestList() {
        return testList;
    }
}
