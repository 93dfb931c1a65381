/*
 * Gson-mapped totals of time spent on tests, learning, practice, live classes and "achieve", all
 * kept as strings. Four keys end in "_seconds", while time_spent_on_achieve does not, and its unit
 * is not stated here.
 */
package com.mivinex.parentapp.models;

import com.google.gson.annotations.SerializedName;

public class OverallTimeSpent{

	@SerializedName("total_test_time_seconds")
	private String totalTestTimeSeconds;

	@SerializedName("total_learn_time_seconds")
	private String totalLearnTimeSeconds;

	@SerializedName("time_spent_on_achieve")
	private String timeSpentOnAchieve;

	@SerializedName("total_practice_time_seconds")
	private String totalPracticeTimeSeconds;

	@SerializedName("total_live_class_time_seconds")
	private String totalLiveClassTimeSeconds;

	public String getTotalTestTimeSeconds() {
		return totalTestTimeSeconds;
	}

	public String getTotalLearnTimeSeconds() {
		return totalLearnTimeSeconds;
	}

	public String getTimeSpentOnAchieve() {
		return timeSpentOnAchieve;
	}

	public String getTotalPracticeTimeSeconds() {
		return totalPracticeTimeSeconds;
	}

	public String getTotalLiveClassTimeSeconds() {
		return totalLiveClassTimeSeconds;
	}

	/**
	 * The only setter, so totalLearnTimeSeconds is the only value that can be changed after Gson
	 * has filled the object.
	 */
	public void setTotalLearnTimeSeconds(String totalLearnTimeSeconds) {
		this.totalLearnTimeSeconds = totalLearnTimeSeconds;
	}

	@Override
 	public String toString(){
		return 
			"OverallTimeSpent{" + 
			"total_test_time_seconds = '" + totalTestTimeSeconds + '\'' + 
			",total_learn_time_seconds = '" + totalLearnTimeSeconds + '\'' + 
			",time_spent_on_achieve = '" + timeSpentOnAchieve + '\'' + 
			",total_practice_time_seconds = '" + totalPracticeTimeSeconds + '\'' + 
			",total_live_class_time_seconds = '" + totalLiveClassTimeSeconds + '\'' + 
			"}";
		}
}
