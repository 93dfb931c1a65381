package com.mivinex.parentapp.report.New_Report.Database;

/**
 * Column names of the school test tables of the downloaded question database. Each enum names
 * one table's columns; a constant's toString() is the column name (SQLite matches it without
 * regard to case).
 */
public class SchProTestDBTableEnum {

    /** Columns of quiz_set. */
    public enum quizSetColoumnArgs {
        SET_ID
    }

    /** Columns of quiz_set_chapter. */
    public enum quizSetChapterColoumnArgs {
        BOARD_CLASSS_SUBJECT_CHAPTER_ID
    }

    /** Columns of quiz_set_chapter_ques. */
    public enum quizSetChapterQuesColoumnArgs {
        QUIZ_SET_CHAPTER_QUES_ID, QUIZ_SET_CHAPTER_ID, QUESTION_ID
    }

    /** Columns of quiz_ans. */
    public enum quizAnsColoumnArgs {
        USER_ANS, ANS_STATUS
    }

    /** Columns of questions. */
    public enum QuestionColoumnArgs {
        QUESTION_ID, KNOWLEDGE_AND_UNDERSTANDING, SKILL_AND_APPLICATION
    }

    /** Columns of question_answer. */
    public enum QuestionAnswerColoumnArgs {
        QUESTION_ID, ANSWER_ID
    }

    /** Columns of answers. */
    public enum AnswerColoumnArgs {
        ANSWER_ID, ANS_TYPE, ANSWER_ORDER
    }
}
