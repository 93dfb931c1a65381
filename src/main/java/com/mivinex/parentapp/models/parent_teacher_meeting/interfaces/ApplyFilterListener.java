/*
 * Callback that receives class, section and student ids to filter by.
 */
package com.mivinex.parentapp.models.parent_teacher_meeting.interfaces;

public interface ApplyFilterListener {
    void apply_filter( String class_id,String section_id,String student_id);
}
