/*
 * Describes one chapter of a weekly test, with its container id and name, rack type id and name,
 * and a list of WeeklYTestInfoTopicModel items, and can be passed through an Android Parcel.
 * writeToParcel and the Parcel constructor handle the four Strings in the same order. The topic
 * list is not written, so an object rebuilt from a parcel has a null list.
 */
package com.mivinex.parentapp.CreateTest.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class WeeklYTestInfoChapterModel implements Parcelable {


    private String containerId,containerName,rackTypeID,rackTypeName;
    private List<WeeklYTestInfoTopicModel> list;

    public WeeklYTestInfoChapterModel() {
    }

    /**
     * Reads must follow writeToParcel's order exactly (id, name, rack type id, rack type name),
     * since Parcel values carry no field names.
     */
    protected WeeklYTestInfoChapterModel(Parcel in) {
        containerId = in.readString();
        containerName = in.readString();
        rackTypeID = in.readString();
        rackTypeName = in.readString();

    }

    /**
     * Android uses this CREATOR to rebuild single objects and arrays when unparcelling. newArray
     * only allocates a null-filled array of the given size.
     */
    public static final Creator<WeeklYTestInfoChapterModel> CREATOR = new Creator<WeeklYTestInfoChapterModel>() {
        @Override
        public WeeklYTestInfoChapterModel createFromParcel(Parcel in) {
            return new WeeklYTestInfoChapterModel(in);
        }

        @Override
        public WeeklYTestInfoChapterModel[] newArray(int size) {
            return new WeeklYTestInfoChapterModel[size];
        }
    };

    public String getContainerId() {
        return containerId;
    }

    public void setContainerId(String containerId) {
        this.containerId = containerId;
    }

    public String getContainerName() {
        return containerName;
    }

    public void setContainerName(String containerName) {
        this.containerName = containerName;
    }

    public String getRackTypeID() {
        return rackTypeID;
    }

    public void setRackTypeID(String rackTypeID) {
        this.rackTypeID = rackTypeID;
    }

    public String getRackTypeName() {
        return rackTypeName;
    }

    public void setRackTypeName(String rackTypeName) {
        this.rackTypeName = rackTypeName;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public List<WeeklYTestInfoTopicModel> getList() {
        return list;
    }

    public void setList(List<WeeklYTestInfoTopicModel> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(containerId);
        parcel.writeString(containerName);
        parcel.writeString(rackTypeID);
        parcel.writeString(rackTypeName);

    }
}
