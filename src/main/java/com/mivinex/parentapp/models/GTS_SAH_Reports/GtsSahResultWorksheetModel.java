/*
 * Groups three worksheet lists from a JSON reply: results, attempted and assigned, each mapped by
 * Gson through @SerializedName and marked @Expose. It implements Parcelable with a CREATOR, but
 * its Parcel constructor and writeToParcel carry no fields, so the lists are filled only by Gson
 * or the setters.
 */
package com.mivinex.parentapp.models.GTS_SAH_Reports;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GtsSahResultWorksheetModel implements Parcelable {

    @Expose
    @SerializedName("result")
    private List<ResultWorksheetModel> result;
    @Expose
    @SerializedName("attempted")
    private List<AttemptedWorksheetModel> attempted;
    @Expose
    @SerializedName("assigned")
    private List<AssignedWorksheetModel> assigned;

    protected GtsSahResultWorksheetModel(Parcel in) {

    }

    public List<ResultWorksheetModel> getResult() {
        return result;
    }

    public void setResult(List<ResultWorksheetModel> result) {
        this.result = result;
    }

    public List<AttemptedWorksheetModel> getAttempted() {
        return attempted;
    }

    public void setAttempted(List<AttemptedWorksheetModel> attempted) {
        this.attempted = attempted;
    }

    public List<AssignedWorksheetModel> getAssigned() {
        return assigned;
    }

    public void setAssigned(List<AssignedWorksheetModel> assigned) {
        this.assigned = assigned;
    }

    /**
     * Gson and direct callers use this no-arg constructor; all three lists start null until they
     * are set.
     */
    public GtsSahResultWorksheetModel(){

    }

    /**
     * Android rebuilds this type from a Parcel through CREATOR, which delegates to the protected
     * Parcel constructor.
     */
    public static final Creator<GtsSahResultWorksheetModel> CREATOR = new Creator<GtsSahResultWorksheetModel>() {
        @Override
        public GtsSahResultWorksheetModel createFromParcel(Parcel in) {
            return new GtsSahResultWorksheetModel(in);
        }

        @Override
        public GtsSahResultWorksheetModel[] newArray(int size) {
            return new GtsSahResultWorksheetModel[size];
        }
    };

    /**
     * 0: the contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }
}
