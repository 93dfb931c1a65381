/*
 * Pairs a subject's display name with its id for one tab; both are Strings stored as given, and
 * nothing here checks that the id is set or unique.
 */
package com.mivinex.parentapp.CreateTest.Model;

import java.io.Serializable;

/**
 * Name and id of one subject tab.
 */
public class ModelTabNameForCreateTest implements Serializable {

    private String subject_name;
    private String subject_id;

    public String getSubject_name() {
        return subject_name;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }
}
