/*
 * Five String fields with getters and no setters, so values come only from reflection-based
 * mapping. The usage stays text and is null when absent.
 */
package com.mivinex.parentapp.report.New_Report.Model;

/**
 * Usage of one class by a user.
 */
public class Model_UsesClass {

    private String user_id;
    private String board_id;
    private String class_id;
    private String usage;
    private String group_strem;

    public String getUser_id() {
        return user_id;
    }

    public String getBoard_id() {
        return board_id;
    }

    public String getClass_id() {
        return class_id;
    }

    public String getUsage() {
        return usage;
    }

    public String getGroup_strem() {
        return group_strem;
    }
}
