package com.mivinex.parentapp.report.New_Report.Model;

import java.util.ArrayList;

/**
 * Shared progress list; CommentsDataSource replaces it on every call.
 */
public class ProgressInfo {

    public static ArrayList<SubjectInfo> progress;
}
