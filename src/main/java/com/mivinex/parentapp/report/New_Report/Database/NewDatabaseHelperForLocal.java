/*
 * Opens a database at a fixed path, read-only when the object is built: the SD-card path from
 * ExternalStorage plus "DB2/" and Constants.DB_NAME. Getters reopen it read-only or read-write as
 * needed. Every open is wrapped so that exceptions are printed, and the getters then return
 * whatever handle the field holds, possibly null.
 */
package com.mivinex.parentapp.report.New_Report.Database;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.mivinex.parentapp.Constants.Constants;

import java.io.File;

public class NewDatabaseHelperForLocal {
	private static final String TAG = "DatabaseHelper";

	private String str_db_name = Constants.DB_NAME;
	/**
	 * This is computed in the field initialiser, before the constructor body runs, and the Context
	 * argument plays no part in the path.
	 */
	public String str_db_path = ExternalStorage.getSdCardPath() + "DB2/" + Constants.DB_NAME;
	private SQLiteDatabase database;

	public NewDatabaseHelperForLocal(Context context) {
		try {

			File dip = new File(str_db_path);

			try {
				database = SQLiteDatabase.openDatabase(str_db_path, null,
						SQLiteDatabase.OPEN_READONLY);
			} catch (Exception e) {
				e.printStackTrace();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String str_db_path() {

		return str_db_path;
	}

	public void createTables(SQLiteDatabase sqldb, String tab_creature) {
		try {
			sqldb.execSQL(tab_creature);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void close() {
		DatabaseUtil.closeDataBase(database);
	}

	public SQLiteDatabase getReadableDatabase() {
		try {
			if (database == null || database.isOpen() == false) {
				database = SQLiteDatabase.openDatabase(str_db_path, null,
						SQLiteDatabase.OPEN_READONLY);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return this.database;
	}

	public SQLiteDatabase getWritableDatabase() {
		try {
			if (database == null || database.isOpen() == false) {
				database = SQLiteDatabase.openDatabase(str_db_path, null,
						SQLiteDatabase.OPEN_READWRITE);
			} else if (database.isReadOnly()) {

				// If the read-write open below throws, the field still refers to this closed
				// handle, and that handle is what gets returned.
				DatabaseUtil.closeDataBase(database);
				database = SQLiteDatabase.openDatabase(str_db_path, null,
						SQLiteDatabase.OPEN_READWRITE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return this.database;
	}

}
