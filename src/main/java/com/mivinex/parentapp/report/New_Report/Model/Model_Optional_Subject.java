/*
 * Read-only holder of one optional-subject record. It has nine String fields, each with a getter
 * and no setter, so they are set only by reflection-based mapping and are null when absent.
 */
package com.mivinex.parentapp.report.New_Report.Model;

/**
 * The optional subject choice of a user in a class.
 */
public class Model_Optional_Subject {

    private String optional_id;
    private String class_id;
    private String user_id;
    /**
     * Subject one and subject two each have a name, an id and a chapter field, three strings per
     * slot. A caller reading one slot should take all three values with the same suffix so they
     * are not mixed across slots.
     */
    private String subject_selection_subject_one;
    private String subject_selection_subject_id_one;
    private String subject_selection_subject_chapter_one;
    private String subject_selection_subject_two;
    private String subject_selection_subject_id_two;
    private String subject_selection_subject_chapter_two;

    public String getOptional_id() {
        return optional_id;
    }

    public String getClass_id() {
        return class_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getSubject_selection_subject_one() {
        return subject_selection_subject_one;
    }

    public String getSubject_selection_subject_id_one() {
        return subject_selection_subject_id_one;
    }

    public String getSubject_selection_subject_chapter_one() {
        return subject_selection_subject_chapter_one;
    }

    public String getSubject_selection_subject_two() {
        return subject_selection_subject_two;
    }

    public String getSubject_selection_subject_id_two() {
        return subject_selection_subject_id_two;
    }

    public String getSubject_selection_subject_chapter_two() {
        return subject_selection_subject_chapter_two;
    }
}
