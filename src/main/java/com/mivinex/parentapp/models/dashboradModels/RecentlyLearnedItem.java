/*
 * Holds one recently studied chapter or topic, with its subject, title, study dates and colour.
 * Gson fills it from JSON, and Android can pass it between components as a Parcelable.
 * writeToParcel writes the ten string fields and the Parcel constructor reads them back in the
 * same sequence, so that sequence is the parcel format and both methods must change together.
 */
package com.mivinex.parentapp.models.dashboradModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * No public constructor is declared, so Gson allocates instances without running one, and only
 * keys present in the JSON become non-null.
 */
public class RecentlyLearnedItem implements Parcelable {

	@SerializedName("subject_id")
	private String subjectId;

	@SerializedName("chapter_topic_id")
	private String chapterTopicId;

	@SerializedName("chapter_topic_name")
	private String chapterTopicName;

	@SerializedName("studied")
	private String studied;

	/**
	 * The key must match the payload's spelling exactly as written here, or the field stays null.
	 */
	@SerializedName("servie_group")
	private String servieGroup;

	@SerializedName("subject_name")
	private String subjectName;

	@SerializedName("title_name")
	private String titleName;

	@SerializedName("studied_date")
	private String studiedDate;

	@SerializedName("date_today")
	private String dateToday;

	@SerializedName("subject_color")
	private String subject_color;

	/**
	 * Every field is a string, so an order mismatch would not throw; swapping two reads would
	 * quietly store, for example, the subject name in the title field.
	 */
	protected RecentlyLearnedItem(Parcel in) {
		subjectId = in.readString();
		chapterTopicId = in.readString();
		chapterTopicName = in.readString();
		studied = in.readString();
		servieGroup = in.readString();
		subjectName = in.readString();
		titleName = in.readString();
		studiedDate = in.readString();
		dateToday = in.readString();
		subject_color = in.readString();
	}

	/**
	 * RecentlyLearnedRespnse also uses this to rebuild its list through createTypedArrayList.
	 */
	public static final Creator<RecentlyLearnedItem> CREATOR = new Creator<RecentlyLearnedItem>() {
		@Override
		public RecentlyLearnedItem createFromParcel(Parcel in) {
			return new RecentlyLearnedItem(in);
		}

		@Override
		public RecentlyLearnedItem[] newArray(int size) {
			return new RecentlyLearnedItem[size];
		}
	};

	public void setSubjectId(String subjectId){
		this.subjectId = subjectId;
	}

	public String getSubjectId(){
		return subjectId;
	}

	public void setChapterTopicId(String chapterTopicId){
		this.chapterTopicId = chapterTopicId;
	}

	public String getChapterTopicId(){
		return chapterTopicId;
	}

	public void setChapterTopicName(String chapterTopicName){
		this.chapterTopicName = chapterTopicName;
	}

	public String getChapterTopicName(){
		return chapterTopicName;
	}

	public void setStudied(String studied){
		this.studied = studied;
	}

	public String getStudied(){
		return studied;
	}

	public void setServieGroup(String servieGroup){
		this.servieGroup = servieGroup;
	}

	public String getServieGroup(){
		return servieGroup;
	}

	public void setSubjectName(String subjectName){
		this.subjectName = subjectName;
	}

	public String getSubjectName(){
		return subjectName;
	}

	public void setTitleName(String titleName){
		this.titleName = titleName;
	}

	public String getTitleName(){
		return titleName;
	}

	public void setStudiedDate(String studiedDate){
		this.studiedDate = studiedDate;
	}

	public String getStudiedDate(){
		return studiedDate;
	}

	public void setDateToday(String dateToday){
		this.dateToday = dateToday;
	}

	public String getDateToday(){
		return dateToday;
	}

	public String getSubject_color() {
		return subject_color;
	}

	public void setSubject_color(String subject_color) {
		this.subject_color = subject_color;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes fields in the order the Parcel constructor reads them; a new field must go at the
		// same position in both.
		dest.writeString(subjectId);
		dest.writeString(chapterTopicId);
		dest.writeString(chapterTopicName);
		dest.writeString(studied);
		dest.writeString(servieGroup);
		dest.writeString(subjectName);
		dest.writeString(titleName);
		dest.writeString(studiedDate);
		dest.writeString(dateToday);
		dest.writeString(subject_color);
	}
}
