package com.mivinex.parentapp.modules.achieveDashboard.models;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the call-back request (chatsectiondata): its status and the message shown to the parent.
 */
public class SchedulCallResponse {

	@SerializedName("status")
	private String status;

	@SerializedName("message")
	private String message;

	public String getStatus(){
		return status;
	}

	public String getMessage(){
		return message;
	}
}
