/*
 * Holds one set of test performance figures that Gson reads from or writes to JSON, with each
 * field bound to a snake_case key through @SerializedName. Every value is kept as a String, so
 * callers must parse counts or times themselves, and a key absent from the JSON leaves its field
 * null.
 */
package com.mivinex.parentapp.models;

import com.google.gson.annotations.SerializedName;

public class PerformanceStats {

	@SerializedName("average_time_per_ques")
	private String averageTimePerQues;
	@SerializedName("wrong_answers")
	private String wrongAnswers;
	/**
	 * The annotation value must match the JSON key exactly as spelled. Renaming the Java field
	 * alone does not change the mapping, but editing this string breaks it.
	 */
	@SerializedName("skipped_quetions")
	private String skippedQuetions;
	@SerializedName("correct_answers")
	private String correctAnswers;
	@SerializedName("total_tests")
	private String totalTests;
	public void setAverageTimePerQues(String averageTimePerQues){
		this.averageTimePerQues = averageTimePerQues;
	}

	public String getAverageTimePerQues(){
		return averageTimePerQues;
	}

	public void setWrongAnswers(String wrongAnswers){
		this.wrongAnswers = wrongAnswers;
	}

	public String getWrongAnswers(){
		return wrongAnswers;
	}

	public void setSkippedQuetions(String skippedQuetions){
		this.skippedQuetions = skippedQuetions;
	}

	public String getSkippedQuetions(){
		return skippedQuetions;
	}

	public void setCorrectAnswers(String correctAnswers){
		this.correctAnswers = correctAnswers;
	}

	public String getCorrectAnswers(){
		return correctAnswers;
	}

	public void setTotalTests(String totalTests){
		this.totalTests = totalTests;
	}

	public String getTotalTests(){
		return totalTests;
	}

}
