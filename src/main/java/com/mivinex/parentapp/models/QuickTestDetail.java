/*
 * Describes one chapter in a quick-test report: its name, icon, id and progress as Strings, plus a
 * list of TestDetail entries and a map of extra name/value pairs. Personalise_report keeps a list
 * of these, one per chapter.
 */
package com.mivinex.parentapp.models;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuickTestDetail {

    private String chapterName;
    private String chapterIcon;
    private String chapterId;
    private String chapterProgress;
    /**
     * The constructor does not set this list, so it stays null until setTestDetail is called, and
     * callers iterating it must check first.
     */
    private List<TestDetail> testDetail = null;
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * This is the only constructor, so there is no no-argument form. The four values are stored as
     * given, without checks.
     */
    public QuickTestDetail(String chapterName, String chapterIcon, String chapterId, String chapterProgress) {
        this.chapterName = chapterName;
        this.chapterIcon = chapterIcon;
        this.chapterId = chapterId;
        this.chapterProgress = chapterProgress;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getChapterIcon() {
        return chapterIcon;
    }

    public void setChapterIcon(String chapterIcon) {
        this.chapterIcon = chapterIcon;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getChapterProgress() {
        return chapterProgress;
    }

    public void setChapterProgress(String chapterProgress) {
        this.chapterProgress = chapterProgress;
    }

    public List<TestDetail> getTestDetail() {
        return testDetail;
    }

    public void setTestDetail(List<TestDetail> testDetail) {
        this.testDetail = testDetail;
    }

    /**
     * Returns the map this instance keeps rather than a copy, so caller edits change this object.
     */
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
