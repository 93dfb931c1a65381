/*
 * Keeps the test-prep boards and classes in a private SQLite table that callers clear and refill.
 * Callers must call openDatabase first, then clearTable and insertIntoTestPrepInfo. The helper
 * creates the table on first open and recreates it when DB_VERSION rises.
 */
package com.mivinex.parentapp.report.New_Report.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The local list of test-prep boards and classes (table test_prep_info), filled from the
 * boardclasslists reply.
 */
public class TestPrepDatabaseManager {

    private static final String DB_NAME = "TestPrepInfo.db";
    /**
     * Raising this runs onUpgrade, which drops the table and its rows.
     */
    private static final int DB_VERSION = 1;
    private static final String TABLE_TEST_PREP_INFO = "test_prep_info";

    private final Helper helper;
    /**
     * Stays null until openDatabase is called, so clearTable and insertIntoTestPrepInfo need that
     * call first.
     */
    private SQLiteDatabase database;

    public TestPrepDatabaseManager(Context context) {
        // The application context keeps the helper from holding on to an activity.
        helper = new Helper(context.getApplicationContext());
    }

    public void openDatabase() {
        if (database == null || !database.isOpen()) {
            // Reopens only when there is no handle or it has been closed, so repeated calls reuse
            // one connection.
            database = helper.getWritableDatabase();
        }
    }

    /** Deletes every row of the table. */
    public void clearTable(String table) {
        // Any table name is accepted. A null where-clause deletes all rows.
        database.delete(table, null, null);
    }

    public long insertIntoTestPrepInfo(ContentValues values) {
        // Returns the new row id, or -1 if the insert fails.
        return database.insert(TABLE_TEST_PREP_INFO, null, values);
    }

    private static class Helper extends SQLiteOpenHelper {

        Helper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_TEST_PREP_INFO + " ("
                    + "board_id INTEGER, board_name TEXT, test_rack_id INTEGER, test_rack_name TEXT, "
                    + "test_rack_type_id INTEGER, test_rack_type_name TEXT, test_preference_status INTEGER, "
                    + "test_remark TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Existing rows are dropped rather than migrated, and the table is rebuilt empty.
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_TEST_PREP_INFO);
            onCreate(db);
        }
    }
}
