/*
 * Gson target for one chapter named inside a suggestion: its id, name and thumbnail, each kept as
 * the String the JSON holds, or null when that key is absent.
 */
package com.mivinex.parentapp.modules.mvp.data.network.responses;

import com.google.gson.annotations.SerializedName;

public class SuggestionData {

    @SerializedName("chapter_id")
    private String chapterId;
    @SerializedName("chapter_name")
    private String chapterName;
    @SerializedName("chapter_topic_thumb")
    private String chapterTopicThumb;

    public String getChapterId() {
        return chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getChapterTopicThumb() {
        return chapterTopicThumb;
    }
}
