/*
 * Callback with one method that receives a URL string from its caller.
 */
package com.mivinex.parentapp.models.parent_teacher_meeting.interfaces;

public interface GetResponsePtmReportSection {

   public void itemListener(String url);
}
