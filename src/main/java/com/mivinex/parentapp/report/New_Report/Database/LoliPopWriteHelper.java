/*
 * Keeps one SQLiteDatabase handle on a file under external storage, created if absent when the
 * object is built, and hands it out through getReadableDatabase and getWritableDatabase, which
 * reopen it in the mode they need. The path field starts as a fixed external-storage location.
 * str_db_path() replaces it with a path built from the "sdcard_path" preference, and any later
 * reopen uses that new path.
 */
package com.mivinex.parentapp.report.New_Report.Database;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import java.io.File;

public class LoliPopWriteHelper {
	private static final String TAG = "DatabaseHelper";
	public static final int DATABASE_VERSION = 1;

	private static final String LOLIPOPDB_NAME = "emtabletDb.db";
	public static final String DATABASE_NAME = "tablet_emb_enc_db.db";
	private String str_db_name=DATABASE_NAME;
	private String down_part_path="DBScript/"+str_db_name;
	private String str_db_path=Environment.getExternalStorageDirectory()+"/"+Constants_Hindi.INTERNALDBNAME+"/"+LOLIPOPDB_NAME ;
	private Context context;
	private SQLiteDatabase database;

	public LoliPopWriteHelper(Context context){
		try
		{
			this.context = context;
			File dip=new File(str_db_path);

			// Any failure here is printed and swallowed, which leaves database null.
			// getWritableDatabase only reopens a non-null handle, so it then returns null.
			database=SQLiteDatabase.openDatabase(str_db_path, null, SQLiteDatabase.CREATE_IF_NECESSARY);

		}

		catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String str_db_path() {



		SharedPreferences sharedpreferences = context.getSharedPreferences("app_data_temp", Context.MODE_PRIVATE);
		String sdcard_path = sharedpreferences.getString("sdcard_path", null);



		System.out.println("sdcard path======"+sdcard_path);
		// No separator is added here. A stored "/sdcard/" gives
		// "/sdcard/DBScript/tablet_emb_enc_db.db", and a missing preference gives a path that
		// starts with "null". The handle that is already open stays on the old file.
		str_db_path=sdcard_path+down_part_path;
		System.out.println("final path======"+str_db_path);
		return str_db_path;
	}

	public void createTables(SQLiteDatabase sqldb,String tab_creature){
		try{
			sqldb.execSQL(tab_creature);
		}
		catch(SQLException e){
			e.printStackTrace();
		}
	}

	public void close(){
		database.close();
	}

	public SQLiteDatabase getReadableDatabase() {
		if(database==null || database.isOpen()==false){
			database=SQLiteDatabase.openDatabase(str_db_path, null, SQLiteDatabase.OPEN_READONLY);
		}
		return this.database;
	}

	public SQLiteDatabase getWritableDatabase(){

		if(database!=null){

			if(database.isOpen()==false){
				database = SQLiteDatabase.openDatabase(str_db_path, null, SQLiteDatabase.OPEN_READWRITE);
			}else if(database.isReadOnly()){

				// The read-only connection is closed before the read-write reopen, so earlier
				// references to it now point at a closed database.
				database.close();
				database = SQLiteDatabase.openDatabase(str_db_path, null, SQLiteDatabase.OPEN_READWRITE);
			}
		}
		return this.database;
	}

}
