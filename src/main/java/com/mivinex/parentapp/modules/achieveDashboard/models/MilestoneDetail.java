/*
 * Milestone counts parsed by Gson from the nested milestone_detail object of
 * AchieveDashboardResponse. The counts are held as Strings, so they must be parsed before any
 * arithmetic, and a key missing from the JSON leaves its field null.
 */
package com.mivinex.parentapp.modules.achieveDashboard.models;

import com.google.gson.annotations.SerializedName;

public class MilestoneDetail {

	@SerializedName("total_milestones")
	private String totalMilestones;

	@SerializedName("completed_milestones")
	private String completedMilestones;

	/**
	 * The key spelling must match the server's exactly.
	 */
	@SerializedName("incompleted_milestones")
	private String incompletedMilestones;

	public void setTotalMilestones(String totalMilestones){
		this.totalMilestones = totalMilestones;
	}

	public String getTotalMilestones(){
		return totalMilestones;
	}

	public void setCompletedMilestones(String completedMilestones){
		this.completedMilestones = completedMilestones;
	}

	public String getCompletedMilestones(){
		return completedMilestones;
	}

	public void setIncompletedMilestones(String incompletedMilestones){
		this.incompletedMilestones = incompletedMilestones;
	}

	public String getIncompletedMilestones(){
		return incompletedMilestones;
	}
}
