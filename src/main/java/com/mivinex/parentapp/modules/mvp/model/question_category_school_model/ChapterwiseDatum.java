/*
 * Gson target for one chapter within an efficiency category: chapter id and name, an lpt_status
 * string, and the suggestions attached to that chapter.
 */
package com.mivinex.parentapp.modules.mvp.model.question_category_school_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ChapterwiseDatum {

    @SerializedName("chapter_id")
    @Expose
    private String chapterId;
    @SerializedName("chapter_name")
    @Expose
    private String chapterName;
    @SerializedName("lpt_status")
    @Expose
    private String lptStatus;
    /**
     * Items are this package's Suggestion, not the responses package's Suggestions; the list is
     * null when the key is absent.
     */
    @SerializedName("suggestions")
    @Expose
    private ArrayList<Suggestion> suggestions;

    public String getChapterId() {
        return chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getLptStatus() {
        return lptStatus;
    }

    public ArrayList<Suggestion> getSuggestions() {
        return suggestions;
    }
}
