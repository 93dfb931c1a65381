/*
 * Gson model for one test result: rack id and name, paper name and total percentage, each read
 * from its snake_case JSON key.
 */
package com.mivinex.parentapp.models.parent_teacher_meeting.models;

import com.google.gson.annotations.SerializedName;

public class TestTakenItem{

	@SerializedName("rack_name")
	private String rackName;

	/**
	 * Held as a string as received, so parse it before comparing scores numerically.
	 */
	@SerializedName("total_percentage")
	private String totalPercentage;

	@SerializedName("paper_name")
	private String paperName;

	@SerializedName("rack_id")
	private String rackId;

	public void setPaperName(String paperName){
		this.paperName = paperName;
	}

	public String getPaperName(){
		return paperName;
	}

	public void setRackId(String rackId){
		this.rackId = rackId;
	}

	public String getRackId(){
		return rackId;
	}

	public void setRackName(String rackName){
		this.rackName = rackName;
	}

	public String getRackName(){
		return rackName;
	}

	public void setTotalPercentage(String totalPercentage){
		this.totalPercentage = totalPercentage;
	}

	public String getTotalPercentage(){
		return totalPercentage;
	}

}
