/*
 * Read-only, Gson-mapped record comparing a subject's own percentage with the peer percentage. It
 * has no setters, so the fields get values only from Gson, which sets them by reflection using the
 * @SerializedName keys.
 */
package com.mivinex.parentapp.models;

import com.google.gson.annotations.SerializedName;

public class OverallSubjectWisePeerComparisonItem {

    @SerializedName("my_percentage")
    private String myPercentage;

    @SerializedName("subject_name")
    private String subjectName;

    @SerializedName("peer_percentage")
    private String peerPercentage;

    public String getMyPercentage() {
        return myPercentage;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getPeerPercentage() {
        return peerPercentage;
    }

    @Override
 	public String toString(){
		return 
			"OverallSubjectWisePeerComparisonItem{" + 
			"my_percentage = '" + myPercentage + '\'' + 
			",subject_name = '" + subjectName + '\'' + 
			",peer_percentage = '" + peerPercentage + '\'' + 
			"}";
		}
}
