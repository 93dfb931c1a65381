/*
 * Plain getter and setter holder for one meeting entry: its session id, title, report date range,
 * a report-generated flag and the report path.
 */
package com.mivinex.parentapp.models.parent_teacher_meeting.models;

public class PtmListItem{
	private String sessionId;
	private String ptmTitle;
	private String reportFrom;
	private String reportTo;
	/**
	 * An int rather than a boolean, so it reads 0 until it is set. Any meaning given to other
	 * values comes from the code that sets and reads it.
	 */
	private int ifReportGenerated;
	private String reportPath;

	public void setPtmTitle(String ptmTitle){
		this.ptmTitle = ptmTitle;
	}

	public String getPtmTitle(){
		return ptmTitle;
	}

	public void setReportFrom(String reportFrom){
		this.reportFrom = reportFrom;
	}

	public String getReportFrom(){
		return reportFrom;
	}

	public void setReportTo(String reportTo){
		this.reportTo = reportTo;
	}

	public String getReportTo(){
		return reportTo;
	}

	public void setIfReportGenerated(int ifReportGenerated){
		this.ifReportGenerated = ifReportGenerated;
	}

	public int getIfReportGenerated(){
		return ifReportGenerated;
	}

	public void setSessionId(String sessionId){
		this.sessionId = sessionId;
	}

	public String getSessionId(){
		return sessionId;
	}

	public void setReportPath(String reportPath){
		this.reportPath = reportPath;
	}

	public String getReportPath(){
		return reportPath;
	}

}
