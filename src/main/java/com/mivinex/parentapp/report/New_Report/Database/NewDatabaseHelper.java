/*
 * Opens a database, creating it if absent, at a path read from the "sdcard_path" and
 * "project_name" preferences when the object is built. It then serves that handle from
 * getReadableDatabase and getWritableDatabase, reopening it read-only when it is closed, or
 * read-write when it is missing, closed or read-only. str_db_path is public and
 * NewDatabaseHelperSingletonEnum.getInstanceForLocal reassigns it, so a reopen can target a
 * different file than the one first opened.
 */
package com.mivinex.parentapp.report.New_Report.Database;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;

public class NewDatabaseHelper {
	private static final String TAG = "DatabaseHelper";
	public static final int DATABASE_VERSION = 1;

	private static final String LOLIPOPDB_NAME = "etabletDb.db";
	public static final String DATABASE_NAME = "tablet_emb_db.db";
	private String str_db_name=DATABASE_NAME;
	private String down_part_path="DBScript/"+str_db_name;
	public String str_db_path="";
	private Context context;
	private SQLiteDatabase database;

	public NewDatabaseHelper(Context context){
		try
		{
			this.context = context;
			// context must be set first, because str_db_path() reads preferences through it.
			this.str_db_path = str_db_path();
			File dip=new File(str_db_path);

			database=SQLiteDatabase.openOrCreateDatabase(str_db_path, null);

		}

		catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String str_db_path() {



		SharedPreferences sharedpreferences = context.getSharedPreferences("app_data_temp", Context.MODE_PRIVATE);
		String sdcard_path = sharedpreferences.getString("sdcard_path", null);
		String project_name = sharedpreferences.getString("project_name", null);



		System.out.println("sdcard path======"+sdcard_path);
		// Example: "/sdcard/" and "Math" give "/sdcard/Math/DBScript/tablet_emb_db.db". The stored
		// sdcard path must end with "/", and a missing key is joined in as the text "null".
		str_db_path=sdcard_path+project_name+"/"+down_part_path;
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
		DatabaseUtil.closeDataBase(database);
	}

	public SQLiteDatabase getReadableDatabase() {
		Log.e("EM",":::::::::DataBase Path:::::"+str_db_path);
		if(database==null || database.isOpen()==false){
			database=SQLiteDatabase.openDatabase(str_db_path, null, SQLiteDatabase.OPEN_READONLY);
		}
		return this.database;
	}

	public SQLiteDatabase getWritableDatabase(){

		if(database==null || database.isOpen()==false){
			database = SQLiteDatabase.openDatabase(str_db_path, null, SQLiteDatabase.OPEN_READWRITE);
		}else if(database.isReadOnly()){

			database.close();
			database = SQLiteDatabase.openDatabase(str_db_path, null, SQLiteDatabase.OPEN_READWRITE);
		}
		return this.database;
	}

}
