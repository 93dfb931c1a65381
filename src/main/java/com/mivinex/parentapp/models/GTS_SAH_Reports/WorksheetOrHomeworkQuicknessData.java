/*
 * Holds the dates for one worksheet or homework item: when it was assigned, when it was due and
 * when it was submitted, together with a worksheet name and a homework name. Gson parses it from
 * JSON, and it is passed between Android components as a Parcelable. writeToParcel writes the five
 * strings, and the protected Parcel constructor reads them back in one shared order. The only
 * constructor declared takes a Parcel, so the class offers no way to build an empty instance in
 * code.
 */
package com.mivinex.parentapp.models.GTS_SAH_Reports;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WorksheetOrHomeworkQuicknessData implements Parcelable {
    public static final Creator<WorksheetOrHomeworkQuicknessData> CREATOR = new Creator<WorksheetOrHomeworkQuicknessData>() {
        @Override
        public WorksheetOrHomeworkQuicknessData createFromParcel(Parcel in) {
            return new WorksheetOrHomeworkQuicknessData(in);
        }

        @Override
        public WorksheetOrHomeworkQuicknessData[] newArray(int size) {
            return new WorksheetOrHomeworkQuicknessData[size];
        }
    };
    @Expose
    @SerializedName("assigned_date")
    private String assignedDate;
    @Expose
    @SerializedName("target_date")
    private String targetDate;
    @Expose
    @SerializedName("submitted_date")
    private String submittedDate;
    /**
     * There are separate fields for a worksheet name and a homework name. Each is filled only when
     * the JSON carries its own key, so either one can be null.
     */
    @Expose
    @SerializedName("worksheet_name")
    private String workSheetName;
    @Expose
    @SerializedName("homework_name")
    private String homeWorkName;

    /**
     * Reads the worksheet name before the homework name, as writeToParcel writes them, even though
     * their getters are declared in the other order. Only the parcel order matters for a round
     * trip.
     */
    protected WorksheetOrHomeworkQuicknessData(Parcel in) {
        assignedDate = in.readString();
        targetDate = in.readString();
        submittedDate = in.readString();
        workSheetName = in.readString();
        homeWorkName = in.readString();
    }

    public String getAssignedDate() {
        return assignedDate;
    }

    public void setAssignedDate(String assignedDate) {
        this.assignedDate = assignedDate;
    }

    public String getTargetDate() {
        return targetDate;
    }

    public void setTargetDate(String targetDate) {
        this.targetDate = targetDate;
    }

    public String getSubmittedDate() {
        return submittedDate;
    }

    public void setSubmittedDate(String submittedDate) {
        this.submittedDate = submittedDate;
    }

    public String getHomeWorkName() {
        return homeWorkName;
    }

    public void setHomeWorkName(String homeWorkName) {
        this.homeWorkName = homeWorkName;
    }

    public String getWorkSheetName() {
        return workSheetName;
    }

    public void setWorkSheetName(String workSheetName) {
        this.workSheetName = workSheetName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(assignedDate);
        dest.writeString(targetDate);
        dest.writeString(submittedDate);
        dest.writeString(workSheetName);
        dest.writeString(homeWorkName);
    }
}
