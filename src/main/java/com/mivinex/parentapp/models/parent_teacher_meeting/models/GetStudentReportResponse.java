/*
 * Gson model for a student report response. Each @SerializedName maps a snake_case JSON key onto a
 * camelCase field. The nested lpt_coverage and recently_taken_test values are parsed into
 * LptCoverage and RecentlyTakenTestItem objects.
 */
package com.mivinex.parentapp.models.parent_teacher_meeting.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetStudentReportResponse {

	@SerializedName("response_code")
	private String responseCode;

	@SerializedName("lpt_coverage")
	private LptCoverage lptCoverage;

	@SerializedName("message")
	private String message;

	/**
	 * Stays null, not empty, when the JSON omits this key, so check for null before iterating.
	 */
	@SerializedName("recently_taken_test")
	private List<RecentlyTakenTestItem> recentlyTakenTest;

	@SerializedName("status")
	private String status;

	public void setResponseCode(String responseCode){
		this.responseCode = responseCode;
	}

	public String getResponseCode(){
		return responseCode;
	}

	public void setLptCoverage(LptCoverage lptCoverage){
		this.lptCoverage = lptCoverage;
	}

	public LptCoverage getLptCoverage(){
		return lptCoverage;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return message;
	}

	public void setRecentlyTakenTest(List<RecentlyTakenTestItem> recentlyTakenTest){
		this.recentlyTakenTest = recentlyTakenTest;
	}

	public List<RecentlyTakenTestItem> getRecentlyTakenTest(){
		return recentlyTakenTest;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

}
