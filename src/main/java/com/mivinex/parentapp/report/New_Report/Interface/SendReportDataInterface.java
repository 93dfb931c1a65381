/*
 * A no-argument callback asking the implementer to refresh its user interface.
 */
package com.mivinex.parentapp.report.New_Report.Interface;

public interface SendReportDataInterface {
    public void updateUi();
}
