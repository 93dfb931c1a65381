package com.mivinex.parentapp.report.New_Report;

import com.mivinex.parentapp.activity.TestResultIndo;

/**
 * The result of one multiple-chapter test: the same screen as TestResultIndo, titled by the chapter
 * names MultipleChapterTestAdapter sends under "subject_namee".
 */
public class MCTTestResult extends TestResultIndo {

    @Override
    protected String getTestTitle() {
        return getIntent().getStringExtra("subject_namee");
    }
}
