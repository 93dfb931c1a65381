/*
 * Callback that hands a single URL string to its implementer.
 */
package com.mivinex.parentapp.models.parent_teacher_meeting.interfaces;

public interface GetResponsePtm {
    void itemListener(String url);
}
