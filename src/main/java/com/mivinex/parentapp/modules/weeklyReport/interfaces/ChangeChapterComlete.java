/*
 * Single-method callback contract; implementers are handed an int index when notified.
 */
package com.mivinex.parentapp.modules.weeklyReport.interfaces;

public interface ChangeChapterComlete {
    void onSubjectChange(int index);
}
