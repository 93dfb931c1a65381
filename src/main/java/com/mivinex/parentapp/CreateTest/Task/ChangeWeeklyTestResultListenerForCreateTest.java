/*
 * Defines a callback that passes a list of subject-wise create-test report models to its
 * implementer.
 */
package com.mivinex.parentapp.CreateTest.Task;

import com.mivinex.parentapp.CreateTest.Model.ModelReportSubjectWiseForCreateTest;

import java.util.ArrayList;

public interface ChangeWeeklyTestResultListenerForCreateTest {
    void changeWeeklySubjectwiseReport(ArrayList<ModelReportSubjectWiseForCreateTest> reportSubjectWiseForCreateTests);
}
