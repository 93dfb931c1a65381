/*
 * Holds one session record as string fields covering subject, session timing, faculty, video
 * sources and status text, and lets Android pass it between components by flattening it into a
 * Parcel. writeToParcel writes 35 strings in one fixed sequence, and the protected Parcel
 * constructor, reached through CREATOR.createFromParcel, reads them back in exactly that sequence;
 * that shared order is the whole wire format, with no keys or version marker. The getters and
 * setters store and return fields unchanged, with no parsing, so dates, durations and flags stay
 * as text.
 */
package com.mivinex.parentapp.models.parent_teacher_meeting;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class OnlineClass implements Parcelable {

    /**
     * Declared first but parcelled near the end, at slot 34 of 35, right before
     * faculty_experience_years; the write and read sequences, not declaration order, decide where
     * a field travels.
     */
    private String faculty_profile_pic;

    private String faculty_experience_years;

    private ArrayList<SchoolSubjectSession>qualifications_highest_lowest;


    /**
     * subject_id through is_custom_rack are parcelled in declaration order as slots 1 to 30, so
     * subject_id is the first string in the Parcel.
     */
    private String subject_id;

    private String subject_name;

    private String subject_color;

    private String master_class_id;

    private String session_title;

    /**
     * Kept as raw text; comparing it with current_server_time, or working with session_duration,
     * means parsing both in the caller.
     */
    private String session_date_time;

    private String session_faculty_name;

    private String session_faculty_code;

    private String session_presenter_url;

    private String session_recording_url;

    private String session_duration;

    private String current_server_time;

    private String lecture_type;

    private String session_language_name;

    private String session_language_code;

    private String session_icon;

    private String session_id;

    private String session_type;

    private String video_source;

    private String video_id;

    private String youtube_url;

    private String youtube_obs_key;

    private String video_category;

    private String inhouse_teacher_url;

    private String inhouse_student_url;

    private String inhouse_domain;

    private String room_id;

    private String wiziq_session_type;

    private String lecture_path;

    private String is_custom_rack;

    /**
     * Slots 31 to 33 in both Parcel methods: status_faculty_name, status_subject_name, then
     * status_date.
     */
    private String status_faculty_name;

    private String status_subject_name;

    private String status_date;

    /**
     * Leaves every field null; callers fill it through the setters.
     */
    public OnlineClass() {
    }

    /**
     * Like every accessor here, returns the stored reference as is; nothing trims, parses or
     * defaults a null.
     */
    public String getInhouse_teacher_url() {
        return inhouse_teacher_url;
    }

    /**
     * Setting a value after writeToParcel has run does not change the Parcel already written; the
     * receiving copy keeps the value as it was at write time.
     */
    public void setInhouse_teacher_url(String inhouse_teacher_url) {
        this.inhouse_teacher_url = inhouse_teacher_url;
    }

    public String getInhouse_student_url() {
        return inhouse_student_url;
    }

    public void setInhouse_student_url(String inhouse_student_url) {
        this.inhouse_student_url = inhouse_student_url;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    public String getSubject_color() {
        return subject_color;
    }

    public void setSubject_color(String subject_color) {
        this.subject_color = subject_color;
    }

    public String getMaster_class_id() {
        return master_class_id;
    }

    public void setMaster_class_id(String master_class_id) {
        this.master_class_id = master_class_id;
    }

    public String getSession_title() {
        return session_title;
    }

    public void setSession_title(String session_title) {
        this.session_title = session_title;
    }

    public String getSession_date_time() {
        return session_date_time;
    }

    public void setSession_date_time(String session_date_time) {
        this.session_date_time = session_date_time;
    }

    public String getSession_faculty_name() {
        return session_faculty_name;
    }

    public void setSession_faculty_name(String session_faculty_name) {
        this.session_faculty_name = session_faculty_name;
    }

    public String getSession_faculty_code() {
        return session_faculty_code;
    }

    public void setSession_faculty_code(String session_faculty_code) {
        this.session_faculty_code = session_faculty_code;
    }

    public String getSession_presenter_url() {
        return session_presenter_url;
    }

    public void setSession_presenter_url(String session_presenter_url) {
        this.session_presenter_url = session_presenter_url;
    }

    public String getSession_recording_url() {
        return session_recording_url;
    }

    public void setSession_recording_url(String session_recording_url) {
        this.session_recording_url = session_recording_url;
    }

    public String getSession_duration() {
        return session_duration;
    }

    public void setSession_duration(String session_duration) {
        this.session_duration = session_duration;
    }

    public String getCurrent_server_time() {
        return current_server_time;
    }

    public void setCurrent_server_time(String current_server_time) {
        this.current_server_time = current_server_time;
    }

    public String getLecture_type() {
        return lecture_type;
    }

    public void setLecture_type(String lecture_type) {
        this.lecture_type = lecture_type;
    }

    public String getSession_language_name() {
        return session_language_name;
    }

    public void setSession_language_name(String session_language_name) {
        this.session_language_name = session_language_name;
    }

    public String getSession_language_code() {
        return session_language_code;
    }

    public void setSession_language_code(String session_language_code) {
        this.session_language_code = session_language_code;
    }

    public String getSession_icon() {
        return session_icon;
    }

    public void setSession_icon(String session_icon) {
        this.session_icon = session_icon;
    }

    public String getSession_id() {
        return session_id;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public String getSession_type() {
        return session_type;
    }

    public void setSession_type(String session_type) {
        this.session_type = session_type;
    }

    public String getVideo_source() {
        return video_source;
    }

    public void setVideo_source(String video_source) {
        this.video_source = video_source;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getYoutube_url() {
        return youtube_url;
    }

    public void setYoutube_url(String youtube_url) {
        this.youtube_url = youtube_url;
    }

    public String getYoutube_obs_key() {
        return youtube_obs_key;
    }

    public void setYoutube_obs_key(String youtube_obs_key) {
        this.youtube_obs_key = youtube_obs_key;
    }

    public String getVideo_category() {
        return video_category;
    }

    public void setVideo_category(String video_category) {
        this.video_category = video_category;
    }

    public String getWiziq_session_type() {
        return wiziq_session_type;
    }

    public void setWiziq_session_type(String wiziq_session_type) {
        this.wiziq_session_type = wiziq_session_type;
    }

    public String getIs_custom_rack() {
        return is_custom_rack;
    }

    public void setIs_custom_rack(String is_custom_rack) {
        this.is_custom_rack = is_custom_rack;
    }

    public String getLecture_path() {
        return lecture_path;
    }

    public void setLecture_path(String lecture_path) {
        this.lecture_path = lecture_path;
    }

    /**
     * Returns the same static CREATOR instance that Android's unparcelling looks up by name; it
     * adds no other behaviour.
     */
    public static Creator<OnlineClass> getCREATOR() {
        return CREATOR;
    }


    public String getFaculty_profile_pic() {
        return faculty_profile_pic;
    }

    public void setFaculty_profile_pic(String faculty_profile_pic) {
        this.faculty_profile_pic = faculty_profile_pic;
    }

    public String getFaculty_experience_years() {
        return faculty_experience_years;
    }

    public void setFaculty_experience_years(String faculty_experience_years) {
        this.faculty_experience_years = faculty_experience_years;
    }

    /**
     * Returns the list itself, not a copy, so changes made through it show up in this object.
     */
    public ArrayList<SchoolSubjectSession> getQualifications_highest_lowest() {
        return qualifications_highest_lowest;
    }

    /**
     * Stores the caller's list reference; later edits to that list are visible here.
     */
    public void setQualifications_highest_lowest(ArrayList<SchoolSubjectSession> qualifications_highest_lowest) {
        this.qualifications_highest_lowest = qualifications_highest_lowest;
    }

    public String getInhouse_domain() {
        return inhouse_domain;
    }

    public void setInhouse_domain(String inhouse_domain) {
        this.inhouse_domain = inhouse_domain;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    /**
     * Reads in the same sequence writeToParcel writes: each readString takes the next string, so
     * if two reads were swapped, for example session_title and session_date_time, each field would
     * hold the other's value and nothing would fail at runtime.
     */
    protected OnlineClass(Parcel in) {
        // Slot 1; a null written by writeString comes back as null here, so unset fields survive
        // the round trip unchanged.
        subject_id = in.readString();
        subject_name = in.readString();
        subject_color = in.readString();
        master_class_id = in.readString();
        session_title = in.readString();
        session_date_time = in.readString();
        session_faculty_name = in.readString();
        session_faculty_code = in.readString();
        session_presenter_url = in.readString();
        session_recording_url = in.readString();
        session_duration = in.readString();
        current_server_time = in.readString();
        lecture_type = in.readString();
        session_language_name = in.readString();
        session_language_code = in.readString();
        session_icon = in.readString();
        session_id = in.readString();
        session_type = in.readString();
        video_source = in.readString();
        video_id = in.readString();
        youtube_url = in.readString();
        youtube_obs_key = in.readString();
        video_category = in.readString();
        inhouse_teacher_url = in.readString();
        inhouse_student_url = in.readString();
        inhouse_domain = in.readString();
        room_id = in.readString();
        wiziq_session_type = in.readString();
        lecture_path = in.readString();
        // Slot 30, the last of the fields whose parcel order matches declaration order.
        is_custom_rack = in.readString();
        // The three status_* fields come next on both sides. Fields added later should also go at
        // the end of both methods, in the same order.
        status_faculty_name = in.readString();
        status_subject_name = in.readString();
        status_date = in.readString();
        // Slots 34 and 35, read last; adding a field before them on one side only would shift both
        // into the wrong fields.
        faculty_profile_pic = in.readString();
        faculty_experience_years = in.readString();
    }

    /**
     * Android finds this by its exact name, CREATOR, as a public static final field, to rebuild
     * instances from a Parcel; renaming it breaks unparcelling.
     */
    public static final Creator<OnlineClass> CREATOR = new Creator<OnlineClass>() {
        @Override
        public OnlineClass createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which consumes 35 strings from the Parcel's
            // current position.
            return new OnlineClass(in);
        }

        @Override
        public OnlineClass[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, used when a Parcel holds
            // an array of these objects.
            return new OnlineClass[size];
        }
    };

    /**
     * Returns 0 because none of the parcelled values is a file descriptor; every field written is
     * a String.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields as 35 strings in the sequence the Parcel constructor reads them; the flags
     * argument does not change what is written.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Slot 1 of 35; writeString accepts null, so unset fields need no default before writing.
        parcel.writeString(subject_id);
        parcel.writeString(subject_name);
        parcel.writeString(subject_color);
        parcel.writeString(master_class_id);
        parcel.writeString(session_title);
        parcel.writeString(session_date_time);
        parcel.writeString(session_faculty_name);
        parcel.writeString(session_faculty_code);
        parcel.writeString(session_presenter_url);
        parcel.writeString(session_recording_url);
        parcel.writeString(session_duration);
        parcel.writeString(current_server_time);
        parcel.writeString(lecture_type);
        parcel.writeString(session_language_name);
        parcel.writeString(session_language_code);
        parcel.writeString(session_icon);
        parcel.writeString(session_id);
        parcel.writeString(session_type);
        parcel.writeString(video_source);
        parcel.writeString(video_id);
        parcel.writeString(youtube_url);
        parcel.writeString(youtube_obs_key);
        parcel.writeString(video_category);
        parcel.writeString(inhouse_teacher_url);
        parcel.writeString(inhouse_student_url);
        parcel.writeString(inhouse_domain);
        parcel.writeString(room_id);
        parcel.writeString(wiziq_session_type);
        parcel.writeString(lecture_path);
        // Slot 30; the status and faculty strings that follow keep their relative order in the
        // constructor's reads.
        parcel.writeString(is_custom_rack);
        parcel.writeString(status_faculty_name);
        parcel.writeString(status_subject_name);
        // Last status_* value written; the faculty fields follow it in the same order on both sides.
        parcel.writeString(status_date);
        // Slots 34 and 35, the last strings written; the receiver's constructor ends on these same
        // two reads.
        parcel.writeString(faculty_profile_pic);
        parcel.writeString(faculty_experience_years);
    }

    /**
     * status_subject_name is slot 32, read and written between status_faculty_name and
     * status_date.
     */
    public String getStatus_subject_name() {
        return status_subject_name;
    }

    public void setStatus_subject_name(String status_subject_name) {
        this.status_subject_name = status_subject_name;
    }

    /**
     * status_date is slot 33 and, like the other fields, stays unparsed text.
     */
    public String getStatus_date() {
        return status_date;
    }

    public void setStatus_date(String status_date) {
        this.status_date = status_date;
    }

    /**
     * status_faculty_name is slot 31, the first of the three status strings in both Parcel
     * methods.
     */
    public String getStatus_faculty_name() {
        return status_faculty_name;
    }

    /**
     * Setters here accept null, which writeToParcel passes through and the constructor reads back
     * as null.
     */
    public void setStatus_faculty_name(String status_faculty_name) {
        this.status_faculty_name = status_faculty_name;
    }
}
