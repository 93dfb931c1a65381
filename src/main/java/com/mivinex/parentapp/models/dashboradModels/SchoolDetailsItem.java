/*
 * Holds one school entry from a JSON payload, with Gson mapping each snake_case key to a field
 * through @SerializedName. Every value, including ids and the registered-student flag, is kept as
 * a String, and the class does no parsing or checking of its own. It implements Serializable so a
 * whole instance can be written out with Java serialization, and all ten fields are plain Strings
 * that serialize directly.
 */
package com.mivinex.parentapp.models.dashboradModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SchoolDetailsItem implements Serializable {

    /**
     * Gson's String adapter also accepts a JSON number or boolean for this key and stores its
     * text, so an id sent as 42 reads back as "42".
     */
    @SerializedName("school_id")
    @Expose
    private String school_id;
    @SerializedName("school_name")
    @Expose
    private String school_name;
    @SerializedName("school_address")
    @Expose
    private String school_address;

    @SerializedName("affiliation")
    @Expose
    private String affiliation;

    /**
     * The JSON key is "class", a reserved word in Java, so the value lands in student_class; the
     * field can be renamed as long as this annotation keeps "class".
     */
    @SerializedName("class")
    @Expose
    private String student_class;

    @SerializedName("section")
    @Expose
    private String student_section;

    @SerializedName("section_id")
    @Expose
    private String student_section_id;

    /**
     * Kept as text, not a boolean, so callers compare the string themselves; a JSON true arrives
     * as "true" and an absent key leaves null.
     */
    @SerializedName("is_registered_school_student")
    @Expose
    private String is_registered_school_student;

    @SerializedName("school_emblem_url")
    @Expose
    private String school_emblem_url;

    @SerializedName("go_to_school_info")
    @Expose
    private String go_to_school_info;

    /**
     * Leaves every field null; Gson can build instances through this before filling in the keys
     * found in the JSON.
     */
    public SchoolDetailsItem() {
    }

    /**
     * All ten parameters are Strings in field order, so the compiler cannot catch two swapped
     * arguments, such as section and section_id; keep call sites in this order.
     */
    public SchoolDetailsItem(String school_id, String school_name, String school_address, String affiliation, String student_class, String student_section, String student_section_id, String is_registered_school_student, String school_emblem_url, String go_to_school_info) {
        this.school_id = school_id;
        this.school_name = school_name;
        this.school_address = school_address;
        this.affiliation = affiliation;
        this.student_class = student_class;
        this.student_section = student_section;
        this.student_section_id = student_section_id;
        this.is_registered_school_student = is_registered_school_student;
        this.school_emblem_url = school_emblem_url;
        this.go_to_school_info = go_to_school_info;
    }

    public String getSchool_id() {
        return school_id;
    }

    public void setSchool_id(String school_id) {
        this.school_id = school_id;
    }

    public String getSchool_name() {
        return school_name;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public String getSchool_address() {
        return school_address;
    }

    public void setSchool_address(String school_address) {
        this.school_address = school_address;
    }

    public String getAffiliation() {
        return affiliation;
    }

    public void setAffiliation(String affiliation) {
        this.affiliation = affiliation;
    }

    public String getStudent_class() {
        return student_class;
    }

    public void setStudent_class(String student_class) {
        this.student_class = student_class;
    }

    public String getStudent_section() {
        return student_section;
    }

    public void setStudent_section(String student_section) {
        this.student_section = student_section;
    }

    public String getStudent_section_id() {
        return student_section_id;
    }

    public void setStudent_section_id(String student_section_id) {
        this.student_section_id = student_section_id;
    }

    public String getIs_registered_school_student() {
        return is_registered_school_student;
    }

    public void setIs_registered_school_student(String is_registered_school_student) {
        this.is_registered_school_student = is_registered_school_student;
    }

    public String getSchool_emblem_url() {
        return school_emblem_url;
    }

    public void setSchool_emblem_url(String school_emblem_url) {
        this.school_emblem_url = school_emblem_url;
    }

    public String getGo_to_school_info() {
        return go_to_school_info;
    }

    public void setGo_to_school_info(String go_to_school_info) {
        this.go_to_school_info = go_to_school_info;
    }
}
