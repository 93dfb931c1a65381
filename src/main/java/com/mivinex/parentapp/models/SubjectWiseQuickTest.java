package com.mivinex.parentapp.models;

/**
 * One subject tab of the personalised journey report, built from "subject_wise_quick_test".
 */
public class SubjectWiseQuickTest {

    private String subjectName;
    private String subjectId;

    /**
     * Only the third (subject name) and fourth (subject id) values are kept; the only caller
     * passes blanks for the others.
     */
    public SubjectWiseQuickTest(String value1, String value2, String subjectName, String subjectId, String value5, String value6, String value7) {
        this.subjectName = subjectName;
        this.subjectId = subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getSubjectId() {
        return subjectId;
    }
}
