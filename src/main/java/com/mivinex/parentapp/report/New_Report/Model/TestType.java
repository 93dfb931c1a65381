package com.mivinex.parentapp.report.New_Report.Model;

/**
 * A test type of the chapter test filter and whether it is selected.
 */
public class TestType {

    private String testType;
    private boolean isSelected;

    public String getTestType() {
        return testType;
    }

    public void setTestType(String testType) {
        this.testType = testType;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
