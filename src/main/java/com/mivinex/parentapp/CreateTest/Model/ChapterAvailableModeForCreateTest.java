/*
 * Serializable bean for one difficulty mode offered for a chapter, holding its difficulty id, mode
 * name and a count, all filled through setters after the no-argument constructor.
 */
package com.mivinex.parentapp.CreateTest.Model;

import java.io.Serializable;

public class ChapterAvailableModeForCreateTest implements Serializable {

    private String difficulty_master_id;
    private String mode_name;
    /**
     * Stays 0 until setTotal_count is called.
     */
    private int total_count;

    public ChapterAvailableModeForCreateTest() {
    }

    public String getDifficulty_master_id() {
        return difficulty_master_id;
    }

    public void setDifficulty_master_id(String difficulty_master_id) {
        this.difficulty_master_id = difficulty_master_id;
    }

    public String getMode_name() {
        return mode_name;
    }

    public void setMode_name(String mode_name) {
        this.mode_name = mode_name;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }
}
