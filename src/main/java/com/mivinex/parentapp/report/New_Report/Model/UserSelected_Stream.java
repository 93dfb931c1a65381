/*
 * Holds one subject of the stream a user chose, keyed by user, stream and subject. It has no
 * setters or constructor, so its fields stay null unless set from outside.
 */
package com.mivinex.parentapp.report.New_Report.Model;

/**
 * A subject of the stream the user selected.
 */
public class UserSelected_Stream {

    private String user_id;
    private String stream_name;
    private String subject_id;
    private String subject_name;

    public String getUser_id() {
        return user_id;
    }

    public String getStream_name() {
        return stream_name;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public String getSubject_name() {
        return subject_name;
    }
}
