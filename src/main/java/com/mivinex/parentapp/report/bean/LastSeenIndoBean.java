package com.mivinex.parentapp.report.bean;

/**
 * A recently seen test row: progress, date, chapter title, test type and level, in constructor
 * order.
 */
public class LastSeenIndoBean {

    private String progress;
    private String date;
    private String title;
    private String testType;
    private String level;

    public LastSeenIndoBean(String progress, String date, String title, String testType, String level) {
        this.progress = progress;
        this.date = date;
        this.title = title;
        this.testType = testType;
        this.level = level;
    }
}
