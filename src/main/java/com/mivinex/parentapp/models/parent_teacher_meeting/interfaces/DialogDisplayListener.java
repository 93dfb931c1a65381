/*
 * Callback telling its implementer whether a dialog should be shown.
 */
package com.mivinex.parentapp.models.parent_teacher_meeting.interfaces;

public interface DialogDisplayListener {

    void display_dialog(Boolean is_dialog_need);
}
