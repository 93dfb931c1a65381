/*
 * Groups one user's test paper for a subject into three question lists by difficulty, with
 * identifiers and names stored as strings. All string fields start empty, tabcount starts at 0 and
 * each list starts as its own empty ArrayList, so readers see no nulls unless a setter stores one.
 * The getters return the stored lists themselves, so adding to a returned list changes this
 * object. As a Serializable class, it can only be written out when the Model_Question entries are
 * serializable too.
 */
package com.mivinex.parentapp.models;

import java.io.Serializable;
import java.util.ArrayList;

public class Model_Category_Wise_Question implements Serializable{


    String user_id="";
    String weekly_test_id="";
    String paper_id="";
    String paper_name="";
    String paper_type="";
    String subject_test_name="";
    String subject_name="";
    String subject_id="";
    /**
     * A plain counter starting at 0; nothing in this class ties it to the sizes of the lists.
     */
    int tabcount=0;


    /**
     * Easy, difficult and medium questions are kept in separate lists, and nothing here stops one
     * question from appearing in more than one of them.
     */
    ArrayList<Model_Question> easy_question_list=new ArrayList<Model_Question>();
    ArrayList<Model_Question> difficulty_question_list=new ArrayList<Model_Question>();
    ArrayList<Model_Question> medium_question_list=new ArrayList<Model_Question>();

    public String getSubject_test_name() {
        return subject_test_name;
    }

    public void setSubject_test_name(String subject_test_name) {
        this.subject_test_name = subject_test_name;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public ArrayList<Model_Question> getEasy_question_list() {
        return easy_question_list;
    }

    public int getTabcount() {
        return tabcount;
    }

    public void setTabcount(int tabcount) {
        this.tabcount = tabcount;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes to that list show up
     * here.
     */
    public void setEasy_question_list(ArrayList<Model_Question> easy_question_list) {
        this.easy_question_list = easy_question_list;
    }

    public ArrayList<Model_Question> getDifficulty_question_list() {
        return difficulty_question_list;
    }

    public void setDifficulty_question_list(ArrayList<Model_Question> difficulty_question_list) {
        this.difficulty_question_list = difficulty_question_list;
    }

    public ArrayList<Model_Question> getMedium_question_list() {
        return medium_question_list;
    }

    public void setMedium_question_list(ArrayList<Model_Question> medium_question_list) {
        this.medium_question_list = medium_question_list;
    }

    public Model_Category_Wise_Question() {
    }


    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getWeekly_test_id() {
        return weekly_test_id;
    }

    public void setWeekly_test_id(String weekly_test_id) {
        this.weekly_test_id = weekly_test_id;
    }

    public String getPaper_id() {
        return paper_id;
    }

    public void setPaper_id(String paper_id) {
        this.paper_id = paper_id;
    }

    public String getPaper_name() {
        return paper_name;
    }

    public void setPaper_name(String paper_name) {
        this.paper_name = paper_name;
    }

    public String getPaper_type() {
        return paper_type;
    }

    public void setPaper_type(String paper_type) {
        this.paper_type = paper_type;
    }


}
