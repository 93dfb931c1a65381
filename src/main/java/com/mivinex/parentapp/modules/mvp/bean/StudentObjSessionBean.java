/*
 * A mutable holder for the student context the user has picked: user, board and custom board,
 * class, language, subject details, leaf node and chapter. It has only fields with plain getters
 * and setters, and no setter validates or links values, so a setter accepts null. Most String
 * fields start as "", so reads before any set return an empty string, not null. The language code
 * and the subject details start as null.
 */
package com.mivinex.parentapp.modules.mvp.bean;

import com.mivinex.parentapp.models.subject_list_model.ModelSubjectList;

public class StudentObjSessionBean {

    private  String selected_user_id ="";
    private String selected_board_id="";
    private String selected_board_name="";
    /**
     * Unlike the other String fields, this one has no initializer, so it stays null until
     * setSelected_languageCode is called.
     */
    private String selected_languageCode;
    private String selected_user_name="";
    private String selected_class_name="";
    /**
     * The getter and setter pass the same ModelSubjectList object, so changes made through one
     * caller's reference are seen by every other holder of it.
     */
    private ModelSubjectList selected_subject_details;
    public ModelSubjectList getSelected_subject_details(){
        return selected_subject_details;
    }

    public void setSelected_subject_details(ModelSubjectList selected_subject_details){
        this.selected_subject_details = selected_subject_details;
    }
    public String getSelected_user_id() {
        return selected_user_id;
    }

    public void setSelected_user_id(String selected_user_id) {
        this.selected_user_id = selected_user_id;
    }
    public String getSelected_board_id() {
        return selected_board_id;
    }

    public void setSelected_board_id(String selected_board_id) {
        this.selected_board_id = selected_board_id;
    }
    public String getSelected_board_name() {
        return selected_board_name;
    }

    public void setSelected_board_name(String selected_board_name) {
        this.selected_board_name = selected_board_name;
    }


    public String getSelected_class_name() {
        return selected_class_name;
    }

    public void setSelected_class_name(String selected_class_name) {
        this.selected_class_name = selected_class_name;
    }

    /**
     * Declared among the methods, but like every field here it is initialised to "" when the bean
     * is constructed.
     */
    private String selected_class_id="";

    public String getSelected_class_id() {
        return selected_class_id;
    }

    public void setSelected_class_id(String selected_class_id) {
        this.selected_class_id = selected_class_id;
    }

    private String selected_custom_board_id="";

    public String getSelected_custom_board_id() {
        return selected_custom_board_id;
    }

    public void setSelected_custom_board_id(String selected_custom_board_id) {
        this.selected_custom_board_id = selected_custom_board_id;
    }



    public String getSelected_languageCode() {
        return selected_languageCode;
    }

    public void setSelected_languageCode(String selected_languageCode) {
        this.selected_languageCode = selected_languageCode;
    }


    public String getSelected_user_name() {
        return selected_user_name;
    }

    public void setSelected_user_name(String selected_user_name) {
        this.selected_user_name = selected_user_name;
    }

    public String getSelected_leaf_node_id() {
        return selected_leaf_node_id;
    }

    public void setSelected_leaf_node_id(String selected_leaf_node_id) {
        this.selected_leaf_node_id = selected_leaf_node_id;
    }

    public String getSelected_leaf_node_name() {
        return selected_leaf_node_name;
    }

    public void setSelected_leaf_node_name(String selected_leaf_node_name) {
        this.selected_leaf_node_name = selected_leaf_node_name;
    }

    /**
     * The leaf-node id and name are two independent fields. Setting one leaves the other
     * unchanged, so callers must update them together to keep them matching.
     */
    private String selected_leaf_node_id="";
    private String selected_leaf_node_name="";
    public String getSelected_chapter_id() {
        return selected_chapter_id;
    }

    public void setSelected_chapter_id(String selected_chapter_id) {
        this.selected_chapter_id = selected_chapter_id;
    }

    /**
     * The chapter id starts as "", so a bean with no chapter chosen reads as an empty string, not
     * null.
     */
    private String selected_chapter_id ="";
}
