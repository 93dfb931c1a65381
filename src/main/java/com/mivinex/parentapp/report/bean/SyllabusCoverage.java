/*
 * Gson maps the syllabus coverage part into one SyllabusDetail and the two lists
 * "master_of_materials" and "content_consumption". The getters return the ArrayLists Gson built,
 * so a caller's changes to them show in this object. A missing key gives null, not an empty list.
 */
package com.mivinex.parentapp.report.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The "syllabus_coverage" part of the subject report.
 */
public class SyllabusCoverage {

    @SerializedName("syllabus_detail")
    @Expose
    private SyllabusDetail syllabusDetail;
    @SerializedName("master_of_materials")
    @Expose
    private ArrayList<MasterOfMaterial> masterOfMaterials;
    @SerializedName("content_consumption")
    @Expose
    private ArrayList<ContentConsumption> contentConsumption;

    public SyllabusDetail getSyllabusDetail() {
        return syllabusDetail;
    }

    public ArrayList<MasterOfMaterial> getMasterOfMaterials() {
        return masterOfMaterials;
    }

    public ArrayList<ContentConsumption> getContentConsumption() {
        return contentConsumption;
    }
}
