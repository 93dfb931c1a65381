/*
 * A single-method callback that reports whether a checkbox is now checked.
 */
package com.mivinex.parentapp.report.New_Report.Interface;

public interface CheckBoxStateInterface {

    public void onCheckBoxChanged(boolean isCheckBoxChecked);
}
