package com.mivinex.parentapp.models.GTS_SAH_Reports;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the school_live_session_report call. Parcelable because GoToSchoolReportsActivity hands
 * it to LiveClassReportActivity as an Intent extra.
 */
public class LiveSessionReportResponse implements Parcelable {

    /**
     * Null, not empty, when the reply has no session_list key. LiveClassReportActivity appends
     * later pages to this same list.
     */
    @SerializedName("session_list")
    @Expose
    private List<SessionList> sessionList;

    protected LiveSessionReportResponse(Parcel in) {
        sessionList = in.createTypedArrayList(SessionList.CREATOR);
    }

    public static final Creator<LiveSessionReportResponse> CREATOR = new Creator<LiveSessionReportResponse>() {
        @Override
        public LiveSessionReportResponse createFromParcel(Parcel in) {
            return new LiveSessionReportResponse(in);
        }

        @Override
        public LiveSessionReportResponse[] newArray(int size) {
            return new LiveSessionReportResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(sessionList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<SessionList> getSessionList() {
        return sessionList;
    }
}
