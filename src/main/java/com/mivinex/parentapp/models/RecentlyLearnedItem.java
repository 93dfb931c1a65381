/*
 * Describes one recently studied topic that Gson maps from JSON: topic, chapter and subject ids
 * and names, the subject's color and icon, a service group and the studied date. Every field is a
 * String bound by @SerializedName to a snake_case key. Any key missing from the JSON leaves its
 * field null.
 */
package com.mivinex.parentapp.models;

import com.google.gson.annotations.SerializedName;

public class RecentlyLearnedItem{

	@SerializedName("topic_id")
	private String topicId;

	/**
	 * The annotation value must match the incoming key character for character. The Java field
	 * name itself plays no part in the mapping.
	 */
	@SerializedName("servie_group")
	private String servieGroup;

	/**
	 * Kept as raw text; nothing here checks that it is a valid color or parses it.
	 */
	@SerializedName("subject_color")
	private String subjectColor;


	/**
	 * The date is stored exactly as received, with no format enforced, so any parsing or sorting
	 * by date happens in callers.
	 */
	@SerializedName("studied_date")
	private String studiedDate;

	@SerializedName("chapter_name")
	private String chapterName;

	@SerializedName("subject_id")
	private String subjectId;

	@SerializedName("chapter_id")
	private String chapterId;

	@SerializedName("topic_name")
	private String topicName;

	@SerializedName("subject_name")
	private String subjectName;

	@SerializedName("subject_icon")
	private String subjectIcon;

	public void setSubjectId(String subjectId) {
		this.subjectId = subjectId;
	}

	public String getSubjectId() {
		return subjectId;
	}

	public void setServieGroup(String servieGroup) {
		this.servieGroup = servieGroup;
	}

	public String getServieGroup() {
		return servieGroup;
	}

	public void setSubjectName(String subjectName) {
		this.subjectName = subjectName;
	}

	public String getSubjectName() {
		return subjectName;
	}

	public void setTopicName(String topicName) {
		this.topicName = topicName;
	}

	public String getTopicName() {
		return topicName;
	}

	public void setChapterName(String chapterName) {
		this.chapterName = chapterName;
	}

	public String getChapterName() {
		return chapterName;
	}

	public void setChapterId(String chapterId) {
		this.chapterId = chapterId;
	}

	public String getChapterId() {
		return chapterId;
	}

	public void setTopicId(String topicId) {
		this.topicId = topicId;
	}

	public String getTopicId() {
		return topicId;
	}

	public void setSubjectColor(String subjectColor) {
		this.subjectColor = subjectColor;
	}

	public String getSubjectColor() {
		return subjectColor;
	}

	public void setStudiedDate(String studiedDate) {
		this.studiedDate = studiedDate;
	}

	public String getStudiedDate() {
		return studiedDate;
	}

	public void setSubjectIcon(String subjectIcon) {
		this.subjectIcon = subjectIcon;
	}

	public String getSubjectIcon() {
		return subjectIcon;
	}

}
