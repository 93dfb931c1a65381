/*
 * A callback that hands an implementer a new boolean checkbox state.
 */
package com.mivinex.parentapp.report.New_Report.Interface;

public interface CheckBoxStateForTestTypeInterface {
   public  void onTestTypeCheckBoxChanged(boolean checkBoxState);
}
