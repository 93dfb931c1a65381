/*
 * Callback that receives a SubjectListModel together with a boolean isAssign flag.
 */
package com.mivinex.parentapp.Interface;

import com.mivinex.parentapp.CreateTest.Model.SubjectListModel;

public interface FragmentAttemptedAssignedListener {
    void fragmentChangeAttemptAssign(SubjectListModel subjectListModel, boolean isAssign);
}
