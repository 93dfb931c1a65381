/*
 * Gson model for one subject within recently_taken_test: the subject's id, name and icon, plus the
 * tests taken in that subject as TestTakenItem entries.
 */
package com.mivinex.parentapp.models.parent_teacher_meeting.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecentlyTakenTestItem {

	/**
	 * Null when the JSON has no test_taken key; an empty JSON array gives an empty list instead.
	 */
	@SerializedName("test_taken")
	private List<TestTakenItem> testTaken;

	@SerializedName("subject_name")
	private String subjectName;

	@SerializedName("subject_id")
	private String subjectId;

	@SerializedName("subject_icon")
	private String subjectIcon;

	public void setSubjectId(String subjectId){
		this.subjectId = subjectId;
	}

	public String getSubjectId(){
		return subjectId;
	}

	public void setTestTaken(List<TestTakenItem> testTaken){
		this.testTaken = testTaken;
	}

	public List<TestTakenItem> getTestTaken(){
		return testTaken;
	}

	public void setSubjectName(String subjectName){
		this.subjectName = subjectName;
	}

	public String getSubjectName(){
		return subjectName;
	}

	public void setSubjectIcon(String subjectIcon){
		this.subjectIcon = subjectIcon;
	}

	public String getSubjectIcon(){
		return subjectIcon;
	}

}
