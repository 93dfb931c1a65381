/*
 * Holds aggregate test statistics from JSON, with counts and progress as ints and average time as
 * a string.
 */
package com.mivinex.parentapp.models.dashboradModels;

import com.google.gson.annotations.SerializedName;

/**
 * Each int field falls back to 0 when its key is missing, so a screen may show zeros for data that
 * was never sent.
 */
public class PerformanceStats{

	/**
	 * Kept as a string, so its format comes from the server unchanged and is not parsed here.
	 */
	@SerializedName("average_time_per_ques")
	private String averageTimePerQues;

	@SerializedName("wrong_answers")
	private int wrongAnswers;

	@SerializedName("overall_progress")
	private int overallProgress;

	/**
	 * The key must match the payload exactly as spelled here; any other spelling leaves this count
	 * at 0.
	 */
	@SerializedName("skipped_quetions")
	private int skippedQuetions;

	@SerializedName("correct_answers")
	private int correctAnswers;

	@SerializedName("total_tests")
	private int totalTests;

	public void setAverageTimePerQues(String averageTimePerQues){
		this.averageTimePerQues = averageTimePerQues;
	}

	public String getAverageTimePerQues(){
		return averageTimePerQues;
	}

	public void setWrongAnswers(int wrongAnswers){
		this.wrongAnswers = wrongAnswers;
	}

	public int getWrongAnswers(){
		return wrongAnswers;
	}

	public void setOverallProgress(int overallProgress){
		this.overallProgress = overallProgress;
	}

	public int getOverallProgress(){
		return overallProgress;
	}

	public void setSkippedQuetions(int skippedQuetions){
		this.skippedQuetions = skippedQuetions;
	}

	public int getSkippedQuetions(){
		return skippedQuetions;
	}

	public void setCorrectAnswers(int correctAnswers){
		this.correctAnswers = correctAnswers;
	}

	public int getCorrectAnswers(){
		return correctAnswers;
	}

	public void setTotalTests(int totalTests){
		this.totalTests = totalTests;
	}

	public int getTotalTests(){
		return totalTests;
	}
}
