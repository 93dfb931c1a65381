/*
 * Outgoing request body for scheduling a call, filled in one step by the constructor and turned
 * into JSON by Gson under the annotated keys. The class only carries values: it does not validate,
 * default or compute any of them, including the checksum, which the caller supplies. Setters allow
 * single values to be replaced after construction and before serialization.
 */
package com.mivinex.parentapp.modules.achieveDashboard.models;

import com.google.gson.annotations.SerializedName;

public class SchedulCallRequest{

	@SerializedName("address")
	private String address;

	@SerializedName("request_type")
	private String requestType;

	@SerializedName("apikey")
	private String apikey;

	@SerializedName("city")
	private String city;

	/**
	 * demoDate is a free String; no date format is enforced here, so the caller must format it as
	 * the server expects.
	 */
	@SerializedName("demo_date")
	private String demoDate;

	@SerializedName("class_id")
	private String classId;

	@SerializedName("mobile_no")
	private String mobileNo;

	/**
	 * cityAreaId and cityArea, like cityId and city, are passed separately; nothing here keeps an
	 * id and its name consistent.
	 */
	@SerializedName("city_area_id")
	private String cityAreaId;

	@SerializedName("city_area")
	private String cityArea;

	@SerializedName("source")
	private String source;

	@SerializedName("app_name")
	private String appName;

	@SerializedName("user_id")
	private String userId;

	@SerializedName("board_id")
	private String boardId;

	@SerializedName("name")
	private String name;

	/**
	 * checksum is stored as given and never recomputed, so changing another field through a setter
	 * after the checksum was computed does not update it.
	 */
	@SerializedName("checksum")
	private String checksum;

	@SerializedName("action")
	private String action;

	@SerializedName("email")
	private String email;

	@SerializedName("city_id")
	private String cityId;

	/**
	 * The eighteen parameters follow the field declaration order, address first and cityId last.
	 * All are Strings, so swapping two arguments still compiles and silently sends each value
	 * under the other's key; for example, passing city where cityId is expected puts the city name
	 * under city_id.
	 */
	public SchedulCallRequest(String address, String requestType, String apikey, String city, String demoDate, String classId, String mobileNo, String cityAreaId, String cityArea, String source, String appName, String userId, String boardId, String name, String checksum, String action, String email, String cityId) {
		this.address = address;
		this.requestType = requestType;
		this.apikey = apikey;
		this.city = city;
		this.demoDate = demoDate;
		this.classId = classId;
		this.mobileNo = mobileNo;
		this.cityAreaId = cityAreaId;
		this.cityArea = cityArea;
		this.source = source;
		this.appName = appName;
		this.userId = userId;
		this.boardId = boardId;
		this.name = name;
		this.checksum = checksum;
		this.action = action;
		this.email = email;
		this.cityId = cityId;
	}

	/**
	 * Each setter overwrites one field; the JSON reflects whatever values are set at the moment
	 * Gson writes the object.
	 */
	public void setAddress(String address){
		this.address = address;
	}

	public String getAddress(){
		return address;
	}

	public void setRequestType(String requestType){
		this.requestType = requestType;
	}

	public String getRequestType(){
		return requestType;
	}

	public void setApikey(String apikey){
		this.apikey = apikey;
	}

	public String getApikey(){
		return apikey;
	}

	public void setCity(String city){
		this.city = city;
	}

	public String getCity(){
		return city;
	}

	public void setDemoDate(String demoDate){
		this.demoDate = demoDate;
	}

	public String getDemoDate(){
		return demoDate;
	}

	public void setClassId(String classId){
		this.classId = classId;
	}

	public String getClassId(){
		return classId;
	}

	public void setMobileNo(String mobileNo){
		this.mobileNo = mobileNo;
	}

	public String getMobileNo(){
		return mobileNo;
	}

	public void setCityAreaId(String cityAreaId){
		this.cityAreaId = cityAreaId;
	}

	public String getCityAreaId(){
		return cityAreaId;
	}

	public void setCityArea(String cityArea){
		this.cityArea = cityArea;
	}

	public String getCityArea(){
		return cityArea;
	}

	public void setSource(String source){
		this.source = source;
	}

	public String getSource(){
		return source;
	}

	public void setAppName(String appName){
		this.appName = appName;
	}

	public String getAppName(){
		return appName;
	}

	public void setUserId(String userId){
		this.userId = userId;
	}

	public String getUserId(){
		return userId;
	}

	public void setBoardId(String boardId){
		this.boardId = boardId;
	}

	public String getBoardId(){
		return boardId;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setChecksum(String checksum){
		this.checksum = checksum;
	}

	public String getChecksum(){
		return checksum;
	}

	public void setAction(String action){
		this.action = action;
	}

	public String getAction(){
		return action;
	}

	public void setEmail(String email){
		this.email = email;
	}

	public String getEmail(){
		return email;
	}

	public void setCityId(String cityId){
		this.cityId = cityId;
	}

	public String getCityId(){
		return cityId;
	}
}
