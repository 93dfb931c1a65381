/*
 * Maps an engagement report onto five parts, each under its SerializedName key: a difficulty-time
 * correlation, a list of subject-wise peer comparisons, overall time spent, time spent on live
 * lectures, and a status code. There are no setters, so deserialization fills the fields and the
 * getters return them as stored.
 */
package com.mivinex.parentapp.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EngagementInAppResponse{

	@SerializedName("difficulty_time_correlation")
	private DifficultyTimeCorrelation difficultyTimeCorrelation;

	@SerializedName("overall_subject_wise_peer_comparison")
	private List<OverallSubjectWisePeerComparisonItem> overallSubjectWisePeerComparison;

	@SerializedName("overall_time_spent")
	private OverallTimeSpent overallTimeSpent;

	/**
	 * Status is a primitive int, so a missing key reads as 0, not null.
	 */
	@SerializedName("status")
	private int status;

	@SerializedName("time_spent_on_live_lecture")
	private TimeSpentOnLiveLecture timeSpentOnLiveLecture;

	public DifficultyTimeCorrelation getDifficultyTimeCorrelation(){
		return difficultyTimeCorrelation;
	}

	public List<OverallSubjectWisePeerComparisonItem> getOverallSubjectWisePeerComparison(){
		return overallSubjectWisePeerComparison;
	}

	public OverallTimeSpent getOverallTimeSpent(){
		return overallTimeSpent;
	}

	public TimeSpentOnLiveLecture getTimeSpentOnLiveLecture(){
		return timeSpentOnLiveLecture;
	}

	public int getStatus(){
		return status;
	}

	/**
	 * Status is appended last, after the other four fields, regardless of where it is declared.
	 */
	@Override
 	public String toString(){
		return 
			"EngagementInAppResponse{" + 
			"difficulty_time_correlation = '" + difficultyTimeCorrelation + '\'' + 
			",overall_subject_wise_peer_comparison = '" + overallSubjectWisePeerComparison + '\'' + 
			",overall_time_spent = '" + overallTimeSpent + '\'' + 
			",time_spent_on_live_lecture = '" + timeSpentOnLiveLecture + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
