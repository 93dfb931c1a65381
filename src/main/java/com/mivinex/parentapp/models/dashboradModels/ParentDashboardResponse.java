/*
 * Models the full dashboard payload that Gson maps from JSON: status, code and message, plus
 * nested performance stats, Bloom categories, recently learned items, syllabus and test results,
 * per-subject performance and coverage lists, and school details. Gson binds fields by key name,
 * not by where they are declared, so the fields placed among the accessors map like the rest. Each
 * list and nested object stays null when its key is absent.
 */
package com.mivinex.parentapp.models.dashboradModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ParentDashboardResponse {

	@SerializedName("performance_stats")
	private PerformanceStats performanceStats;

	@SerializedName("blooms")
	private List<Blooms> blooms;

	@SerializedName("recently_learned")
	private List<RecentlyLearnedItem> recentlyLearned;

	@SerializedName("message")
	private String message;

	@SerializedName("user_id")
	private String userId;

	@SerializedName("syllabus_coverage")
	private SyllabusCoverage syllabusCoverage;

	@SerializedName("test_performance")
	private TestPerformance testPerformance;

	/**
	 * Its OverallPerformanceItem entries are Parcelable, so they can be passed between Android
	 * components one by one or as an ArrayList.
	 */
	@SerializedName("overall_performance")
	private List<OverallPerformanceItem> overallPerformance;

	/**
	 * These int fields become 0 when status or response_code is missing, which cannot be told
	 * apart from a 0 actually sent.
	 */
	@SerializedName("status")
	private int status;

	@SerializedName("response_code")
	private int responseCode;

	@Expose
	@SerializedName("achieve_status")
	private String achieveStatus;

	public SchoolAtHomeItem getSchool_at_home() {
		return school_at_home;
	}

	public void setSchool_at_home(SchoolAtHomeItem school_at_home) {
		this.school_at_home = school_at_home;
	}
	public SchoolDetailsItem getSchool_details() {
		return school_details;
	}


	public void setSchool_details(SchoolDetailsItem school_details) {
		this.school_details = school_details;
	}
	/**
	 * SchoolAtHomeItem is Serializable, so this value can be placed in an Intent extra or Bundle
	 * as it is.
	 */
	@SerializedName("school_at_home")
	private SchoolAtHomeItem school_at_home;

	@SerializedName("school_details")
	private SchoolDetailsItem school_details;

	public List<Blooms> getBlooms() {
		return blooms;
	}

	public void setBlooms(List<Blooms> blooms) {
		this.blooms = blooms;
	}

	public void setRecentlyLearned(List<RecentlyLearnedItem> recentlyLearned){
		this.recentlyLearned = recentlyLearned;
	}

	public List<RecentlyLearnedItem> getRecentlyLearned(){
		return recentlyLearned;
	}

	public void setResponseCode(int responseCode){
		this.responseCode = responseCode;
	}

	public int getResponseCode(){
		return responseCode;
	}

	public void setUserId(String userId){
		this.userId = userId;
	}

	public String getUserId(){
		return userId;
	}

	public void setSyllabusCoverage(SyllabusCoverage syllabusCoverage){
		this.syllabusCoverage = syllabusCoverage;
	}

	public SyllabusCoverage getSyllabusCoverage(){
		return syllabusCoverage;
	}

	public void setPerformanceStats(PerformanceStats performanceStats){
		this.performanceStats = performanceStats;
	}

	public PerformanceStats getPerformanceStats(){
		return performanceStats;
	}

	public void setOverallCoverage(List<OverallCoverageItem> overallCoverage){
		this.overallCoverage = overallCoverage;
	}

	public List<OverallCoverageItem> getOverallCoverage(){
		return overallCoverage;
	}

	@SerializedName("overall_coverage")
	private List<OverallCoverageItem> overallCoverage;

	public void setTestPerformance(TestPerformance testPerformance){
		this.testPerformance = testPerformance;
	}

	public TestPerformance getTestPerformance(){
		return testPerformance;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return message;
	}

	public void setOverallPerformance(List<OverallPerformanceItem> overallPerformance){
		this.overallPerformance = overallPerformance;
	}

	public List<OverallPerformanceItem> getOverallPerformance(){
		return overallPerformance;
	}

	public void setStatus(int status){
		this.status = status;
	}

	public int getStatus(){
		return status;
	}

	public String getAchieveStatus() {
		return achieveStatus;
	}

	public void setAchieveStatus(String achieveStatus) {
		this.achieveStatus = achieveStatus;
	}

}
