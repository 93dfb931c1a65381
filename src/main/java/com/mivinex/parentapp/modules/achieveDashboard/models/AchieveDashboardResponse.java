/*
 * Holds the achieve-dashboard reply that Gson builds from JSON: mentor contact details, several
 * status codes, a message, a user id, a nested milestone block and a base URL. Each field is tied
 * to its JSON key by @SerializedName, so a Java field may be renamed freely, but the annotation
 * string must match the server's key exactly. Keys missing from the JSON leave int fields at 0 and
 * String or object fields null, so callers cannot tell an absent code from a real 0.
 */
package com.mivinex.parentapp.modules.achieveDashboard.models;

import com.google.gson.annotations.SerializedName;

public class AchieveDashboardResponse {

	/**
	 * responseCode, mentorStatus and status are three separate ints read from three separate keys;
	 * none is derived from another here.
	 */
	@SerializedName("response_code")
	private int responseCode;

	@SerializedName("mentor_email")
	private String mentorEmail;

	@SerializedName("mentor_message")
	private String mentorMessage;

	@SerializedName("mentor_status")
	private int mentorStatus;

	@SerializedName("message")
	private String message;

	@SerializedName("mentor_profile_pic")
	private String mentorProfilePic;

	@SerializedName("mentor_id")
	private String mentorId;

	/**
	 * The key is matched letter for letter, so its spelling stays as the server sends it.
	 */
	@SerializedName("doubt_clearning_status")
	private String doubtClearningStatus;

	@SerializedName("user_id")
	private String userId;

	@SerializedName("mentor_mobile")
	private String mentorMobile;

	/**
	 * Gson parses this key's JSON object into a MilestoneDetail; it stays null when the key is
	 * absent, so getMilestoneDetail needs a null check before use.
	 */
	@SerializedName("milestone_detail")
	private MilestoneDetail milestoneDetail;

	@SerializedName("mentor_name")
	private String mentorName;

	@SerializedName("status")
	private int status;

	/**
	 * Here the field name equals the key, and its getter and setter keep the underscore form.
	 */
	@SerializedName("sma_base_url")
	private String sma_base_url;

	public void setResponseCode(int responseCode){
		this.responseCode = responseCode;
	}

	public int getResponseCode(){
		return responseCode;
	}

	public void setMentorEmail(String mentorEmail){
		this.mentorEmail = mentorEmail;
	}

	public String getMentorEmail(){
		return mentorEmail;
	}

	public void setMentorMessage(String mentorMessage){
		this.mentorMessage = mentorMessage;
	}

	public String getMentorMessage(){
		return mentorMessage;
	}

	public void setMentorStatus(int mentorStatus){
		this.mentorStatus = mentorStatus;
	}

	public int getMentorStatus(){
		return mentorStatus;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return message;
	}

	public void setMentorProfilePic(String mentorProfilePic){
		this.mentorProfilePic = mentorProfilePic;
	}

	public String getMentorProfilePic(){
		return mentorProfilePic;
	}

	public void setMentorId(String mentorId){
		this.mentorId = mentorId;
	}

	public String getMentorId(){
		return mentorId;
	}

	public void setDoubtClearningStatus(String doubtClearningStatus){
		this.doubtClearningStatus = doubtClearningStatus;
	}

	public String getDoubtClearningStatus(){
		return doubtClearningStatus;
	}

	public void setUserId(String userId){
		this.userId = userId;
	}

	public String getUserId(){
		return userId;
	}

	public void setMentorMobile(String mentorMobile){
		this.mentorMobile = mentorMobile;
	}

	public String getMentorMobile(){
		return mentorMobile;
	}

	public void setMilestoneDetail(MilestoneDetail milestoneDetail){
		this.milestoneDetail = milestoneDetail;
	}

	public MilestoneDetail getMilestoneDetail(){
		return milestoneDetail;
	}

	public void setMentorName(String mentorName){
		this.mentorName = mentorName;
	}

	public String getMentorName(){
		return mentorName;
	}

	public void setStatus(int status){
		this.status = status;
	}

	public int getStatus(){
		return status;
	}

	public String getSma_base_url() {
		return sma_base_url;
	}

	public void setSma_base_url(String sma_base_url) {
		this.sma_base_url = sma_base_url;
	}
}
