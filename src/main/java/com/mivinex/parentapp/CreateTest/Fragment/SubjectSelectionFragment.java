/*
 * Empty subclass of CreateTestBaseFragment that adds no fields or behaviour.
 */
package com.mivinex.parentapp.CreateTest.Fragment;

public class SubjectSelectionFragment extends CreateTestBaseFragment {
}
