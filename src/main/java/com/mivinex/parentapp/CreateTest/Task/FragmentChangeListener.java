/*
 * Declares the callbacks an implementer receives to move between the numbered test-creation steps,
 * show or hide an overlay, and start a new test. Some steps pass along the chosen subject,
 * reckinfo string, difficulty model or start time.
 */
package com.mivinex.parentapp.CreateTest.Task;

import com.mivinex.parentapp.CreateTest.Model.DifficultyLevelModel;
import com.mivinex.parentapp.CreateTest.Model.SubjectListModelForCreateTest;

public interface FragmentChangeListener {
    void fragmentChangeStepOne(SubjectListModelForCreateTest subjectListModelForCreateTest, boolean flag);

    void fragmentChangeStepTwo(String s, boolean flag);

    void fragmentChangeDifficultyLevel();

    void fragmentChangeStepThree(DifficultyLevelModel difficultyLevelModel);
    void fragmentChangeStepFour(String reckinfo);
    void fragmentChangeStepFive(String reckinfo,String timetostart);

    void isOverlayVisible(boolean visible);

    void fragmentChangeCreateNewTest();

    void fragmentChangeStepTwoWithChapter(String chapterListModel, boolean flag);
}
