/*
 * Serializable description of one section of a test: a name, a question count and the section's
 * question list, all given to the constructor.
 */
package com.mivinex.parentapp.models;

import java.io.Serializable;
import java.util.ArrayList;

public class ModelCategoryWiseQuestionSectionForCreateTest implements Serializable {
    private String section_name;
    /**
     * The count is stored separately and not derived from the list, so the two can differ if
     * either is changed alone.
     */
    private int section_question_count;

    /**
     * Stores the passed list reference without copying, so later changes to that list show up in
     * this section.
     */
    public ModelCategoryWiseQuestionSectionForCreateTest(String section_name, int section_question_count, ArrayList<ModelQuestionForCreateTest> easy_question_list) {
        this.section_name = section_name;
        this.section_question_count = section_question_count;
        this.easy_question_list = easy_question_list;
    }

    public String getSection_name() {
        return section_name;
    }

    public void setSection_name(String section_name) {
        this.section_name = section_name;
    }

    public int getSection_question_count() {
        return section_question_count;
    }

    public void setSection_question_count(int section_question_count) {
        this.section_question_count = section_question_count;
    }

    public ArrayList<ModelQuestionForCreateTest> getEasy_question_list() {
        return easy_question_list;
    }

    public void setEasy_question_list(ArrayList<ModelQuestionForCreateTest> easy_question_list) {
        this.easy_question_list = easy_question_list;
    }

    private ArrayList<ModelQuestionForCreateTest> easy_question_list;
}
