/*
 * Wraps the chapters named by one "expert_advice" element; parseExpertAdvices always gives it a
 * list, empty when "chapter_details" is missing.
 */
package com.mivinex.parentapp.CreateTest.Model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Expert advice of one subject: the chapters to work on.
 */
public class ModelSubjectWiseExpertForCreateTest implements Serializable {

    private ArrayList<Model_Chapter_DetailForCreateTest> chapter_details_list;

    public ArrayList<Model_Chapter_DetailForCreateTest> getChapter_details_list() {
        return chapter_details_list;
    }

    public void setChapter_details_list(ArrayList<Model_Chapter_DetailForCreateTest> chapter_details_list) {
        this.chapter_details_list = chapter_details_list;
    }
}
