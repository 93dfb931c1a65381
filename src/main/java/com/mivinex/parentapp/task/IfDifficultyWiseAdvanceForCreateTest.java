/*
 * Callback receiving the parsed report model, or null when none resulted.
 */
package com.mivinex.parentapp.task;

import com.mivinex.parentapp.CreateTest.Model.questioncategory_report.QuestionCategoryReportModel;

public interface IfDifficultyWiseAdvanceForCreateTest {

    void returnModel(QuestionCategoryReportModel  model);
}
