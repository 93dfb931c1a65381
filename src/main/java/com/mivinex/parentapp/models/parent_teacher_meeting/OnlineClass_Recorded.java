/*
 * Holds one recorded lecture entry and lets Android pass it between components as a Parcelable.
 * Nineteen string fields and a list of OtherLanguage entries are filled through setters or
 * restored from a Parcel. writeToParcel flattens them in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. The two sequences must
 * stay in step: adding, removing or reordering a field in one but not the other shifts every later
 * value into the wrong field.
 */
package com.mivinex.parentapp.models.parent_teacher_meeting;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class OnlineClass_Recorded implements Parcelable {

    /**
     * Any of these strings may be null; Parcel.writeString and readString carry null through
     * unchanged, so a null field is still null after a round trip.
     */
    private String master_video_id;
    private String container_video_id;
    private String video_id;
    private String title;
    private String faculty_id;
    private String faculty_name;
    private String lecture_date_time;
    private String lecture_date_time_ios;
    private String video_rating;
    private String video_type;
    private String video_path;
    private String pdf_path;
    private String pdf_path_extension;
    private String web_file_path;
    private String mob_file_path;
    private String tab_file_path;
    private String language_id;
    private String language_name;
    private String status_faculty_name;

    public String getLecture_date_time_ios() {
        return lecture_date_time_ios;
    }

    public void setLecture_date_time_ios(String lecture_date_time_ios) {
        this.lecture_date_time_ios = lecture_date_time_ios;
    }

    /**
     * Returns the same static CREATOR that the platform looks up by name, and adds no behaviour of
     * its own.
     */
    public static Creator<OnlineClass_Recorded> getCREATOR() {
        return CREATOR;
    }

    /**
     * Parcelled last, with writeTypedList, after all the strings. Each element is written by
     * OtherLanguage.writeToParcel and rebuilt by OtherLanguage.CREATOR. A null list is written as
     * a length of -1 and comes back as null, not as an empty list.
     */
    private ArrayList<OtherLanguage> other_language;

    /**
     * Parcelable needs a public static field named CREATOR. The platform calls createFromParcel to
     * rebuild one instance, and newArray when unparcelling an array, which returns a null-filled
     * array of the requested size.
     */
    public static final Creator<OnlineClass_Recorded> CREATOR = new Creator<OnlineClass_Recorded>() {
        @Override
        public OnlineClass_Recorded createFromParcel(Parcel in) {
            return new OnlineClass_Recorded(in);
        }

        @Override
        public OnlineClass_Recorded[] newArray(int size) {
            return new OnlineClass_Recorded[size];
        }
    };

    /**
     * Leaves every field null, including other_language, so readers of the getters must allow for
     * null until the setters have been called.
     */
    public OnlineClass_Recorded() {
    }

    /**
     * Reads the values in exactly the order writeToParcel writes them. For example,
     * lecture_date_time is the seventh string written and must be the seventh string read; reading
     * it eighth would load the lecture_date_time_ios value into it.
     */
    protected OnlineClass_Recorded(Parcel in) {
        master_video_id = in.readString();
        container_video_id = in.readString();
        video_id = in.readString();
        title = in.readString();
        faculty_id = in.readString();
        faculty_name = in.readString();
        lecture_date_time = in.readString();
        lecture_date_time_ios = in.readString();
        video_rating = in.readString();
        video_type = in.readString();
        video_path = in.readString();
        pdf_path = in.readString();
        pdf_path_extension = in.readString();
        web_file_path = in.readString();
        mob_file_path = in.readString();
        tab_file_path = in.readString();
        language_id = in.readString();
        language_name = in.readString();
        status_faculty_name = in.readString();
        // Must stay after the strings to match writeToParcel. createTypedArrayList builds a new
        // ArrayList, or returns null when a null list was written.
        other_language = in.createTypedArrayList(OtherLanguage.CREATOR);
    }

    public String getMaster_video_id() {
        return master_video_id;
    }

    public void setMaster_video_id(String master_video_id) {
        this.master_video_id = master_video_id;
    }

    public String getContainer_video_id() {
        return container_video_id;
    }

    public void setContainer_video_id(String container_video_id) {
        this.container_video_id = container_video_id;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFaculty_id() {
        return faculty_id;
    }

    public void setFaculty_id(String faculty_id) {
        this.faculty_id = faculty_id;
    }

    public String getFaculty_name() {
        return faculty_name;
    }

    public void setFaculty_name(String faculty_name) {
        this.faculty_name = faculty_name;
    }

    public String getLecture_date_time() {
        return lecture_date_time;
    }

    public void setLecture_date_time(String lecture_date_time) {
        this.lecture_date_time = lecture_date_time;
    }

    public String getVideo_rating() {
        return video_rating;
    }

    public void setVideo_rating(String video_rating) {
        this.video_rating = video_rating;
    }

    public String getVideo_type() {
        return video_type;
    }

    public void setVideo_type(String video_type) {
        this.video_type = video_type;
    }

    public String getVideo_path() {
        return video_path;
    }

    public void setVideo_path(String video_path) {
        this.video_path = video_path;
    }

    public String getPdf_path() {
        return pdf_path;
    }

    public void setPdf_path(String pdf_path) {
        this.pdf_path = pdf_path;
    }

    public String getPdf_path_extension() {
        return pdf_path_extension;
    }

    public void setPdf_path_extension(String pdf_path_extension) {
        this.pdf_path_extension = pdf_path_extension;
    }

    public String getWeb_file_path() {
        return web_file_path;
    }

    public void setWeb_file_path(String web_file_path) {
        this.web_file_path = web_file_path;
    }

    public String getMob_file_path() {
        return mob_file_path;
    }

    public void setMob_file_path(String mob_file_path) {
        this.mob_file_path = mob_file_path;
    }

    public String getTab_file_path() {
        return tab_file_path;
    }

    public void setTab_file_path(String tab_file_path) {
        this.tab_file_path = tab_file_path;
    }

    public String getLanguage_id() {
        return language_id;
    }

    public void setLanguage_id(String language_id) {
        this.language_id = language_id;
    }

    public String getLanguage_name() {
        return language_name;
    }

    public void setLanguage_name(String language_name) {
        this.language_name = language_name;
    }

    /**
     * Returns the field itself, so any change the caller makes to the list is seen by this object.
     */
    public ArrayList<OtherLanguage> getOther_language() {
        return other_language;
    }

    public void setOther_language(ArrayList<OtherLanguage> other_language) {
        this.other_language = other_language;
    }

    public String getStatus_faculty_name() {
        return status_faculty_name;
    }

    public void setStatus_faculty_name(String status_faculty_name) {
        this.status_faculty_name = status_faculty_name;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of these writes defines the parcel layout that the Parcel constructor reads; the
     * flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(master_video_id);
        dest.writeString(container_video_id);
        dest.writeString(video_id);
        dest.writeString(title);
        dest.writeString(faculty_id);
        dest.writeString(faculty_name);
        dest.writeString(lecture_date_time);
        dest.writeString(lecture_date_time_ios);
        dest.writeString(video_rating);
        dest.writeString(video_type);
        dest.writeString(video_path);
        dest.writeString(pdf_path);
        dest.writeString(pdf_path_extension);
        dest.writeString(web_file_path);
        dest.writeString(mob_file_path);
        dest.writeString(tab_file_path);
        dest.writeString(language_id);
        dest.writeString(language_name);
        dest.writeString(status_faculty_name);
        dest.writeTypedList(other_language);
    }
}
