/*
 * Callback that reports a subject update with its position, the chapter item's position, the
 * default timer, a subjectOrChapter value and the chapter list, passed as a raw ArrayList.
 */
package com.mivinex.parentapp.CreateTest.Task;

import com.mivinex.parentapp.CreateTest.Model.ChapterListModelForCreateTest;

import java.util.ArrayList;

public interface UpdateSubjectListCallbackForCreateTest {
     void updateSubjectList(String subject_name, int pos, int chapter_list_itm_position, String defaultTimer, int subjectOrChapter, ArrayList chapterListModelForCreateTests);
}
