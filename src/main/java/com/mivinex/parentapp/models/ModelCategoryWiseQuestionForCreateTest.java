/*
 * Serializable holder for a test being put together: paper and user identifiers, a tab count, a
 * section-wise flag, three question lists split by difficulty and an optional list of sections.
 * The constructor creates the three difficulty lists empty, while the sections list stays null
 * until setModelCategoryWiseQuestionSections is called. Every accessor stores or returns
 * references as they are, so lists handed out can be changed in place by callers.
 */
package com.mivinex.parentapp.models;

import java.io.Serializable;
import java.util.ArrayList;

public class ModelCategoryWiseQuestionForCreateTest implements Serializable {

    /**
     * String fields start empty rather than null, so their getters return "" until a setter runs.
     */
    private String user_id = "";
    private String paper_id = "";
    private String paper_name = "";
    private String paper_type = "";
    private String weekly_test_id = "";
    /**
     * tabcount starts at 0 and is stored as given; no range is enforced.
     */
    private int tabcount = 0;
    /**
     * The flag is only stored here; nothing in this class uses it to choose between the section
     * list and the difficulty lists.
     */
    private boolean isSectionWise;

    public ArrayList<ModelCategoryWiseQuestionSectionForCreateTest> getModelCategoryWiseQuestionSections() {
        return modelCategoryWiseQuestionSections;
    }

    public void setModelCategoryWiseQuestionSections(ArrayList<ModelCategoryWiseQuestionSectionForCreateTest> modelCategoryWiseQuestionSections) {
        this.modelCategoryWiseQuestionSections = modelCategoryWiseQuestionSections;
    }

    /**
     * Package-private, so code in the same package can reach it without the accessors; the
     * constructor does not create it, so it is null until set.
     */
    ArrayList<ModelCategoryWiseQuestionSectionForCreateTest> modelCategoryWiseQuestionSections;

    public boolean isSectionWise() {
        return isSectionWise;
    }

    public void setSectionWise(boolean sectionWise) {
        isSectionWise = sectionWise;
    }

    public ArrayList<ModelQuestionForCreateTest> getEasy_question_list() {
        return easy_question_list;
    }

    public int getTabcount() {
        return tabcount;
    }

    public void setTabcount(int _tabcount) {
        tabcount = _tabcount;
    }

    public void setEasy_question_list(ArrayList<ModelQuestionForCreateTest> easy_question_list) {
        this.easy_question_list = easy_question_list;
    }

    ArrayList<ModelQuestionForCreateTest> easy_question_list;

    public ArrayList<ModelQuestionForCreateTest> getDifficulty_question_list() {
        return difficulty_question_list;
    }

    public void setDifficulty_question_list(ArrayList<ModelQuestionForCreateTest> difficulty_question_list) {
        this.difficulty_question_list = difficulty_question_list;
    }

    ArrayList<ModelQuestionForCreateTest> difficulty_question_list;

    public ArrayList<ModelQuestionForCreateTest> getMedium_question_list() {
        return medium_question_list;
    }

    public void setMedium_question_list(ArrayList<ModelQuestionForCreateTest> medium_question_list) {
        this.medium_question_list = medium_question_list;
    }

    ArrayList<ModelQuestionForCreateTest> medium_question_list;


    /**
     * Creating the lists up front lets callers add questions right after construction without a
     * null check.
     */
    public ModelCategoryWiseQuestionForCreateTest() {
        easy_question_list = new ArrayList<ModelQuestionForCreateTest>();
        difficulty_question_list = new ArrayList<ModelQuestionForCreateTest>();
        medium_question_list = new ArrayList<ModelQuestionForCreateTest>();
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
