/*
 * Gson model for the three coverage percentages found under lpt_coverage, each mapped from its
 * snake_case JSON key.
 */
package com.mivinex.parentapp.models.parent_teacher_meeting.models;

import com.google.gson.annotations.SerializedName;

public class LptCoverage {

	/**
	 * All three values are kept as strings exactly as received. Parse them before any arithmetic
	 * or comparison, because as text "9" sorts after "10".
	 */
	@SerializedName("learn_coverage_percentage")
	private String learnCoveragePercentage;

	@SerializedName("practice_coverage_percentage")
	private String practiceCoveragePercentage;

	@SerializedName("test_coverage_percentage")
	private String testCoveragePercentage;

	public void setLearnCoveragePercentage(String learnCoveragePercentage){
		this.learnCoveragePercentage = learnCoveragePercentage;
	}

	public String getLearnCoveragePercentage(){
		return learnCoveragePercentage;
	}

	public void setPracticeCoveragePercentage(String practiceCoveragePercentage){
		this.practiceCoveragePercentage = practiceCoveragePercentage;
	}

	public String getPracticeCoveragePercentage(){
		return practiceCoveragePercentage;
	}

	public void setTestCoveragePercentage(String testCoveragePercentage){
		this.testCoveragePercentage = testCoveragePercentage;
	}

	public String getTestCoveragePercentage(){
		return testCoveragePercentage;
	}

}
