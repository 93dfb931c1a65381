/*
 * Six String fields filled through setters that store each argument unchanged, so a null argument
 * stays null. Time and sitting counts stay text, so summing them across services means parsing
 * them first.
 */
package com.mivinex.parentapp.report.New_Report.Model;

/**
 * Time and sittings of one service used in a chapter.
 */
public class ServiceInfo {

    private String boardServiceId;
    private String totalTime;
    private String totalSitting;
    private String serviceName;
    /**
     * The dashboard group id and the group name are set separately, and nothing here keeps the two
     * matched.
     */
    private String dashboardGroupId;
    private String groupName;

    public void setBoardServiceId(String boardServiceId) {
        this.boardServiceId = boardServiceId;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    public void setTotalSitting(String totalSitting) {
        this.totalSitting = totalSitting;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setDashboardGroupId(String dashboardGroupId) {
        this.dashboardGroupId = dashboardGroupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
