/*
 * Describes one rack of homework, with its id, type, name, icon, colour code and custom flag, plus
 * a list of homework entries, as Gson maps it from JSON. It is Parcelable so it can be passed
 * between Android components; the parcel constructor and writeToParcel handle the six string
 * fields in one fixed order.
 */
package com.mivinex.parentapp.models.GTS_SAH_Reports;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GTSHomeworkSubjectModel implements Parcelable {


    @Expose
    @SerializedName("rack_id")
    private String rackId;
    @Expose
    @SerializedName("rack_type_id")
    private String rackTypeId;
    @Expose
    @SerializedName("rack_name")
    private String rackName;
    @Expose
    @SerializedName("rack_icon")
    private String rackIcon;
    /**
     * Kept as the server's string; nothing here checks its format, so the caller must handle null
     * or a value a colour parser rejects.
     */
    @Expose
    @SerializedName("color_code")
    private String colorCode;
    /**
     * Declared as ArrayList, so Gson builds an ArrayList for it and setHomework takes an
     * ArrayList, not any List; it stays null when the key is absent.
     */
    @Expose
    @SerializedName("homework")
    private ArrayList<HomeworkModel> homework = null;
    /**
     * A string flag, not a boolean; compare the text and allow for null.
     */
    @Expose
    @SerializedName("is_custom_rack")
    private String is_custom_rack;

    public GTSHomeworkSubjectModel() {
    }

    /**
     * Reads the six strings in the order writeToParcel writes them; a field added to one must go
     * at the same spot in the other, or every later field shifts.
     */
    protected GTSHomeworkSubjectModel(Parcel in) {
        rackId = in.readString();
        rackTypeId = in.readString();
        rackName = in.readString();
        rackIcon = in.readString();
        colorCode = in.readString();
        is_custom_rack = in.readString();
    }

    public static final Creator<GTSHomeworkSubjectModel> CREATOR = new Creator<GTSHomeworkSubjectModel>() {
        @Override
        public GTSHomeworkSubjectModel createFromParcel(Parcel in) {
            return new GTSHomeworkSubjectModel(in);
        }

        @Override
        public GTSHomeworkSubjectModel[] newArray(int size) {
            return new GTSHomeworkSubjectModel[size];
        }
    };

    public String getRackId() {
        return rackId;
    }

    public void setRackId(String rackId) {
        this.rackId = rackId;
    }

    public String getRackTypeId() {
        return rackTypeId;
    }

    public void setRackTypeId(String rackTypeId) {
        this.rackTypeId = rackTypeId;
    }

    public String getRackName() {
        return rackName;
    }

    public void setRackName(String rackName) {
        this.rackName = rackName;
    }

    public String getRackIcon() {
        return rackIcon;
    }

    public void setRackIcon(String rackIcon) {
        this.rackIcon = rackIcon;
    }

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public ArrayList<HomeworkModel> getHomework() {
        return homework;
    }

    public void setHomework(ArrayList<HomeworkModel> homework) {
        this.homework = homework;
    }

    public String getIs_custom_rack() {
        return is_custom_rack;
    }

    public void setIs_custom_rack(String is_custom_rack) {
        this.is_custom_rack = is_custom_rack;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rackId);
        dest.writeString(rackTypeId);
        dest.writeString(rackName);
        dest.writeString(rackIcon);
        dest.writeString(colorCode);
        dest.writeString(is_custom_rack);
    }
}
