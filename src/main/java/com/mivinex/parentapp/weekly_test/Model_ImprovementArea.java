/*
 * Holds one chapter's name and id as strings, both empty by default, for the improvement-area list
 * of Model_Subject_Performance_Info.
 */
package com.mivinex.parentapp.weekly_test;

public class Model_ImprovementArea {

    String Chapter_Name = "";
    String Chapter_id = "";

    public String getChapter_Name() {
        return Chapter_Name;
    }

    public void setChapter_Name(String chapter_Name) {
        Chapter_Name = chapter_Name;
    }

    public String getChapter_id() {
        return Chapter_id;
    }

    public void setChapter_id(String chapter_id) {
        Chapter_id = chapter_id;
    }
}
