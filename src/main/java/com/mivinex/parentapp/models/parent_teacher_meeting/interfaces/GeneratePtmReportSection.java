/*
 * Callback that hands a single message string to its implementer.
 */
package com.mivinex.parentapp.models.parent_teacher_meeting.interfaces;

public interface GeneratePtmReportSection {
    void itemListenerPtm(String msg);
}
