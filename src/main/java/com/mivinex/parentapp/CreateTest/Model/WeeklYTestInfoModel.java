/*
 * Describes one weekly test paper, with its id, name, start and end times and duration (all
 * Strings), plus a list of WeeklYTestInfoSubjectModel items, and can be passed through an Android
 * Parcel. The Parcel constructor reads back exactly what writeToParcel writes, in the same order,
 * including the subject list. Each item in that list is written and read through its own
 * Parcelable code.
 */
package com.mivinex.parentapp.CreateTest.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class WeeklYTestInfoModel implements Parcelable {

    private String paperId,paperName;
    private String paper_start_time,paper_end_time;
    private String paper_duration;




    private List<WeeklYTestInfoSubjectModel> list;

    public WeeklYTestInfoModel() {
    }



    /**
     * Five readString calls followed by the typed list must match writeToParcel's sequence. Adding
     * a field means adding it at the same position in both methods.
     */
    protected WeeklYTestInfoModel(Parcel in) {
        paperId = in.readString();
        paperName= in.readString();
        paper_start_time  = in.readString();
        paper_end_time  = in.readString();
        paper_duration  = in.readString();
        // Uses the subject model's CREATOR to rebuild each element. A null list written by
        // writeTypedList comes back as null.
        list = in.createTypedArrayList(WeeklYTestInfoSubjectModel.CREATOR);
    }

    public static final Creator<WeeklYTestInfoModel> CREATOR = new Creator<WeeklYTestInfoModel>() {
        @Override
        public WeeklYTestInfoModel createFromParcel(Parcel in) {
            return new WeeklYTestInfoModel(in);
        }

        @Override
        public WeeklYTestInfoModel[] newArray(int size) {
            return new WeeklYTestInfoModel[size];
        }
    };

    public List<WeeklYTestInfoSubjectModel> getList() {
        return list;
    }

    public void setList(List<WeeklYTestInfoSubjectModel> list) {
        this.list = list;
    }

    public String getPaperId() {
        return paperId;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public String getPaperName() {
        return paperName;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }
    public String getPaper_start_time() {
        return paper_start_time;
    }

    public void setPaper_start_time(String paper_start_time) {
        this.paper_start_time = paper_start_time;
    }

    public String getPaper_end_time() {
        return paper_end_time;
    }

    public void setPaper_end_time(String paper_end_time) {
        this.paper_end_time = paper_end_time;
    }
    public String getPaper_duration() {
        return paper_duration;
    }

    public void setPaper_duration(String paper_duration) {
        this.paper_duration = paper_duration;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(paperId);
        parcel.writeString(paperName);

        parcel.writeString(paper_start_time);
        parcel.writeString(paper_end_time);
        parcel.writeString(paper_duration);
        parcel.writeTypedList(list);
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
