package com.mivinex.parentapp.report.New_Report.Database;

import android.database.sqlite.SQLiteDatabase;

/**
 * Database helpers.
 */
public class DatabaseUtil {

    /** Closes the database if it is open; null is ignored. */
    public static void closeDataBase(SQLiteDatabase database) {
        if (database != null && database.isOpen()) {
            database.close();
        }
    }
}
