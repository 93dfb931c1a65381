/*
 * Parcelable holder for a status string and a list of OnlineClass entries. writeToParcel writes
 * the status and then the list, and the private Parcel constructor, reached through CREATOR, reads
 * them back in that order.
 */
package com.mivinex.parentapp.models.parent_teacher_meeting;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SchoolSubjectSession  implements Parcelable {

    private String status;
    /**
     * Starts as an empty list rather than null because the Parcel constructor's readList appends
     * into this existing list instead of creating a new one.
     */
    private ArrayList<OnlineClass> onlineClassList = new ArrayList<>();

    public static final Creator<SchoolSubjectSession> CREATOR = new Creator<SchoolSubjectSession>() {
        @Override
        public SchoolSubjectSession createFromParcel(Parcel in) {
            return new SchoolSubjectSession(in);
        }

        @Override
        public SchoolSubjectSession[] newArray(int size) {
            return new SchoolSubjectSession[size];
        }
    };

    public SchoolSubjectSession() {
    }

    private SchoolSubjectSession(Parcel in) {
        status = in.readString();
        // Elements are resolved with OnlineClass's class loader. If a null list was written,
        // readList adds nothing, so the list stays empty.
        in.readList(onlineClassList, OnlineClass.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeList(onlineClassList);
    }

    public ArrayList<OnlineClass> getOnlineClassList() {
        return onlineClassList;
    }

    /**
     * Accepts null. writeList then writes a null marker, and an instance rebuilt from that parcel
     * ends up with an empty list.
     */
    public void setOnlineClassList(ArrayList<OnlineClass> onlineClassList) {
        this.onlineClassList = onlineClassList;
    }

    public static Creator<SchoolSubjectSession> getCREATOR() {
        return CREATOR;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
