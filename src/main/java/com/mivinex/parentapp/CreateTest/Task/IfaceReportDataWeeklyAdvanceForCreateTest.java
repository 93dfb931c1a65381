/*
 * Callback receiving a parsed full test report, or null when none could be built.
 */
package com.mivinex.parentapp.CreateTest.Task;

import com.mivinex.parentapp.CreateTest.Model.ReportListWeeklyTestModelForCreateTest;

public interface IfaceReportDataWeeklyAdvanceForCreateTest {
    public void getReportListWeeklyModel(ReportListWeeklyTestModelForCreateTest mReportListModels);
}
