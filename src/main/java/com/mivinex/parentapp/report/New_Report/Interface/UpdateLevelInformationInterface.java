/*
 * A callback that passes a level name string on to the implementer.
 */
package com.mivinex.parentapp.report.New_Report.Interface;

public interface UpdateLevelInformationInterface {
    void updateLevelInfo(String levelName);
}
