/*
 * Wraps a user id, a total count and a list of recently learned items from JSON. It also parcels
 * them for passing between Android components, nesting each item's own parcel format inside this
 * one.
 */
package com.mivinex.parentapp.models.dashboradModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecentlyLearnedRespnse implements Parcelable {
    @SerializedName("user_id")
    private String userId;
    /**
     * Held as a string and never checked against the list size, so the two can differ.
     */
    @SerializedName("total_count")
    private String totalCount;
    @SerializedName("recently_learned")
    private List<RecentlyLearnedItem> recentlyLearned;

    protected RecentlyLearnedRespnse(Parcel in) {
        userId = in.readString();
        totalCount = in.readString();
        // Pairs with writeTypedList: a null list is written as a marker and read back as null, and
        // each element is rebuilt through RecentlyLearnedItem.CREATOR.
        recentlyLearned = in.createTypedArrayList(RecentlyLearnedItem.CREATOR);
    }

    public static final Creator<RecentlyLearnedRespnse> CREATOR = new Creator<RecentlyLearnedRespnse>() {
        @Override
        public RecentlyLearnedRespnse createFromParcel(Parcel in) {
            return new RecentlyLearnedRespnse(in);
        }

        @Override
        public RecentlyLearnedRespnse[] newArray(int size) {
            return new RecentlyLearnedRespnse[size];
        }
    };

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public List<RecentlyLearnedItem> getRecentlyLearned() {
        return recentlyLearned;
    }

    public void setRecentlyLearned(List<RecentlyLearnedItem> recentlyLearned) {
        this.recentlyLearned = recentlyLearned;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Uses the same order as the Parcel constructor: user id, total count, then the typed
        // list.
        dest.writeString(userId);
        dest.writeString(totalCount);
        dest.writeTypedList(recentlyLearned);
    }

}
