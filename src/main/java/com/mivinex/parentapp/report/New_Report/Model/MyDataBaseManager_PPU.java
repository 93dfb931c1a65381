/*
 * Keeps a local SQLite cache for a learning app: subjects, chapters, topics, streams, classes,
 * boards, packages, reports, test scores, adaptive question pools, leaderboard data and other
 * blobs, most keyed by user id and class id. Most tables get the same trio of calls: an insert
 * that adds one row from a model or raw string, a delete that clears rows for a key, and a select
 * that returns a live Cursor. Every method shares the single sqLiteDatabase field: writers reopen
 * it, act and close it, while readers reopen it and leave it open so the returned cursor stays
 * readable. insertTopicData and insertResult use that field without opening it, so they depend on
 * an earlier call having set it. insertResult and readFile together replay a file of SQL
 * statements against the database.
 */
package com.mivinex.parentapp.report.New_Report.Model;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.mivinex.parentapp.models.ModelChapterList;
import com.mivinex.parentapp.models.Model_FetchBoardData;
import com.mivinex.parentapp.models.Model_Topic;
import com.mivinex.parentapp.models.subject_list_model.ModelSubjectList;
import com.mivinex.parentapp.report.New_Report.EMTestPrepDataBaseValues;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * Extends SQLiteOpenHelper, so the framework opens the file named by DB_NAME and calls onCreate
 * for a new file or onUpgrade when the stored version is below DB_VERSION.
 */
public class MyDataBaseManager_PPU extends SQLiteOpenHelper {

    /**
     * The handle most recently opened by any method of this class; each call overwrites it. Write
     * methods close it before returning, and the next getReadableDatabase or getWritableDatabase
     * call reopens it through the helper.
     */
    SQLiteDatabase sqLiteDatabase;
    SharedPreferences pref;


    /**
     * Passing a null cursor factory gives the framework's default cursors; the file is not opened
     * here, only on the first getReadableDatabase or getWritableDatabase call.
     */
    public MyDataBaseManager_PPU(Context context) {
        super(context, EMTestPrepDataBaseValues.DB_NAME, null, EMTestPrepDataBaseValues.DB_VERSION);
    }

    // Binds each value as text, so a null value is matched as the string "null" instead of failing.
    private static String[] bindArgs(Object... values) {
        String[] args = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            args[i] = String.valueOf(values[i]);
        }
        return args;
    }


    /**
     * Runs once, when the database file has no tables yet, and builds the schema from the CREATE
     * statements held in All_DB_Tables.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        System.out.println("essa--onCreate ");
        try {
            // The statements run in this order inside one try; if one throws, the rest are skipped
            // and the exception is swallowed, so onCreate still returns normally and the framework
            // records DB_VERSION for the file.
            sqLiteDatabase.execSQL(All_DB_Tables.TABLE_SUBJECT);
            sqLiteDatabase.execSQL(All_DB_Tables.tab_board);
            sqLiteDatabase.execSQL(All_DB_Tables.tab_class);
            sqLiteDatabase.execSQL(All_DB_Tables.TABLE_CHAPTER);
            sqLiteDatabase.execSQL(All_DB_Tables.TABLE_STUDY_PROGRESS);
            sqLiteDatabase.execSQL(All_DB_Tables.MY_PACKAGES_VALIDITY_BASED_TABLE);
            sqLiteDatabase.execSQL(All_DB_Tables.TABLE_MOST_WATCHED_VIDEO);
            sqLiteDatabase.execSQL(All_DB_Tables.TABLE_RECENT_WATCHED_VIDEO);
            sqLiteDatabase.execSQL(All_DB_Tables.TABLE_PERFORMANCE_REPORT);
            sqLiteDatabase.execSQL(All_DB_Tables._TABLE_RECENT_TAKEN_TEST);
            sqLiteDatabase.execSQL(All_DB_Tables.TABLE_STREAM);
            sqLiteDatabase.execSQL(All_DB_Tables.USERSUBSCRIPTION_TABLE);
            sqLiteDatabase.execSQL(All_DB_Tables.TABLE_SELECTED_STREAM);
            sqLiteDatabase.execSQL(All_DB_Tables.TABLE_BUY);
            sqLiteDatabase.execSQL(All_DB_Tables.TABLE_TEST_SCORE);
            sqLiteDatabase.execSQL(All_DB_Tables.TABLE_PROGRESS_GRAPH);
            sqLiteDatabase.execSQL(All_DB_Tables.TABLE_TPOIC);
            sqLiteDatabase.execSQL(All_DB_Tables.TABLE_OPTION_SUBJECT);
            sqLiteDatabase.execSQL(All_DB_Tables.TABLE_CLASS_USESES);
            sqLiteDatabase.execSQL(All_DB_Tables.TABLE_ADAPTIVE_TEST);
            sqLiteDatabase.execSQL(All_DB_Tables.TABLE_DIFFICULT_QUES);
            sqLiteDatabase.execSQL(All_DB_Tables.TABLE_EASY_QUES);
            sqLiteDatabase.execSQL(All_DB_Tables.TABLE_VERY_DIFFICULT_QUES);
            sqLiteDatabase.execSQL(All_DB_Tables.TABLE_VERY_EASY_QUES);
            sqLiteDatabase.execSQL(All_DB_Tables.TABLE_UNATTEMPT_QUES);
            sqLiteDatabase.execSQL(All_DB_Tables.TABLE_MY_PACKAGES);
            sqLiteDatabase.execSQL(All_DB_Tables.TABLE_DOWNLOAD_VIDEO);
            sqLiteDatabase.execSQL(All_DB_Tables.TABLE_MCQ_SERVICE_DETAIL);
            sqLiteDatabase.execSQL(All_DB_Tables.TABLE_TLE_TEACHER_PROFILES);
            sqLiteDatabase.execSQL(All_DB_Tables.TABLE_INTERCATIVE_CONTENT);
            sqLiteDatabase.execSQL(All_DB_Tables.TABLE_CITYAREA);
            sqLiteDatabase.execSQL(All_DB_Tables.TABLE_LEADERBOARD);


        } catch (Exception e) {

        }
    }

    /**
     * Called by the framework when the stored version differs from DB_VERSION; it discards the
     * listed tables with their rows and builds them again, so cached data in them has to be
     * fetched anew.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        try {
            System.out.println("essa--onUpgrade ");
            // Only an upward version change triggers the rebuild; for oldVersion 3 and newVersion
            // 4 both phases run, and if newVersion were lower nothing is touched.
            if (newVersion > oldVersion) {
                // DROP TABLE IF EXISTS lets the step succeed even when a table was never created,
                // for example after a partial onCreate.
                sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + EMTestPrepDataBaseValues.TPOIC_TABLE_NAME);
                sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + EMTestPrepDataBaseValues.SUBJECT_SELECTION_TABLE_NAME);
                sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + EMTestPrepDataBaseValues.SUBJECT_TABLE);
                sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + EMTestPrepDataBaseValues.CHAPTER_TABLE);
                sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + EMTestPrepDataBaseValues.STUDY_PROGRESS_TABLE);
                sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + EMTestPrepDataBaseValues.MY_PACKAGES_VALIDITY_BASED_TABLE_NAME);
                sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + EMTestPrepDataBaseValues.MOST_WATCHED_VIDEO_TABLE);
                sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + EMTestPrepDataBaseValues.RECENT_WATCHED_VIDEO_TABLE);
                sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + EMTestPrepDataBaseValues.PERFORMANCE_REPORT_TABLE);
                sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + EMTestPrepDataBaseValues.RECENT_TAKEN_TEST_TABLE);
                sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + EMTestPrepDataBaseValues.STREAM_TABLE);
                sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + EMTestPrepDataBaseValues.USERSUBSCRIPTION_TABLE_NAME);
                sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + EMTestPrepDataBaseValues.USERSELECTED_STREAM_TABLE_NAME);
                sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + EMTestPrepDataBaseValues.BUY_TABLE_NAME);
                sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + EMTestPrepDataBaseValues.TEST_SCORE_TABLE_NAME);
                sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + EMTestPrepDataBaseValues.PROGRESS_GRAPH_TABLE_NAME);
                sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + EMTestPrepDataBaseValues.USESCLASS_TABLE_NAME);
                sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + EMTestPrepDataBaseValues.ADAPTIVE_TABLE_NAME);
                sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + EMTestPrepDataBaseValues.DIFFICULT_QUE_TABLE_NAME);
                sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + EMTestPrepDataBaseValues.EASY_QUE_TABLE_NAME);
                sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + EMTestPrepDataBaseValues.V_DIFFICULT_QUE_TABLE_NAME);
                sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + EMTestPrepDataBaseValues.V_EASY_QUE_TABLE_NAME);
                sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + EMTestPrepDataBaseValues.UNATTEMPT_QUE_TABLE_NAME);
                sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + EMTestPrepDataBaseValues.MY_PACKAGE_TABLE_NAME);
                sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + EMTestPrepDataBaseValues.TLE_TEACHER_TABLE);
                sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + EMTestPrepDataBaseValues.INTERCATIVE_TABLE);
                sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + EMTestPrepDataBaseValues.CITYAREA_TABLE);
                sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + EMTestPrepDataBaseValues.LEADERBOARD_TABLE);

                // Recreates the dropped tables. onCreate's tab_board, tab_class,
                // TABLE_DOWNLOAD_VIDEO and TABLE_MCQ_SERVICE_DETAIL statements are not run here,
                // and their table names are not in the drop list above.
                sqLiteDatabase.execSQL(All_DB_Tables.TABLE_TPOIC);
                sqLiteDatabase.execSQL(All_DB_Tables.TABLE_OPTION_SUBJECT);
                sqLiteDatabase.execSQL(All_DB_Tables.TABLE_SUBJECT);
                sqLiteDatabase.execSQL(All_DB_Tables.TABLE_CHAPTER);
                sqLiteDatabase.execSQL(All_DB_Tables.TABLE_STUDY_PROGRESS);
                sqLiteDatabase.execSQL(All_DB_Tables.MY_PACKAGES_VALIDITY_BASED_TABLE);
                sqLiteDatabase.execSQL(All_DB_Tables.TABLE_MOST_WATCHED_VIDEO);
                sqLiteDatabase.execSQL(All_DB_Tables.TABLE_RECENT_WATCHED_VIDEO);
                sqLiteDatabase.execSQL(All_DB_Tables.TABLE_PERFORMANCE_REPORT);
                sqLiteDatabase.execSQL(All_DB_Tables._TABLE_RECENT_TAKEN_TEST);
                sqLiteDatabase.execSQL(All_DB_Tables.TABLE_STREAM);
                sqLiteDatabase.execSQL(All_DB_Tables.USERSUBSCRIPTION_TABLE);
                sqLiteDatabase.execSQL(All_DB_Tables.TABLE_SELECTED_STREAM);
                sqLiteDatabase.execSQL(All_DB_Tables.TABLE_BUY);
                sqLiteDatabase.execSQL(All_DB_Tables.TABLE_TEST_SCORE);
                sqLiteDatabase.execSQL(All_DB_Tables.TABLE_PROGRESS_GRAPH);
                sqLiteDatabase.execSQL(All_DB_Tables.TABLE_CLASS_USESES);
                sqLiteDatabase.execSQL(All_DB_Tables.TABLE_ADAPTIVE_TEST);
                sqLiteDatabase.execSQL(All_DB_Tables.TABLE_DIFFICULT_QUES);
                sqLiteDatabase.execSQL(All_DB_Tables.TABLE_EASY_QUES);
                sqLiteDatabase.execSQL(All_DB_Tables.TABLE_VERY_DIFFICULT_QUES);
                sqLiteDatabase.execSQL(All_DB_Tables.TABLE_VERY_EASY_QUES);
                sqLiteDatabase.execSQL(All_DB_Tables.TABLE_UNATTEMPT_QUES);
                sqLiteDatabase.execSQL(All_DB_Tables.TABLE_MY_PACKAGES);
                sqLiteDatabase.execSQL(All_DB_Tables.TABLE_TLE_TEACHER_PROFILES);
                sqLiteDatabase.execSQL(All_DB_Tables.TABLE_INTERCATIVE_CONTENT);
                sqLiteDatabase.execSQL(All_DB_Tables.TABLE_CITYAREA);
                sqLiteDatabase.execSQL(All_DB_Tables.TABLE_LEADERBOARD);
            }
        } catch (Exception e) {

            // A failure is only printed; tables dropped before the failing statement stay missing
            // until something creates them again.
            System.out.println("onUpgrade Exception" + e.getMessage());
        }
    }

    //------------ subject table
    public long insertSubjectData(ModelSubjectList model, String classId, String streamName) {
        // Adds one subject row built from the model; classId and streamName come from the caller,
        // not the model, and are what getSubjectData and the class-wide updates filter on. Returns
        // the new row id, or -1 when SQLite rejects the insert, and closes the handle afterwards.
        sqLiteDatabase = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(EMTestPrepDataBaseValues.SUBJECT_ID, model.getSubject_id());
        values.put(EMTestPrepDataBaseValues.SUBJECT_NAME, model.getSubject_name());
        values.put(EMTestPrepDataBaseValues.SUBJECT_COLOR, model.getColor());
        values.put(EMTestPrepDataBaseValues.SUBJECT_ICON, model.getIcon());
        values.put(EMTestPrepDataBaseValues.TOTAL_VIDEO, model.getTotal_video());
        values.put(EMTestPrepDataBaseValues.PROGRESS, model.getTotal_progress());
        values.put(EMTestPrepDataBaseValues.CLASS_ID, classId);
        values.put(EMTestPrepDataBaseValues.SUBJECT_STREAM_NAME, streamName);
        values.put(EMTestPrepDataBaseValues.SUBJECT_ICON_LPT, model.getIcon_lpt());
        values.put(EMTestPrepDataBaseValues.IS_PURCHASE, model.getIs_purchase());
        values.put(EMTestPrepDataBaseValues.IS_MCQ_AVAILABLE, model.getIs_mcq_available());
        values.put(EMTestPrepDataBaseValues.IS_OPTIONAL, model.getIs_optional());

        long row_effact = sqLiteDatabase.insert(EMTestPrepDataBaseValues.SUBJECT_TABLE, null, values);
        sqLiteDatabase.close();
        return row_effact;
    }

    /**
     * Removes only the subjects of one class; the value is bound as text, so a null class_id
     * matches rows whose class_id is the string "null".
     */
    public void deleteSubjectTable(String class_id) {
        sqLiteDatabase = this.getWritableDatabase();

        sqLiteDatabase.delete(EMTestPrepDataBaseValues.SUBJECT_TABLE, "class_id=?", bindArgs(class_id));
        sqLiteDatabase.close();
    }

    /**
     * Same unfiltered delete as the no-argument deleteSubjectTable overload below; both empty the
     * whole subject table.
     */
    public void deleteAllSubjectTable() {
        sqLiteDatabase = this.getWritableDatabase();

        sqLiteDatabase.execSQL("delete from " + EMTestPrepDataBaseValues.SUBJECT_TABLE);
        sqLiteDatabase.close();
    }

    public void deleteSubjectTable() {
        sqLiteDatabase = this.getWritableDatabase();

        sqLiteDatabase.execSQL("delete from " + EMTestPrepDataBaseValues.SUBJECT_TABLE);
        sqLiteDatabase.close();
    }

    /**
     * Removes every subject row with this subject_id, across all classes.
     */
    public void deleteSubjectDataBySubjectID(String subject_id) {
        sqLiteDatabase = this.getWritableDatabase();

        sqLiteDatabase.delete(EMTestPrepDataBaseValues.SUBJECT_TABLE, "subject_id=?", bindArgs(subject_id));
        sqLiteDatabase.close();
    }

    /**
     * Returns a cursor over the class's subjects, or null when opening or querying threw; callers
     * must null-check, and they own closing the cursor since the database is left open.
     */
    public Cursor getSubjectData(String class_id) {
        Cursor cursor = null;
        try {
            sqLiteDatabase = this.getReadableDatabase();
            String query = " select * from " + EMTestPrepDataBaseValues.SUBJECT_TABLE + " where class_id=?";
            cursor = sqLiteDatabase.rawQuery(query, bindArgs(class_id));
        } catch (Exception e) {

        }
        return cursor;
    }

    /**
     * Selects subjects whose is_optional column equals the text '1', the value stored by
     * insertSubjectData from getIs_optional; no class filter is applied.
     */
    public Cursor getOPtionalSubjectData() {
        Cursor cursor = null;
        try {
            sqLiteDatabase = this.getReadableDatabase();
            String query = " select * from " + EMTestPrepDataBaseValues.SUBJECT_TABLE + " where is_optional='1'";
            cursor = sqLiteDatabase.rawQuery(query, null);
        } catch (Exception e) {

        }
        return cursor;
    }

    //------------------ Insert adaptive raw data
    public long insertAdaptiveRawData(Model_AdaptiveRawData model) {
        // Each question starts with attempt status "0"; getAdaptiveRawData only hands out rows
        // still at "0", and the one-argument update_RecetWatchedVideo flips a question to "1" once
        // used.
        sqLiteDatabase = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(EMTestPrepDataBaseValues.ADAPTIVE_QUESTION_ID, model.getQuestion_id());
        values.put(EMTestPrepDataBaseValues.ADAPTIVE_DIFFICULTY_CAT, model.getDeffeculty_cat());
        values.put(EMTestPrepDataBaseValues.ADAPTIVE_DATA, model.getAdaptive_data());
        values.put(EMTestPrepDataBaseValues.ADAPTIVE_ATTEMPT_STATUS, "0");

        long row_effact = sqLiteDatabase.insert(EMTestPrepDataBaseValues.ADAPTIVE_TABLE_NAME, null, values);
        sqLiteDatabase.close();
        return row_effact;
    }

    /**
     * Clears the whole adaptive pool, which resets every attempt status along with the questions.
     */
    public void deleteAdaptiveRawData() {
        sqLiteDatabase = this.getWritableDatabase();

        sqLiteDatabase.execSQL("delete from " + EMTestPrepDataBaseValues.ADAPTIVE_TABLE_NAME);
        sqLiteDatabase.close();
    }

    /**
     * Picks one unattempted question of the given difficulty category. With three rows in category
     * X, two already marked '1', the single '0' row is returned; with several '0' rows, LIMIT 1
     * without ORDER BY leaves which one comes back to SQLite. An empty cursor means the category
     * is used up.
     */
    public Cursor getAdaptiveRawData(String adaptive_defulity_cat) {
        Cursor cursor = null;
        try {
            sqLiteDatabase = this.getReadableDatabase();
            String query = "select * from " + EMTestPrepDataBaseValues.ADAPTIVE_TABLE_NAME + " where adaptive_difficulity_cat=? and adaptive_attempt_status='0' LIMIT 1";
            cursor = sqLiteDatabase.rawQuery(query, bindArgs(adaptive_defulity_cat));
        } catch (Exception e) {

        }
        return cursor;
    }

    //------------------ Insert interactive raw data
    public long insertInetractiveRawDeatail(Model_InteractiveRawData model, String classId) {
        // Stores one interactive-content configuration per call, tagged with the caller's classId;
        // the content array is written as the model supplies it and is read back by
        // getAInetractiveRawDeatail for that class.
        sqLiteDatabase = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(EMTestPrepDataBaseValues.INTERCATIVE_IS_ENABLE, model.getIs_interactive_banner_enable());
        values.put(EMTestPrepDataBaseValues.INTERCATIVE_IS_HEADER_AVAIL, model.getIs_header_visible());
        values.put(EMTestPrepDataBaseValues.INTERCATIVE_HEADER_HEADING, model.getHeader_heading());
        values.put(EMTestPrepDataBaseValues.INTERCATIVE_HEADER_DESCRIPTION, model.getHeader_description());
        values.put(EMTestPrepDataBaseValues.INTERCATIVE_IS_FOOTER_VISABLE, model.getIs_footer_visible());
        values.put(EMTestPrepDataBaseValues.INTERCATIVE_FOOTER_HEADING, model.getFooter_heading());
        values.put(EMTestPrepDataBaseValues.INTERCATIVE_PAGE_OPEN_MODE, model.getPage_open_mode());
        values.put(EMTestPrepDataBaseValues.INTERCATIVE_CLASS_ID, classId);
        values.put(EMTestPrepDataBaseValues.INTERCATIVE_CONTENT_ARRAY, model.getInteractive_video_details());


        long row_effact = sqLiteDatabase.insert(EMTestPrepDataBaseValues.INTERCATIVE_TABLE, null, values);
        sqLiteDatabase.close();
        return row_effact;
    }

    /**
     * Deletes interactive content for all classes, not just one.
     */
    public void deleteInetractiveRawDeatail() {
        sqLiteDatabase = this.getWritableDatabase();

        sqLiteDatabase.execSQL("delete from " + EMTestPrepDataBaseValues.INTERCATIVE_TABLE);
        sqLiteDatabase.close();
    }

    /**
     * Returns every interactive row saved for this class id, or null if the query threw.
     */
    public Cursor getAInetractiveRawDeatail(String classId) {
        Cursor cursor = null;
        try {
            sqLiteDatabase = this.getReadableDatabase();
            String query = " select * from " + EMTestPrepDataBaseValues.INTERCATIVE_TABLE + " where intercative_class_id=?";
            cursor = sqLiteDatabase.rawQuery(query, bindArgs(classId));
        } catch (Exception e) {

        }
        return cursor;
    }


    //------------ marks an adaptive question as attempted
    public void update_RecetWatchedVideo(String id) {
        // Sets status '1' on every adaptive row with this question id, so getAdaptiveRawData will
        // skip them from then on.
        sqLiteDatabase = this.getWritableDatabase();
        String query = "UPDATE " + EMTestPrepDataBaseValues.ADAPTIVE_TABLE_NAME + " SET adaptive_attempt_status = '1' WHERE adaptive_question_id = ?";
        sqLiteDatabase.execSQL(query, bindArgs(id));
        sqLiteDatabase.close();
    }


    //------- Table option subject----
    public long insertOptionSubjectData(Model_Optional_Subject model) {
        // Saves one optional-subject selection; the "false" written to the is-updated column is
        // never changed by any method of this class.
        sqLiteDatabase = this.getWritableDatabase();
        ContentValues values = new ContentValues();


        values.put(EMTestPrepDataBaseValues.SUBJECT_SELECTION_SUBJECT_ONE, model.getSubject_selection_subject_one());
        values.put(EMTestPrepDataBaseValues.SUBJECT_SELECTION_SUBJECT_TWO, model.getSubject_selection_subject_two());
        values.put(EMTestPrepDataBaseValues.SUBJECT_SELCTION_SUBJECT_ID_ONE, model.getSubject_selection_subject_id_one());
        values.put(EMTestPrepDataBaseValues.SUBJECT_SELCTION_SUBJECT_ID_TWO, model.getSubject_selection_subject_id_two());
        values.put(EMTestPrepDataBaseValues.SUBJECT_SELCTION_CHAPTER_ONE, model.getSubject_selection_subject_chapter_one());
        values.put(EMTestPrepDataBaseValues.SUBJECT_SELCTION_CHAPTER_TWO, model.getSubject_selection_subject_chapter_two());
        values.put(EMTestPrepDataBaseValues.SUBJECT_SELCTION_OPTIONAL_ID, model.getOptional_id());
        values.put(EMTestPrepDataBaseValues.SUBJECT_SELCTION_IS_UPDATED, "false");
        values.put(EMTestPrepDataBaseValues.SUBJECT_SELCTION_CLASS_ID, model.getClass_id());
        values.put(EMTestPrepDataBaseValues.SUBJECT_SELCTION_USER_ID, model.getUser_id());

        long row_effact = sqLiteDatabase.insert(EMTestPrepDataBaseValues.SUBJECT_SELECTION_TABLE_NAME, null, values);
        sqLiteDatabase.close();
        return row_effact;
    }


    /**
     * Rewrites only the second-subject name, id and chapter of selections with this optional id;
     * the first-subject columns and the class and user columns stay as inserted, and every row
     * sharing the optional id is changed. Bind order follows the placeholders: the three model
     * values, then optional_id.
     */
    public void update_OptionalSelectionData(String optional_id, Model_Optional_Subject model) {
        sqLiteDatabase = this.getWritableDatabase();
        String query = "UPDATE " + EMTestPrepDataBaseValues.SUBJECT_SELECTION_TABLE_NAME + " SET subject_selection_subject_two = ?, "
                + "subject_selection_subject_id_two = ?, "
                + "subject_selection_subject_chapter_two = ?"
                + " WHERE subject_selection_optional_id = ?";
        sqLiteDatabase.execSQL(query, bindArgs(model.getSubject_selection_subject_two(),
                model.getSubject_selection_subject_id_two(), model.getSubject_selection_subject_chapter_two(), optional_id));
        sqLiteDatabase.close();
    }

    /**
     * Empties the selection table for all classes and users.
     */
    public void deleteOptionalSubjectTable() {
        sqLiteDatabase = this.getWritableDatabase();

        sqLiteDatabase.execSQL("delete from " + EMTestPrepDataBaseValues.SUBJECT_SELECTION_TABLE_NAME);
        sqLiteDatabase.close();

    }

    /**
     * Returns the selections saved for one class, or null after printing the stack trace if the
     * query threw.
     */
    public Cursor getOptionalSubjectData(String class_id) {
        Cursor cursor = null;
        try {
            sqLiteDatabase = this.getReadableDatabase();
            String query = " select * from " + EMTestPrepDataBaseValues.SUBJECT_SELECTION_TABLE_NAME + " where subject_selection_class_id=?";
            cursor = sqLiteDatabase.rawQuery(query, bindArgs(class_id));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cursor;
    }

    /**
     * Looks selections up by the optional id that update_OptionalSelectionData matches on.
     */
    public Cursor getOptionalSubjectDataById(String optional_id) {
        Cursor cursor = null;
        try {
            sqLiteDatabase = this.getReadableDatabase();
            String query = " select * from " + EMTestPrepDataBaseValues.SUBJECT_SELECTION_TABLE_NAME + " where subject_selection_optional_id=?";
            cursor = sqLiteDatabase.rawQuery(query, bindArgs(optional_id));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cursor;
    }


    //-----Table Test Score------------------
    public long insertTestScore(String data, String user_id, String class_id) {
        // Appends a score blob for a user and class without replacing earlier ones; getTestScore
        // returns all rows for the pair, so deleteTestScore is what clears them.
        sqLiteDatabase = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(EMTestPrepDataBaseValues.TEST_SCORE_DATA, data);
        values.put(EMTestPrepDataBaseValues.TEST_SCORE_USER_ID, user_id);
        values.put(EMTestPrepDataBaseValues.TEST_SCORE_CLASS_ID, class_id);

        long row_effact = sqLiteDatabase.insert(EMTestPrepDataBaseValues.TEST_SCORE_TABLE_NAME, null, values);
        sqLiteDatabase.close();

        return row_effact;

    }

    /**
     * The statement is sent through rawQuery and the resulting cursor is returned. Bound values go
     * class first, user second, matching the placeholder order rather than the parameter order.
     */
    public Cursor deleteTestScore(String user_id, String class_id) {

        sqLiteDatabase = this.getWritableDatabase();
        String query = "delete from " + EMTestPrepDataBaseValues.TEST_SCORE_TABLE_NAME + " where test_score_class_id=? and test_score_user_id=?";

        return sqLiteDatabase.rawQuery(query, bindArgs(class_id, user_id));

    }

    /**
     * Returns every stored score row for the user and class pair, or null if the query threw;
     * arguments are bound class then user to fit the placeholders.
     */
    public Cursor getTestScore(String user_id, String class_id) {

        Cursor c_test_score = null;
        try {

            sqLiteDatabase = this.getReadableDatabase();
            String query = "select * from " + EMTestPrepDataBaseValues.TEST_SCORE_TABLE_NAME + " where test_score_class_id=? and test_score_user_id=?";

            c_test_score = sqLiteDatabase.rawQuery(query, bindArgs(class_id, user_id));

        } catch (Exception e) {

        }
        return c_test_score;

    }


    //--- insert userSelect stream data------------
    public long insertUserSelectedStreamData(UserSelected_Stream model) {
        // Records one subject chosen within a stream for a user; each subject of a stream is a
        // separate row.
        sqLiteDatabase = this.getWritableDatabase();
        ContentValues values = new ContentValues();


        values.put(EMTestPrepDataBaseValues.USERSELECTED_STREAM_STREAM_NAME, model.getStream_name());
        values.put(EMTestPrepDataBaseValues.USERSELECTED_STREAM_SUBJECT_ID, model.getSubject_id());
        values.put(EMTestPrepDataBaseValues.USERSELECTED_STREAM_SUBJECT_NAME, model.getSubject_name());
        values.put(EMTestPrepDataBaseValues.USERSELECTED_STREAM_USER_ID, model.getUser_id());

        long row_effact = sqLiteDatabase.insert(EMTestPrepDataBaseValues.USERSELECTED_STREAM_TABLE_NAME, null, values);
        sqLiteDatabase.close();
        return row_effact;
    }

    //----- get user selected stream data by stream name----------------
    public Cursor GetUserSelectedStreamDataByStreamName(String stream_name) {
        // Filters by stream name alone, so selections of different users in the same stream all
        // come back.
        Cursor cursor = null;
        try {
            sqLiteDatabase = this.getReadableDatabase();
            String query = " select * from " + EMTestPrepDataBaseValues.USERSELECTED_STREAM_TABLE_NAME + " where userselected_stream_stream_name=?";
            cursor = sqLiteDatabase.rawQuery(query, bindArgs(stream_name));
        } catch (Exception e) {

        }
        return cursor;
    }

    //----- delete user selected stream ---------------
    public void deleteUserSelectedStreamData() {
        // Wipes every stored stream selection for every user.
        sqLiteDatabase = this.getWritableDatabase();

        sqLiteDatabase.execSQL("delete from " + EMTestPrepDataBaseValues.USERSELECTED_STREAM_TABLE_NAME);
        sqLiteDatabase.close();
    }

    //------ get user selected stream------------
    public Cursor getUserSelectedStreamData() {
        // Returns all selection rows with no filter, or null on failure.
        Cursor cursor = null;
        try {
            sqLiteDatabase = this.getReadableDatabase();
            String query = "select * from " + EMTestPrepDataBaseValues.USERSELECTED_STREAM_TABLE_NAME;
            cursor = sqLiteDatabase.rawQuery(query, null);
        } catch (Exception e) {

        }
        return cursor;
    }

    //------ insert recent watched video data---------------
    public long insertRecetWatchedVideo(String data, String user_id) {
        // Starts at 0 so a thrown exception yields 0, while a rejected insert that does not throw
        // yields -1 from SQLite; the handle is closed only on the success path.
        long row_effact = 0;
        try {
            sqLiteDatabase = this.getWritableDatabase();
            ContentValues values = new ContentValues();

            values.put(EMTestPrepDataBaseValues.RECENT_WATCHED_DATA, data);
            values.put(EMTestPrepDataBaseValues.RECENT_WATCHED_VIDEO_USER_ID, user_id);

            row_effact = sqLiteDatabase.insert(EMTestPrepDataBaseValues.RECENT_WATCHED_VIDEO_TABLE, null, values);
            sqLiteDatabase.close();
        } catch (Exception e) {

        }
        return row_effact;
    }

    /**
     * Two-argument overload: replaces the stored watched-video data of every row belonging to the
     * user, unlike the one-argument form, which touches the adaptive table. Bind order is data,
     * then user id.
     */
    public void update_RecetWatchedVideo(String user_id, String update_data) {
        sqLiteDatabase = this.getWritableDatabase();
        String query = "UPDATE " + EMTestPrepDataBaseValues.RECENT_WATCHED_VIDEO_TABLE + " SET recent_watched_data = ? WHERE recent_watched_user_id = ?";
        sqLiteDatabase.execSQL(query, bindArgs(update_data, user_id));
        sqLiteDatabase.close();
    }

    //----- get recent watched video data
    public Cursor getRecetWatchedVide(String user_id) {
        // Returns null when the handle is not open or an exception occurs; otherwise a cursor over
        // this user's watched-video rows.
        Cursor cursor = null;
        try {
            sqLiteDatabase = this.getReadableDatabase();
            if (sqLiteDatabase.isOpen()) {
                String query = " select * from " + EMTestPrepDataBaseValues.RECENT_WATCHED_VIDEO_TABLE + " where recent_watched_user_id=?";
                cursor = sqLiteDatabase.rawQuery(query, bindArgs(user_id));
            }

        } catch (Exception e) {

        }
        return cursor;
    }

    //-----Table performance report------------------
    public long insertPerformanceReport(String data, String user_id, String class_id) {
        // Adds one performance report blob for a user and class; earlier rows for the pair remain
        // until deletePerformanceReport removes them.
        sqLiteDatabase = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(EMTestPrepDataBaseValues.PERFORMANCE_REPORT__DATA, data);
        values.put(EMTestPrepDataBaseValues.PERFORMANCE_REPORT__USER_ID, user_id);
        values.put(EMTestPrepDataBaseValues.PERFORMANCE_REPORT__CLASS_ID, class_id);

        long row_effact = sqLiteDatabase.insert(EMTestPrepDataBaseValues.PERFORMANCE_REPORT_TABLE, null, values);
        sqLiteDatabase.close();

        return row_effact;
    }

    /**
     * Unlike the test score and leaderboard deletes, this one goes through SQLiteDatabase.delete
     * and closes the handle; binding order is user, then class.
     */
    public void deletePerformanceReport(String user_id, String class_id) {

        sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.delete(EMTestPrepDataBaseValues.PERFORMANCE_REPORT_TABLE, "performance_report__user_id=? and performance_report__class_id=?", bindArgs(user_id, class_id));
        sqLiteDatabase.close();

    }

    /**
     * Returns the report rows for the user and class pair, or null if the query threw.
     */
    public Cursor getPerformanceReport(String user_id, String class_id) {

        Cursor c_test_score = null;
        try {

            sqLiteDatabase = this.getReadableDatabase();
            String query = "select * from " + EMTestPrepDataBaseValues.PERFORMANCE_REPORT_TABLE + " where performance_report__user_id=? and performance_report__class_id=?";

            c_test_score = sqLiteDatabase.rawQuery(query, bindArgs(user_id, class_id));

        } catch (Exception e) {

        }
        return c_test_score;

    }

    //------ insert recent taken test data---------------
    public long insertRecentTakenTest(String data, String user_id) {
        // Appends a recently taken test blob for the user; update_RecentTakenTest changes existing
        // rows instead of adding one.
        sqLiteDatabase = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(EMTestPrepDataBaseValues.RECENT_TAKEN_TEST__DATA, data);
        values.put(EMTestPrepDataBaseValues.RECENT_TAKEN_TEST__USER_ID, user_id);

        long row_effact = sqLiteDatabase.insert(EMTestPrepDataBaseValues.RECENT_TAKEN_TEST_TABLE, null, values);
        sqLiteDatabase.close();
        return row_effact;
    }

    /**
     * Overwrites the data of every recent-test row owned by the user; if none exists nothing
     * changes and no row is added.
     */
    public void update_RecentTakenTest(String user_id, String update_data) {
        sqLiteDatabase = this.getWritableDatabase();
        String query = "UPDATE " + EMTestPrepDataBaseValues.RECENT_TAKEN_TEST_TABLE + " SET recent_taken_test__data = ? WHERE recent_taken_test__user_id = ?";
        sqLiteDatabase.execSQL(query, bindArgs(update_data, user_id));
        sqLiteDatabase.close();
    }

    /**
     * Removes all recent-test rows of one user.
     */
    public void deleteRecentTakenTest(String user_id) {
        sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.delete(EMTestPrepDataBaseValues.RECENT_TAKEN_TEST_TABLE, "recent_taken_test__user_id=?", bindArgs(user_id));
        sqLiteDatabase.close();
    }

    /**
     * Returns the user's recent-test rows, or null if the query threw.
     */
    public Cursor getRecentTakenTest(String user_id) {
        Cursor cursor = null;
        try {

            sqLiteDatabase = this.getReadableDatabase();
            String query = " select * from " + EMTestPrepDataBaseValues.RECENT_TAKEN_TEST_TABLE + " where recent_taken_test__user_id=?";
            cursor = sqLiteDatabase.rawQuery(query, bindArgs(user_id));

        } catch (Exception e) {

        }
        return cursor;
    }

    //--------- BOARD-------------
    public long Insert_Boarddata(Model_FetchBoardData model_fetchBoardData) {
        // Stores one board's title and id; nothing prevents the same id being inserted twice.
        sqLiteDatabase = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(EMTestPrepDataBaseValues.BOARD_TITTLE, model_fetchBoardData.getTitle());
        values.put(EMTestPrepDataBaseValues.BOARD_ID, model_fetchBoardData.getId());
        long row_effact = sqLiteDatabase.insert(EMTestPrepDataBaseValues.BOARD_TABLE, null, values);
        sqLiteDatabase.close();
        return row_effact;
    }

    /**
     * Empties the board table so a fresh list can be inserted.
     */
    public void delete_BOARD_data() {
        sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.execSQL("delete from " + EMTestPrepDataBaseValues.BOARD_TABLE);
        sqLiteDatabase.close();
    }

    //------classdata------

    public boolean isFieldExist(String id, String rack_name) {

        sqLiteDatabase = this.getWritableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery("PRAGMA table_info(" + EMTestPrepDataBaseValues.CLASS_TABLE + ")", null);
        boolean isExist = false;
        cursor.moveToFirst();
        do {
            String columnName = cursor.getString(1);
            if (columnName.equals(id) || columnName.equals(rack_name)) {
                isExist = true;
            }

        } while (cursor.moveToNext());
        cursor.close();

        return isExist;
    }

    public Cursor addColumn(String id, String rack_name) {

        // Both names are pasted into the statement text, so they must already be valid column
        // identifiers; the statement goes through rawQuery and its cursor is returned.
        String ALTER_TBL_TWO_COLUMN =
                "ALTER TABLE "
                        + EMTestPrepDataBaseValues.CLASS_TABLE
                        + " ADD COLUMN "
                        + id
                        + " TEXT, ADD COLUMN "
                        + rack_name
                        + " TEXT";

        sqLiteDatabase = this.getReadableDatabase();
        return sqLiteDatabase.rawQuery(ALTER_TBL_TWO_COLUMN, null);

    }

    public long Insert_Classdata(Model_classData model_classData) {
        // Adds one class row from the model; the model's id goes into the ID column that
        // delete_class_data, getClassName and getClassList filter on.
        sqLiteDatabase = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(EMTestPrepDataBaseValues.CLASS_RACKIDd, model_classData.getRack_id());
        values.put(EMTestPrepDataBaseValues.CLASS_RACKNAME, model_classData.getRack_name());
        values.put(EMTestPrepDataBaseValues.CLASS_RACKTYPEID, model_classData.getRack_type_id());
        values.put(EMTestPrepDataBaseValues.CLASS_ENABLE, model_classData.getEnable());
        values.put(EMTestPrepDataBaseValues.ID, model_classData.getId());
        long row_effact = sqLiteDatabase.insert(EMTestPrepDataBaseValues.CLASS_TABLE, null, values);
        sqLiteDatabase.close();
        return row_effact;
    }

    public int delete_class_data(String rack_id) {
        // The argument is compared with the id column; the return value is the number of rows
        // removed, 0 when nothing matched.
        sqLiteDatabase = this.getWritableDatabase();
        String where = "id=?";
        int n = sqLiteDatabase.delete(EMTestPrepDataBaseValues.CLASS_TABLE, where, bindArgs(rack_id));
        sqLiteDatabase.close();
        return n;

    }

    /**
     * Same query as getClassList; with no try block, an open or query error reaches the caller.
     */
    public Cursor getClassName(String rack_id) {
        sqLiteDatabase = this.getReadableDatabase();
        String query = " select * from " + EMTestPrepDataBaseValues.CLASS_TABLE + " where id=?";
        return sqLiteDatabase.rawQuery(query, bindArgs(rack_id));

    }


    //------- Stream --------------------------------------
    public long insertStreamData(String data, String class_id) {
        // Stores one stream blob per call for a class; repeated calls for the same class add
        // further rows.
        sqLiteDatabase = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(EMTestPrepDataBaseValues.STREAM_DATA, data);
        values.put(EMTestPrepDataBaseValues.STREAM_CLASS_ID, class_id);

        long row_effact = sqLiteDatabase.insert(EMTestPrepDataBaseValues.STREAM_TABLE, null, values);
        sqLiteDatabase.close();

        return row_effact;
    }

    /**
     * Removes the stream rows of one class only.
     */
    public void deleteStreamData(String class_id) {

        sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.delete(EMTestPrepDataBaseValues.STREAM_TABLE, "stream_class_id=?", bindArgs(class_id));
        sqLiteDatabase.close();

    }

    /**
     * Returns the class's stream rows; errors are not caught here.
     */
    public Cursor getStreamData(String class_id) {
        sqLiteDatabase = this.getReadableDatabase();
        String query = " select * from " + EMTestPrepDataBaseValues.STREAM_TABLE + " where stream_class_id=?";
        return sqLiteDatabase.rawQuery(query, bindArgs(class_id));
    }

    /**
     * Returns every board row, in the order SQLite yields without ORDER BY.
     */
    public Cursor getBOARDData() {
        sqLiteDatabase = this.getReadableDatabase();
        String query = "select * from " + EMTestPrepDataBaseValues.BOARD_TABLE;
        return sqLiteDatabase.rawQuery(query, null);
    }

    /**
     * Looks a class up by the id column, exactly as getClassName does.
     */
    public Cursor getClassList(String rack_id) {
        sqLiteDatabase = this.getReadableDatabase();
        String query = " select * from " + EMTestPrepDataBaseValues.CLASS_TABLE + " where id=?";
        return sqLiteDatabase.rawQuery(query, bindArgs(rack_id));

    }

    /**
     * Unlike getClassName, this matches the class_rack_id column and returns null if the query
     * threw.
     */
    public Cursor get_class_name_pos(String class_rack_id, Context context) {
        Cursor c_class_list = null;
        try {
            sqLiteDatabase = this.getReadableDatabase();
            String query = " select * from " + EMTestPrepDataBaseValues.CLASS_TABLE + " where class_rack_id=?";
            c_class_list = sqLiteDatabase.rawQuery(query, bindArgs(class_rack_id));

        } catch (Exception e) {

        }

        return c_class_list;
    }


    /**
     * Returns the full subject rows for the id; the purchase flag is read by the caller from the
     * is_purchase column.
     */
    public Cursor get_purchase_status(String subject_id, Context context) {
        Cursor c_sub_list = null;
        try {
            sqLiteDatabase = this.getReadableDatabase();
            String query = " select * from " + EMTestPrepDataBaseValues.SUBJECT_TABLE + " where subject_id=?";
            c_sub_list = sqLiteDatabase.rawQuery(query, bindArgs(subject_id));

        } catch (Exception e) {

        }

        return c_sub_list;
    }


    //-------------------------------------------Chapter data--------------------
    public long insertChapterData(ModelChapterList model) {
        // Builds one chapter row from the model; the price JSON is stored as a string.
        sqLiteDatabase = this.getWritableDatabase();
        ContentValues values = new ContentValues();


        values.put(EMTestPrepDataBaseValues.CHAPTER_ID, model.getChapterId());
        values.put(EMTestPrepDataBaseValues.CHAPTER_NAME, model.getChapterTitle());
        values.put(EMTestPrepDataBaseValues.CHAPTER_ENABLE, model.getEnable());
        values.put(EMTestPrepDataBaseValues.CHAPTER_PROGRESS_PRACTISE, model.getPractise_progress());
        values.put(EMTestPrepDataBaseValues.CHAPTER_PROGRESS_LEARN, model.getLearn_progress());
        values.put(EMTestPrepDataBaseValues.CHAPTER_PROGRESS_TEST, model.getTest_progress());
        values.put(EMTestPrepDataBaseValues.CHAPTER_PARAENT_ID, model.getParent_id());
        values.put(EMTestPrepDataBaseValues.CHAPTER_IS_TOPIC_EXIT, model.getIs_topic_exist());
        values.put(EMTestPrepDataBaseValues.CHAPTER_LPT_STATUS, model.getLpt_status());
        values.put(EMTestPrepDataBaseValues.CHAPTER_IS_PURCHASE, model.getIs_purchase());
        values.put(EMTestPrepDataBaseValues.CHAPTER_PRICE_JSON, model.getPrice_json());

        // Topics are written first, on the handle opened above, because insertTopicData does not
        // open one itself; moving this after the close below would leave it with a closed handle.
        // Topics are inserted whether or not the chapter insert then succeeds.
        if (model.getList_topic() != null && model.getList_topic().size() > 0) {
            insertTopicData(model.getList_topic());
        }

        long row_effact = sqLiteDatabase.insert(EMTestPrepDataBaseValues.CHAPTER_TABLE, null, values);
        sqLiteDatabase.close();

        return row_effact;

    }

    /**
     * Removes the chapters under one parent id; their topics stay in the topic table until
     * deleteTopicTable is called.
     */
    public void deleteChapterTable(String parent_id) {
        sqLiteDatabase = this.getWritableDatabase();

        sqLiteDatabase.delete(EMTestPrepDataBaseValues.CHAPTER_TABLE, "chapter_parent_id=?", bindArgs(parent_id));
        sqLiteDatabase.close();
    }

    /**
     * Returns all chapters under the parent, or null if the query threw.
     */
    public Cursor getChapterData(String parent_id) {
        Cursor cursor = null;
        try {
            sqLiteDatabase = this.getReadableDatabase();
            String query = "select * from " + EMTestPrepDataBaseValues.CHAPTER_TABLE + " where chapter_parent_id=?";
            cursor = sqLiteDatabase.rawQuery(query, bindArgs(parent_id));
        } catch (Exception e) {

        }
        return cursor;
    }


    /**
     * Same filter as getChapterData but capped at one row; which chapter is first is left to
     * SQLite since there is no ORDER BY.
     */
    public Cursor getChapterDataFirstRow(String parent_id) {
        Cursor cursor = null;
        try {
            sqLiteDatabase = this.getReadableDatabase();
            String query = "select * from " + EMTestPrepDataBaseValues.CHAPTER_TABLE + " where chapter_parent_id=?" + "  limit 1";
            cursor = sqLiteDatabase.rawQuery(query, bindArgs(parent_id));
        } catch (Exception e) {

        }
        return cursor;
    }

    /**
     * Returns the full chapter row for the id; the caller reads its LPT and purchase columns.
     */
    public Cursor getChapterLPTStatus(String chapterId) {
        Cursor cursor = null;
        try {
            sqLiteDatabase = this.getReadableDatabase();
            String query = "select * from " + EMTestPrepDataBaseValues.CHAPTER_TABLE + " where chapter_id=?";
            cursor = sqLiteDatabase.rawQuery(query, bindArgs(chapterId));
        } catch (Exception e) {

        }
        return cursor;
    }

    /**
     * Writes chapter_is_purchase for the single chapter id; bind order is the new value, then the
     * id.
     */
    public void update_ChapterLptStatus(String id, String is_purchase) {
        sqLiteDatabase = this.getWritableDatabase();
        String query = "UPDATE " + EMTestPrepDataBaseValues.CHAPTER_TABLE + " SET chapter_is_purchase = ? WHERE chapter_id = ?";
        sqLiteDatabase.execSQL(query, bindArgs(is_purchase, id));
        sqLiteDatabase.close();
    }

    /**
     * Writes the same purchase value to every chapter under one parent id; errors are swallowed,
     * and the handle is closed only when the update succeeds.
     */
    public void update_FullChapterLptStatus(String id, String is_purchase) {
        try {
            sqLiteDatabase = this.getWritableDatabase();
            String query = "UPDATE " + EMTestPrepDataBaseValues.CHAPTER_TABLE + " SET chapter_is_purchase = ? WHERE chapter_parent_id = ?";
            sqLiteDatabase.execSQL(query, bindArgs(is_purchase, id));
            sqLiteDatabase.close();
        } catch (Exception e) {

        }

    }

    /**
     * Updates is_purchase for every subject row with this id, whatever its class.
     */
    public void update_SubjectPurchaseStatus(String id, String is_purchase) {
        try {
            sqLiteDatabase = this.getWritableDatabase();
            String query = "UPDATE " + EMTestPrepDataBaseValues.SUBJECT_TABLE + " SET is_purchase = ?"
                    + " WHERE subject_id = ?";
            sqLiteDatabase.execSQL(query, bindArgs(is_purchase, id));
            sqLiteDatabase.close();
        } catch (Exception e) {

        }
    }

    /**
     * Sets one purchase value for all subjects of a class in a single statement.
     */
    public void update_AllSubjectPurchaseStatus(String class_id, String is_purchase) {
        try {
            sqLiteDatabase = this.getWritableDatabase();
            String query = "UPDATE " + EMTestPrepDataBaseValues.SUBJECT_TABLE + " SET is_purchase = ?"
                    + " WHERE class_id = ?";
            sqLiteDatabase.execSQL(query, bindArgs(is_purchase, class_id));
            sqLiteDatabase.close();
        } catch (Exception e) {

        }
    }


    //---------Topic Table--------------------
    // Uses the database already opened by the caller; does not close it.
    public long insertTopicData(ArrayList<Model_Topic> list_topic) {
        // Returns the row id of the last topic inserted: 0 for an empty list, -1 if the last
        // insert failed even when earlier ones worked. For three topics stored as rows 10, 11, 12
        // it returns 12.
        long row_effact = 0;
        for (int i = 0; i < list_topic.size(); i++) {
            ContentValues values = new ContentValues();
            values.put(EMTestPrepDataBaseValues.TPOIC_NAME, list_topic.get(i).getTopic_name());
            values.put(EMTestPrepDataBaseValues.TPOIC_ID, list_topic.get(i).getTopic_id());
            values.put(EMTestPrepDataBaseValues.TOPIC_CHAPTER_ID, list_topic.get(i).getTopic_chapter_id());
            values.put(EMTestPrepDataBaseValues.TOPIC_LPT_STATUS, list_topic.get(i).getLpt_status());
            values.put(EMTestPrepDataBaseValues.TOPIC_PURCHASE_STATUS, list_topic.get(i).getIs_purchase());
            values.put(EMTestPrepDataBaseValues.TOPIC_ENABLE, list_topic.get(i).getEnable());

            row_effact = sqLiteDatabase.insert(EMTestPrepDataBaseValues.TPOIC_TABLE_NAME, null, values);
        }
        return row_effact;
    }

    /**
     * Removes the topics of one chapter id.
     */
    public void deleteTopicTable(String topic_chapter_id) {
        sqLiteDatabase = this.getWritableDatabase();

        sqLiteDatabase.delete(EMTestPrepDataBaseValues.TPOIC_TABLE_NAME, "topic_chapter_id=?", bindArgs(topic_chapter_id));
        sqLiteDatabase.close();
    }

    /**
     * Returns the chapter's topics, or null if the query threw.
     */
    public Cursor getTopicrData(String topic_chapter_id) {
        Cursor cursor = null;
        try {
            sqLiteDatabase = this.getReadableDatabase();
            String query = "select * from " + EMTestPrepDataBaseValues.TPOIC_TABLE_NAME + " where topic_chapter_id=?";
            cursor = sqLiteDatabase.rawQuery(query, bindArgs(topic_chapter_id));
        } catch (Exception e) {

        }
        return cursor;
    }

    //----- Table uses class history-----------------
    public long insertUsesClassHistory(Model_UsesClass model_usesClass) {
        // Records one class-usage entry per call for a user: board, class, usage value and stream.
        sqLiteDatabase = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(EMTestPrepDataBaseValues.USESCLASS_BOARD_ID, model_usesClass.getBoard_id());
        values.put(EMTestPrepDataBaseValues.USESCLASS_CLASS_ID, model_usesClass.getClass_id());
        values.put(EMTestPrepDataBaseValues.USESCLASS_CONSUME_VALUE, model_usesClass.getUsage());
        values.put(EMTestPrepDataBaseValues.USESCLASS_USER_IDE, model_usesClass.getUser_id());
        values.put(EMTestPrepDataBaseValues.USESCLASS_STREAM, model_usesClass.getGroup_strem());

        long row_effact = sqLiteDatabase.insert(EMTestPrepDataBaseValues.USESCLASS_TABLE_NAME, null, values);
        sqLiteDatabase.close();

        return row_effact;
    }

    /**
     * Clears every usage entry of the user across all classes.
     */
    public void deleteUsese_Class_History(String user_id) {

        sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.delete(EMTestPrepDataBaseValues.USESCLASS_TABLE_NAME, "useses_user_id=?", bindArgs(user_id));
        sqLiteDatabase.close();
    }

    /**
     * Returns all usage rows for the user, or null if the query threw.
     */
    public Cursor getUsese_Class_History(String user_id) {
        Cursor cursor = null;
        try {
            sqLiteDatabase = this.getReadableDatabase();
            String query = "select * from " + EMTestPrepDataBaseValues.USESCLASS_TABLE_NAME + " where useses_user_id=?";
            cursor = sqLiteDatabase.rawQuery(query, bindArgs(user_id));
        } catch (Exception e) {

        }

        return cursor;
    }


    /**
     * Existence check by user and class: an empty cursor means no usage row exists yet. Errors are
     * not caught, and values bind class then user.
     */
    public Cursor IsExitUsese_Class_History(String user_id, String class_id) {
        Cursor cursor = null;
        sqLiteDatabase = this.getReadableDatabase();
        String query = "select * from " + EMTestPrepDataBaseValues.USESCLASS_TABLE_NAME + " where useses_class_id=? and useses_user_id=?";
        cursor = sqLiteDatabase.rawQuery(query, bindArgs(class_id, user_id));

        return cursor;
    }

    //-------------Table Study Progress---------------------
    public long insertStudy_Progress_REport(Model_StudyProgress studyProgress) {
        // Adds one per-subject progress row (total and watched videos) for a user and class.
        sqLiteDatabase = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(EMTestPrepDataBaseValues.STUDY_PROGRESS_SUBJECT_ID, studyProgress.getSubject_id());
        values.put(EMTestPrepDataBaseValues.STUDY_PROGRESS_SUBJECT_NAME, studyProgress.getSubject_name());
        values.put(EMTestPrepDataBaseValues.STUDY_PROGRESS_SUBJECT_ICON, studyProgress.getSubject_icon());
        values.put(EMTestPrepDataBaseValues.STUDY_PROGRESS_TOTAL_VIDEO, studyProgress.getTotal_video());
        values.put(EMTestPrepDataBaseValues.STUDY_PROGRESS_USER_ID, studyProgress.getUser_id());
        values.put(EMTestPrepDataBaseValues.STUDY_PROGRESS_CLASS_ID, studyProgress.getClass_id());
        values.put(EMTestPrepDataBaseValues.STUDY_PROGRESS_TOTAL_WATCHED_VIDEO, studyProgress.getTotal_watched_video());

        long row_effect = sqLiteDatabase.insert(EMTestPrepDataBaseValues.STUDY_PROGRESS_TABLE, null, values);
        sqLiteDatabase.close();
        return row_effect;
    }

    /**
     * Removes the user's progress for one class.
     */
    public void deleteStudy_Progress_REport(String user_id, String class_id) {
        sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.delete(EMTestPrepDataBaseValues.STUDY_PROGRESS_TABLE, "study_progress_user_id=? and study_progress__class_id=?", bindArgs(user_id, class_id));
        sqLiteDatabase.close();
    }

    /**
     * Removes the user's progress for all classes.
     */
    public void deleteStudy_Progress_REport_by_user_id(String user_id) {
        sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.delete(EMTestPrepDataBaseValues.STUDY_PROGRESS_TABLE, "study_progress_user_id=?", bindArgs(user_id));
        sqLiteDatabase.close();
    }

    /**
     * Returns the progress rows for the user and class, or null if the query threw.
     */
    public Cursor getStudy_Progress_REport(String user_id, String class_id) {
        Cursor cursor = null;
        try {
            sqLiteDatabase = this.getReadableDatabase();
            String query = "select * from " + EMTestPrepDataBaseValues.STUDY_PROGRESS_TABLE + " where study_progress_user_id=? and study_progress__class_id=?";
            cursor = sqLiteDatabase.rawQuery(query, bindArgs(user_id, class_id));
        } catch (Exception e) {

        }
        return cursor;
    }

    //---------Table My package validity based---------------
    public long Insert_MyPackage_validity_based_data(Model_MySubscription model_mySubscription) {
        // The subscription id is written to both the table id column and the order id column, and
        // the package name to both the subject name and package name columns.
        sqLiteDatabase = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(EMTestPrepDataBaseValues.MY_PACKAGES_VALIDITY_BASED_TABLE_ID, model_mySubscription.getSubscription_id());
        values.put(EMTestPrepDataBaseValues.MY_PACKAGES_VALIDITY_SUBJECT_NAME, model_mySubscription.getPackage_name());
        values.put(EMTestPrepDataBaseValues.MY_PACKAGES_VALIDITY_IN_DAYS, model_mySubscription.getTotal_validity_date());
        values.put(EMTestPrepDataBaseValues.MY_PACKAGES_VALIDITY_ORDER_ID, model_mySubscription.getSubscription_id());
        values.put(EMTestPrepDataBaseValues.MY_PACKAGES_VALIDITY_VALID_TILL, model_mySubscription.getValid_till());
        values.put(EMTestPrepDataBaseValues.MY_PACKAGES_VALIDITY_PACKAGE_LOGO, model_mySubscription.getPackage_image());
        values.put(EMTestPrepDataBaseValues.MY_PACKAGES_VALIDITY_SYSCRIPTION_TYPE, model_mySubscription.getSubscription_type());
        values.put(EMTestPrepDataBaseValues.MY_PACKAGES_VALIDITY_BASED_PACKAGE_NAME, model_mySubscription.getPackage_name());
        values.put(EMTestPrepDataBaseValues.MY_PACKAGES_VALIDITY_BASED_PACKAGE_PRICE, model_mySubscription.getPackage_price());
        values.put(EMTestPrepDataBaseValues.MY_PACKAGES_VALIDITY_BASED_PAID_AMOUNT, model_mySubscription.getPaid_amnount());
        values.put(EMTestPrepDataBaseValues.MY_PACKAGES_VALIDITY_BASED_INVOICE, model_mySubscription.getInvoice());
        values.put(EMTestPrepDataBaseValues.MY_PACKAGES_VALIDITY_BASED_PACKAGE_VALIDITY, model_mySubscription.getPackage_validity());
        values.put(EMTestPrepDataBaseValues.MY_PACKAGES_ORDER_DATE, model_mySubscription.getOrder_date());
        values.put(EMTestPrepDataBaseValues.MY_PACKAGES_PAYMENT_MODE, model_mySubscription.getPayment_mode());
        values.put(EMTestPrepDataBaseValues.MY_PACKAGES_REFERENCE_NUMBER, model_mySubscription.getReference_number());
        values.put(EMTestPrepDataBaseValues.MY_PACKAGES_SUBJECT_LIST, model_mySubscription.getSubject_name());
        values.put(EMTestPrepDataBaseValues.MY_PACKAGES_STATUS, model_mySubscription.getStatus());
        values.put(EMTestPrepDataBaseValues.MY_PACKAGES_USER_ID, model_mySubscription.getUser_id());
        long row_effact = sqLiteDatabase.insert(EMTestPrepDataBaseValues.MY_PACKAGES_VALIDITY_BASED_TABLE_NAME, null, values);
        sqLiteDatabase.close();

        return row_effact;
    }

    /**
     * Deletes all validity-based packages of the user.
     */
    public void deleteMyPackage_validity_based_data(String user_id) {
        sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.delete(EMTestPrepDataBaseValues.MY_PACKAGES_VALIDITY_BASED_TABLE_NAME, "my_package_user_id=?", bindArgs(user_id));
        sqLiteDatabase.close();
        sqLiteDatabase.close();
    }

    /**
     * Filters by subscription type and user; the type must match the stored text exactly.
     */
    public Cursor getMyPackage_validity_based_data(String my_package_subscription_type, String my_package_user_id) {
        Cursor cursor = null;
        try {
            sqLiteDatabase = this.getReadableDatabase();
            String query = "select * from " + EMTestPrepDataBaseValues.MY_PACKAGES_VALIDITY_BASED_TABLE_NAME + " where my_packages_validity_subscription_type=? and my_package_user_id=?";
            cursor = sqLiteDatabase.rawQuery(query, bindArgs(my_package_subscription_type, my_package_user_id));
        } catch (Exception e) {

        }
        return cursor;
    }

    //------- Buy package table
    public long insertBuyPackage(String data, String user_id, String class_id, String buy_data_type) {

        // Stores one purchase blob per user, class and data type; the type lets several kinds of
        // purchase data share the table.
        sqLiteDatabase = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(EMTestPrepDataBaseValues.BUY_DATA, data);
        values.put(EMTestPrepDataBaseValues.BUY_CLASS_ID, class_id);
        values.put(EMTestPrepDataBaseValues.BUY_USER_ID, user_id);
        values.put(EMTestPrepDataBaseValues.BUY_DATA_TYPE, buy_data_type);

        long row_effact = sqLiteDatabase.insert(EMTestPrepDataBaseValues.BUY_TABLE_NAME, null, values);
        sqLiteDatabase.close();

        return row_effact;


    }

    /**
     * Bind order is type, class, user, matching the placeholders; the delete goes through rawQuery
     * and its cursor is returned.
     */
    public Cursor deleteRecetBuyPackage(String user_id, String class_id, String buy_data_type) {

        sqLiteDatabase = this.getWritableDatabase();
        String query = "delete from " + EMTestPrepDataBaseValues.BUY_TABLE_NAME + " where buy_data_type=? and buy_class_id=? and buy_user_id=?";

        Cursor c_test_data = sqLiteDatabase.rawQuery(query, bindArgs(buy_data_type, class_id, user_id));

        return c_test_data;

    }

    /**
     * Returns the blobs stored for one type, class and user, or null if the query threw.
     */
    public Cursor getBuyPackage(String user_id, String class_id, String buy_data_type) {
        Cursor c_test_score = null;
        try {

            sqLiteDatabase = this.getReadableDatabase();
            String query = "select * from " + EMTestPrepDataBaseValues.BUY_TABLE_NAME + " where buy_data_type=? and buy_class_id=? and buy_user_id=?";
            c_test_score = sqLiteDatabase.rawQuery(query, bindArgs(buy_data_type, class_id, user_id));


        } catch (Exception e) {

        }

        return c_test_score;

    }


    //--------------progress_report_data--------------------
    public Cursor getProgress_report_data(String user_id, String class_id) {
        // Returns the graph rows for the user and class, or null if the query threw; each row
        // holds one subject's scores for one service.
        Cursor cursor = null;
        try {
            sqLiteDatabase = this.getReadableDatabase();
            String query = "select * from " + EMTestPrepDataBaseValues.PROGRESS_GRAPH_TABLE_NAME + " where progress_graph_user_id=? and progress_graph_class_id=?";
            cursor = sqLiteDatabase.rawQuery(query, bindArgs(user_id, class_id));
        } catch (Exception e) {

        }
        return cursor;
    }

    /**
     * Clears the graph rows of one user and class before a new set is inserted.
     */
    public void delete_progress_report_data(String user_id, String class_id) {
        sqLiteDatabase = this.getWritableDatabase();

        sqLiteDatabase.delete(EMTestPrepDataBaseValues.PROGRESS_GRAPH_TABLE_NAME, "progress_graph_user_id=? and progress_graph_class_id=?", bindArgs(user_id, class_id));

        sqLiteDatabase.close();
    }

    /**
     * Inserts one graph point per call; a full graph takes one call per subject and service.
     */
    public long Insert_progress_report_data(Model_ProgressReportGraph model) {

        sqLiteDatabase = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(EMTestPrepDataBaseValues.PROGRESS_GRAPH_USER_ID, model.getUser_id());
        values.put(EMTestPrepDataBaseValues.PROGRESS_GRAPH_CLASS_ID, model.getClass_id());
        values.put(EMTestPrepDataBaseValues.PROGRESS_GRAPH_SUBJECT_ID, model.getSubject_id());
        values.put(EMTestPrepDataBaseValues.PROGRESS_GRAPH_SUBJECT_NAME, model.getSubject_name());
        values.put(EMTestPrepDataBaseValues.PROGRESS_GRAPH_CONTENT_ID, model.getContent_id());
        values.put(EMTestPrepDataBaseValues.PROGRESS_GRAPH_COLOR, model.getColor());
        values.put(EMTestPrepDataBaseValues.PROGRESS_GRAPH_SERVICE_ID, model.getService_id());
        values.put(EMTestPrepDataBaseValues.PROGRESS_GRAPH_SERVICE_NAME, model.getService_name());
        values.put(EMTestPrepDataBaseValues.PROGRESS_GRAPH_AVERAGE_SCORE, model.getAverage_score());
        values.put(EMTestPrepDataBaseValues.PROGRESS_GRAPH_USAGE, model.getUsage());
        values.put(EMTestPrepDataBaseValues.PROGRESS_GRAPH_AGGREGATE_SCORE, model.getAggregate_score());

        long row_effact = sqLiteDatabase.insert(EMTestPrepDataBaseValues.PROGRESS_GRAPH_TABLE_NAME, null, values);
        sqLiteDatabase.close();

        return row_effact;

    }


    //---Table adaptive Ques---------------------
    //------ insert difficult question---------------
    public long insertDifficutQue1(String difficult_que, String que_number) {
        // Adds a question to the difficult pool with its question number, the key
        // get_difficult_ques filters on.
        sqLiteDatabase = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(EMTestPrepDataBaseValues.DIFFICULT_QUE, difficult_que);
        values.put(EMTestPrepDataBaseValues.DIFFICULT_QUE_NUMBER, que_number);

        long row_effact = sqLiteDatabase.insert(EMTestPrepDataBaseValues.DIFFICULT_QUE_TABLE_NAME, null, values);
        sqLiteDatabase.close();
        return row_effact;
    }

    //------ insert easy question---------------
    public long insertEasyQue1(String easy_que, String que_number) {
        // Adds a question to the easy pool, keyed by question number for get_easy_ques.
        sqLiteDatabase = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(EMTestPrepDataBaseValues.EASY_QUE, easy_que);
        values.put(EMTestPrepDataBaseValues.EASY_QUE_NUMBER, que_number);

        long row_effact = sqLiteDatabase.insert(EMTestPrepDataBaseValues.EASY_QUE_TABLE_NAME, null, values);
        sqLiteDatabase.close();
        return row_effact;
    }


    /**
     * These deleters use a local handle, so the shared field keeps whatever it held before.
     */
    public void delete_DifficutQue() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from " + EMTestPrepDataBaseValues.DIFFICULT_QUE_TABLE_NAME);
        db.close();
    }

    public void delete_Very_DifficutQue() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from " + EMTestPrepDataBaseValues.V_DIFFICULT_QUE_TABLE_NAME);
        db.close();
    }

    public void delete_EasyQue() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from " + EMTestPrepDataBaseValues.EASY_QUE_TABLE_NAME);
        db.close();
    }

    public void delete_Very_EasyQue() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from " + EMTestPrepDataBaseValues.V_EASY_QUE_TABLE_NAME);
        db.close();
    }

    /**
     * Returns the difficult-pool rows with this question number, with no error handling.
     */
    public Cursor get_difficult_ques(String que_number) {
        sqLiteDatabase = this.getReadableDatabase();
        String query = "select * from " + EMTestPrepDataBaseValues.DIFFICULT_QUE_TABLE_NAME + " where difficult_que_number=?";
        return sqLiteDatabase.rawQuery(query, bindArgs(que_number));
    }

    public Cursor get_very_difficult_ques(String que_number) {
        sqLiteDatabase = this.getReadableDatabase();
        String query = "select * from " + EMTestPrepDataBaseValues.V_DIFFICULT_QUE_TABLE_NAME + " where v_difficult_que_number=?";
        return sqLiteDatabase.rawQuery(query, bindArgs(que_number));
    }

    public Cursor get_easy_ques(String que_number) {
        sqLiteDatabase = this.getReadableDatabase();
        String query = "select * from " + EMTestPrepDataBaseValues.EASY_QUE_TABLE_NAME + " where easy_que_number=?";
        return sqLiteDatabase.rawQuery(query, bindArgs(que_number));
    }

    public Cursor get_very_easy_ques(String que_number) {
        sqLiteDatabase = this.getReadableDatabase();
        String query = "select * from " + EMTestPrepDataBaseValues.V_EASY_QUE_TABLE_NAME + " where v_easy_que_number=?";
        return sqLiteDatabase.rawQuery(query, bindArgs(que_number));
    }


    /**
     * The methods ending in 1 return the whole pool unfiltered.
     */
    public Cursor get_difficult_ques1() {
        sqLiteDatabase = this.getReadableDatabase();
        String query = "select * from " + EMTestPrepDataBaseValues.DIFFICULT_QUE_TABLE_NAME;
        return sqLiteDatabase.rawQuery(query, null);
    }

    public Cursor get_very_difficult_ques1() {
        sqLiteDatabase = this.getReadableDatabase();
        String query = "select * from " + EMTestPrepDataBaseValues.V_DIFFICULT_QUE_TABLE_NAME;
        return sqLiteDatabase.rawQuery(query, null);
    }

    public Cursor get_easy_ques1() {
        sqLiteDatabase = this.getReadableDatabase();
        String query = "select * from " + EMTestPrepDataBaseValues.EASY_QUE_TABLE_NAME;
        return sqLiteDatabase.rawQuery(query, null);
    }

    public Cursor get_very_easy_ques1() {
        sqLiteDatabase = this.getReadableDatabase();
        String query = "select * from " + EMTestPrepDataBaseValues.V_EASY_QUE_TABLE_NAME;
        return sqLiteDatabase.rawQuery(query, null);
    }


    //-------------------Table Unattempted Question--------------------
    public void delete_UnattemptedQue() {
        // Empties the unattempted-question pool.
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from " + EMTestPrepDataBaseValues.UNATTEMPT_QUE_TABLE_NAME);
        db.close();
    }

    public Cursor get_unattempted_ques(String que_number) {
        sqLiteDatabase = this.getReadableDatabase();
        String query = "select * from " + EMTestPrepDataBaseValues.UNATTEMPT_QUE_TABLE_NAME + " where unattempt_que_number=?";
        return sqLiteDatabase.rawQuery(query, bindArgs(que_number));
    }

    public Cursor get_unattempted_ques1() {
        sqLiteDatabase = this.getReadableDatabase();
        String query = "select * from " + EMTestPrepDataBaseValues.UNATTEMPT_QUE_TABLE_NAME;
        return sqLiteDatabase.rawQuery(query, null);
    }

    //------ get difficult ques via id---------------
    public Cursor get_difficult_ques_byid(String que_id) {
        // Lookups by question id instead of question number, one per pool.
        sqLiteDatabase = this.getReadableDatabase();
        String query = "select * from " + EMTestPrepDataBaseValues.DIFFICULT_QUE_TABLE_NAME + " where difficult_que_id=?";
        return sqLiteDatabase.rawQuery(query, bindArgs(que_id));
    }

    public Cursor get_very_difficult_ques_byid(String que_id) {
        sqLiteDatabase = this.getReadableDatabase();
        String query = "select * from " + EMTestPrepDataBaseValues.V_DIFFICULT_QUE_TABLE_NAME + " where v_difficult_que_id=?";
        return sqLiteDatabase.rawQuery(query, bindArgs(que_id));
    }

    public Cursor get_easy_ques_byid(String que_id) {
        sqLiteDatabase = this.getReadableDatabase();
        String query = "select * from " + EMTestPrepDataBaseValues.EASY_QUE_TABLE_NAME + " where easy_que_id=?";
        return sqLiteDatabase.rawQuery(query, bindArgs(que_id));
    }

    public Cursor get_very_easy_ques_byid(String que_id) {
        sqLiteDatabase = this.getReadableDatabase();
        String query = "select * from " + EMTestPrepDataBaseValues.V_EASY_QUE_TABLE_NAME + " where v_easy_que_id=?";
        return sqLiteDatabase.rawQuery(query, bindArgs(que_id));
    }

    public Cursor get_unattempted_ques1_byid(String que_id) {
        sqLiteDatabase = this.getReadableDatabase();
        String query = "select * from " + EMTestPrepDataBaseValues.UNATTEMPT_QUE_TABLE_NAME + " where unattempt_que_id=?";
        return sqLiteDatabase.rawQuery(query, bindArgs(que_id));
    }

    //-----My Package table-------------------
    public long insertMyPackage(String data, String user_id, String data_type) {
        // Adds one package blob for a user and data type; rows accumulate until
        // deleteRecetMyPackage clears the pair.
        sqLiteDatabase = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(EMTestPrepDataBaseValues.MY_PACKAGE_DATA, data);
        values.put(EMTestPrepDataBaseValues.MY_PACKAGE_USER_ID, user_id);
        values.put(EMTestPrepDataBaseValues.MY_PACKAGE_DATA_TYPE, data_type);

        long row_effact = sqLiteDatabase.insert(EMTestPrepDataBaseValues.MY_PACKAGE_TABLE_NAME, null, values);
        sqLiteDatabase.close();

        return row_effact;
    }

    /**
     * Binds type then user; the delete is issued through rawQuery and its cursor is returned.
     */
    public Cursor deleteRecetMyPackage(String user_id, String data_type) {

        sqLiteDatabase = this.getWritableDatabase();
        String query = "delete from " + EMTestPrepDataBaseValues.MY_PACKAGE_TABLE_NAME + " where my_package_data_type=? and my_package_user_id=?";

        Cursor c_test_data = sqLiteDatabase.rawQuery(query, bindArgs(data_type, user_id));

        return c_test_data;

    }

    /**
     * Returns the user's package blobs of one data type; errors reach the caller.
     */
    public Cursor getMyPackages(String user_id, String data_type) {

        sqLiteDatabase = this.getReadableDatabase();
        String query = "select * from " + EMTestPrepDataBaseValues.MY_PACKAGE_TABLE_NAME + " where my_package_data_type=? and my_package_user_id=?";
        Cursor c_test_score = sqLiteDatabase.rawQuery(query, bindArgs(data_type, user_id));
        return c_test_score;

    }


    /**
     * GROUP BY download_url folds repeated downloads of the same URL into one row, so two rows
     * sharing a URL come back as one; which row's other columns appear is left to SQLite.
     */
    public Cursor getOfflineVideo(String user_id, String downloadChapterId) {
        sqLiteDatabase = this.getReadableDatabase();
        String query = "select * from " + EMTestPrepDataBaseValues.DOWNLOAD_VIDEO_TABLE + " where download_chapter_id=? and download_user_id=? GROUP BY download_url";
        return sqLiteDatabase.rawQuery(query, bindArgs(downloadChapterId, user_id));
    }


    /**
     * Same grouping as getOfflineVideo, but scoped to a class instead of a chapter.
     */
    public Cursor getOfflineVideoclassWise(String user_id, String downloadClassId) {
        sqLiteDatabase = this.getReadableDatabase();
        String query = "select * from " + EMTestPrepDataBaseValues.DOWNLOAD_VIDEO_TABLE + " where download_class_id=? and download_user_id=? GROUP BY download_url";
        return sqLiteDatabase.rawQuery(query, bindArgs(downloadClassId, user_id));
    }


    /**
     * Prints the raw data and subject id to standard output, then stores the MCQ detail blob for
     * the subject.
     */
    public long insertMcqServiceDeatil(String subject_id, String raw_data) {
        System.out.println("raw_data-" + raw_data + "subject_id-" + subject_id);
        sqLiteDatabase = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(EMTestPrepDataBaseValues.MCQ_SERVICE_DETAIL_RAW_DATA, raw_data);
        values.put(EMTestPrepDataBaseValues.MCQ_SERVICE_DETAIL_SUBJECT_ID, subject_id);

        long row_effect = sqLiteDatabase.insert(EMTestPrepDataBaseValues.MCQ_SERVICE_DETAIL_TABLE, null, values);
        sqLiteDatabase.close();
        return row_effect;
    }

    /**
     * Returns every MCQ detail row stored for the subject.
     */
    public Cursor getMcqServiceDeatil(String subject_id) {
        sqLiteDatabase = this.getReadableDatabase();
        String query = "select * from " + EMTestPrepDataBaseValues.MCQ_SERVICE_DETAIL_TABLE + " where mcq_service_detail_subject_id=?";
        return sqLiteDatabase.rawQuery(query, bindArgs(subject_id));
    }

    //---------Insert Table TLE

    public long insertTleTeacherData(String subject_id, String subject_name, String board_id, String board_name, String section
            , String class_id, String class_name, String combine_subject_name) {
        // Adds one teacher assignment row; the combined subject name is the key getTleTeacherData
        // groups on.
        sqLiteDatabase = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(EMTestPrepDataBaseValues.TLE_TEACHER_SUBJCET_ID, subject_id);
        values.put(EMTestPrepDataBaseValues.TLE_TEACHER_SUBJECT_NAME, subject_name);
        values.put(EMTestPrepDataBaseValues.TLE_TEACHER_COMBINE_SUBJECT_NAME, combine_subject_name);
        values.put(EMTestPrepDataBaseValues.TLE_TEACHER_BOARD_ID, board_id);
        values.put(EMTestPrepDataBaseValues.TLE_TEACHER_BOARD_NAME, board_name);
        values.put(EMTestPrepDataBaseValues.TLE_TEACHER_SECTION, section);
        values.put(EMTestPrepDataBaseValues.TLE_TEACHER_CLASS_ID, class_id);
        values.put(EMTestPrepDataBaseValues.TLE_TEACHER_CLASS_NAME, class_name);

        long row_effact = sqLiteDatabase.insert(EMTestPrepDataBaseValues.TLE_TEACHER_TABLE, null, values);
        sqLiteDatabase.close();
        return row_effact;
    }

    /**
     * One row per distinct combined subject name; rows sharing that name collapse into one.
     */
    public Cursor getTleTeacherData() {
        sqLiteDatabase = this.getReadableDatabase();
        String query = "select * from " + EMTestPrepDataBaseValues.TLE_TEACHER_TABLE + " GROUP BY tle_teacher_combine_subject_name";
        return sqLiteDatabase.rawQuery(query, null);
    }

    /**
     * Empties the teacher table.
     */
    public void deleteTeacherData() {
        sqLiteDatabase = this.getWritableDatabase();

        sqLiteDatabase.execSQL("delete from " + EMTestPrepDataBaseValues.TLE_TEACHER_TABLE);
        sqLiteDatabase.close();

    }

    /**
     * Returns every teacher row without grouping.
     */
    public Cursor getAllTleTeacherData() {
        sqLiteDatabase = this.getReadableDatabase();
        String query = "select * from " + EMTestPrepDataBaseValues.TLE_TEACHER_TABLE;
        return sqLiteDatabase.rawQuery(query, null);
    }


    /**
     * One row per distinct class name and subject name pair: entries Class 6 Maths, Class 6 Maths
     * and Class 7 Maths give two rows.
     */
    public Cursor getTleActivateTeacherData() {
        sqLiteDatabase = this.getReadableDatabase();
        String query = "SELECT * FROM " + EMTestPrepDataBaseValues.TLE_TEACHER_TABLE + " GROUP BY tle_teacher_class_name, tle_teacher_subject_name";
        return sqLiteDatabase.rawQuery(query, null);
    }

    /**
     * Returns all city and area rows, or null after printing the stack trace.
     */
    public Cursor getCityArea() {
        Cursor c_city_area = null;
        try {
            sqLiteDatabase = this.getReadableDatabase();
            String query = "select * from " + EMTestPrepDataBaseValues.CITYAREA_TABLE;
            c_city_area = sqLiteDatabase.rawQuery(query, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return c_city_area;
    }

    /**
     * Sends the delete through rawQuery on the readable handle and returns that cursor, or null if
     * an exception was printed.
     */
    public Cursor truncateCityArea() {
        Cursor c_city_area = null;
        try {
            sqLiteDatabase = this.getReadableDatabase();
            String query = "delete  from " + EMTestPrepDataBaseValues.CITYAREA_TABLE;
            c_city_area = sqLiteDatabase.rawQuery(query, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return c_city_area;
    }

    /**
     * Stores one city and area string per call.
     */
    public long insertCityArea(String city) {
        sqLiteDatabase = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(EMTestPrepDataBaseValues.CITYAREA_RAW_DATA, city);
        long row_effact = sqLiteDatabase.insert(EMTestPrepDataBaseValues.CITYAREA_TABLE, null, values);
        sqLiteDatabase.close();
        return row_effact;
    }


    /**
     * Opens the database and keeps the handle in the shared field as well as returning it;
     * insertResult relies on that field being set.
     */
    public SQLiteDatabase get_Container_id() {
        sqLiteDatabase = this.getReadableDatabase();
        return sqLiteDatabase;
    }

    /**
     * Replays a file of SQL statements. readFile splits the text and each piece runs on the shared
     * sqLiteDatabase field, which this method does not assign, so a handle opened earlier, for
     * example by get_Container_id, must still be open. Any exception ends the loop and is only
     * printed, so statements before it stay applied.
     */
    public void insertResult(File path) {
        System.out.println("insertResult");
        BufferedReader reader = null;
        FileInputStream is = null;
        try {
            is = new FileInputStream(path);
            // The exists check runs after the stream is opened; a missing file throws in the
            // constructor and lands in the catch block.
            if (path.exists()) {
                System.out.println("alex_path" + path.toString());

                reader = new BufferedReader(new InputStreamReader(is));
                String[] _infoserver = readFile(path.toString());
                System.out.println("array_size" + _infoserver.length);
                if (_infoserver != null && _infoserver.length > 0) {
                    // Statements run one by one in file order with no transaction, so a failing
                    // statement leaves earlier ones in effect.
                    for (int tablet_count = 0; tablet_count < _infoserver.length; tablet_count++) {
                        System.out.println("tablet_count>>" + tablet_count + ">>" + _infoserver[tablet_count]);
                        String sql = _infoserver[tablet_count];
                        sqLiteDatabase.execSQL(sql);

                    }
                }
            } else {
                System.out.println("else alex_path" + path.toString());
            }
        } catch (Exception ioe) {
            System.out.println("Exception>>>" + ioe.getMessage());
        } finally {
            // Make sure you close all streams.
            if (reader != null) {
                try {

                    is.close();
                    reader.close();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Reads the whole file into one char array sized from the file length and splits the text on a
     * semicolon followed by a newline. "A;\nB;\nC" gives A, B, C; a trailing semicolon and newline
     * gives no empty last entry because split drops trailing empty strings, and CRLF endings are
     * not split. An IOException while opening or reading is printed, and if it occurs before the
     * split the result is the initial empty array.
     */
    public String[] readFile(String fileName) throws IOException {
        String[] resultStrings = {};
        FileReader fr = null;
        File file = new File(fileName);
        try {
            fr = new FileReader(file);
            char[] chars = new char[(int) file.length()];
            fr.read(chars);
            String allSQL = new String(chars);
            resultStrings = allSQL.split(";\n");
            fr.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fr != null) {
                fr.close();
            }
        }
        return resultStrings;
    }

    /**
     * Returns the leaderboard rows for the class and user, or null if the query threw; values bind
     * class then user.
     */
    public Cursor getLeaderBoard_RawData(String user_id, String class_id) {
        Cursor c_test_score = null;
        try {
            sqLiteDatabase = this.getReadableDatabase();
            String query = "select * from " + EMTestPrepDataBaseValues.LEADERBOARD_TABLE + " where leaderboard_class_id=? and leaderboard_user_id=?";
            c_test_score = sqLiteDatabase.rawQuery(query, bindArgs(class_id, user_id));
        } catch (Exception e) {

        }
        return c_test_score;
    }

    /**
     * Stores one leaderboard blob for a user and class; earlier rows remain until
     * deleteLeaderBoard_RawData.
     */
    public long insertLeaderBoard_RawData(String data, String user_id, String class_id) {
        sqLiteDatabase = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(EMTestPrepDataBaseValues.LEADERBOARD_RAW_DATA, data);
        values.put(EMTestPrepDataBaseValues.LEADERBOARD_CLASS_ID, class_id);
        values.put(EMTestPrepDataBaseValues.LEADERBOARD_USER_ID, user_id);
        long row_affect = sqLiteDatabase.insert(EMTestPrepDataBaseValues.LEADERBOARD_TABLE, null, values);
        sqLiteDatabase.close();
        return row_affect;
    }

    /**
     * Binds user then class, as the placeholders require; the delete is sent through rawQuery and
     * its cursor is returned.
     */
    public Cursor deleteLeaderBoard_RawData(String user_id, String class_id) {
        sqLiteDatabase = this.getWritableDatabase();
        String query = "delete from " + EMTestPrepDataBaseValues.LEADERBOARD_TABLE + " where leaderboard_user_id=? and leaderboard_class_id=?";
        return sqLiteDatabase.rawQuery(query, bindArgs(user_id, class_id));
    }


    /**
     * Returns all LPT rows, or null if the query threw.
     */
    public Cursor FetchLPTStatusData() {
        Cursor cursor = null;
        try {
            sqLiteDatabase = this.getReadableDatabase();
            String query = " select * from " + EMTestPrepDataBaseValues.LPT_TABLE;
            cursor = sqLiteDatabase.rawQuery(query, null);
        } catch (Exception e) {

        }

        return cursor;
    }

    public void DeleteLPTStatusData() {
        sqLiteDatabase = this.getWritableDatabase();

        sqLiteDatabase.delete(EMTestPrepDataBaseValues.LPT_TABLE, "", null);
        sqLiteDatabase.close();
    }


}
