/*
 * Mutable holder for one question row: the caller copies each column into the matching setter,
 * with ids, flags and marks as ints and texts as Strings. The class declares no getters, so every
 * field is only written here. An int field that is never set stays 0, and a String field stays
 * null.
 */
package com.mivinex.parentapp.report.bean;

/**
 * One question row read from the local question tables.
 */
public class QuestionTypeQuestionsDetailsBean {

    private int question_id;
    /**
     * is_sub_question is an int rather than a boolean, so whatever integer the column holds is
     * stored unchanged.
     */
    private int is_sub_question;
    private int ques_marks;
    private String question_teacher_desc;
    private int question_type_master_id;
    private String question_text;
    private int status_master_id;
    private int difficulty_master_id;
    private int knowledge_and_understanding;
    private int skill_and_application;
    /**
     * question_tye is a String set apart from the int question_type_master_id above; nothing here
     * keeps the two consistent.
     */
    private String question_tye;

    public void setQuestion_id(int question_id) {
        this.question_id = question_id;
    }

    public void setIs_sub_question(int is_sub_question) {
        this.is_sub_question = is_sub_question;
    }

    public void setQues_marks(int ques_marks) {
        this.ques_marks = ques_marks;
    }

    public void setQuestion_teacher_desc(String question_teacher_desc) {
        this.question_teacher_desc = question_teacher_desc;
    }

    public void setQuestion_type_master_id(int question_type_master_id) {
        this.question_type_master_id = question_type_master_id;
    }

    public void setQuestion_text(String question_text) {
        this.question_text = question_text;
    }

    public void setStatus_master_id(int status_master_id) {
        this.status_master_id = status_master_id;
    }

    public void setDifficulty_master_id(int difficulty_master_id) {
        this.difficulty_master_id = difficulty_master_id;
    }

    public void setKnowledge_and_understanding(int knowledge_and_understanding) {
        this.knowledge_and_understanding = knowledge_and_understanding;
    }

    public void setSkill_and_application(int skill_and_application) {
        this.skill_and_application = skill_and_application;
    }

    public void setQuestion_tye(String question_tye) {
        this.question_tye = question_tye;
    }
}
