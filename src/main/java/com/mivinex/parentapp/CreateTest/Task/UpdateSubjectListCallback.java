/*
 * Callback that reports a subject selection with its name, position, id, default timer string and
 * a subjectOrChapter value.
 */
package com.mivinex.parentapp.CreateTest.Task;

public interface UpdateSubjectListCallback {
     void updateSubjectList(String subject_name,int pos,int subjectId,String defaultTimer,int subjectOrChapter);
}
