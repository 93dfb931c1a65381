package com.mivinex.parentapp.report.New_Report.Database;

/**
 * String checks of the report code.
 */
public class StringHandler {

    /** True for a string with at least one character other than white space. */
    public static boolean doesStringContainData(String value) {
        return value != null && value.trim().length() > 0;
    }

    /** True for null, an empty or blank string, or the text "null". */
    public boolean isStringEmptyOrNull(String value) {
        return !doesStringContainData(value) || value.trim().equalsIgnoreCase("null");
    }
}
