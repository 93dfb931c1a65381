/*
 * Holds one service's assessment report as Gson maps it from JSON keys, with a nested list of
 * subject items, and lets Android carry it between components as a Parcelable. The parcel
 * constructor reads the six fields in exactly the order writeToParcel writes them, so the two must
 * change together.
 */
package com.mivinex.parentapp.models.GTS_SAH_Reports;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AssessmentReportsItem implements Parcelable {

	@SerializedName("service_icon")
	private String serviceIcon;

	@SerializedName("subject_list")
	private List<SubjectListItem> subjectList;

	@SerializedName("service_name")
	private String serviceName;

	@SerializedName("service_id")
	private int serviceId;

	@SerializedName("assigned")
	private int assigned;

	@SerializedName("attempted")
	private int attempted;


	/**
	 * Reads a string, a typed list, a string, then three ints, mirroring writeToParcel; moving one
	 * read or write on either side shifts every later value. createTypedArrayList gives back null
	 * when a null list was written.
	 */
	protected AssessmentReportsItem(Parcel in) {
		serviceIcon = in.readString();
		subjectList = in.createTypedArrayList(SubjectListItem.CREATOR);
		serviceName = in.readString();
		serviceId = in.readInt();
		assigned = in.readInt();
		attempted = in.readInt();
	}

	public static final Creator<AssessmentReportsItem> CREATOR = new Creator<AssessmentReportsItem>() {
		@Override
		public AssessmentReportsItem createFromParcel(Parcel in) {
			return new AssessmentReportsItem(in);
		}

		@Override
		public AssessmentReportsItem[] newArray(int size) {
			return new AssessmentReportsItem[size];
		}
	};

	public void setServiceIcon(String serviceIcon){
		this.serviceIcon = serviceIcon;
	}

	public String getServiceIcon(){
		return serviceIcon;
	}

	public void setSubjectList(List<SubjectListItem> subjectList){
		this.subjectList = subjectList;
	}

	public List<SubjectListItem> getSubjectList(){
		return subjectList;
	}

	public void setServiceName(String serviceName){
		this.serviceName = serviceName;
	}

	public String getServiceName(){
		return serviceName;
	}

	public void setServiceId(int serviceId){
		this.serviceId = serviceId;
	}

	public int getServiceId(){
		return serviceId;
	}

	public void setAssigned(int assigned){
		this.assigned = assigned;
	}

	public int getAssigned(){
		return assigned;
	}

	public void setAttempted(int attempted){
		this.attempted = attempted;
	}

	public int getAttempted(){
		return attempted;
	}

	/**
	 * Gson uses this no-argument constructor, so ints missing from the JSON stay 0; for example, a
	 * payload without "attempted" reads as 0 attempted rather than failing.
	 */
	public AssessmentReportsItem() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(serviceIcon);
		dest.writeTypedList(subjectList);
		dest.writeString(serviceName);
		dest.writeInt(serviceId);
		dest.writeInt(assigned);
		dest.writeInt(attempted);
	}
}
