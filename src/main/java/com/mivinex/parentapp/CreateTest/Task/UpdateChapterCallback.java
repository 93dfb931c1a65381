/*
 * Callback through which a changed chapter model is reported together with its list position.
 */
package com.mivinex.parentapp.CreateTest.Task;

import com.mivinex.parentapp.CreateTest.Model.ChapterListModelForCreateTest;

public interface UpdateChapterCallback {

     void updateChapter(ChapterListModelForCreateTest chapterListModelForCreateTest, int position);
}
