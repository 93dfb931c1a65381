/*
 * Wraps one SQLite connection from LicenseDbHelper and uses it to read and write the license,
 * renewal, class activation, profile and report JSON tables. The constructor opens the database
 * into the shared db field. Most public methods then use that field and finish by closing it
 * through closeDatabaseHelper. A caller must therefore call openDatabase again before the next
 * call on the same instance, except for insertintoProfileInfo, which reopens it itself. The
 * existence checks and deleteFrom helpers leave the connection open, so the insert-or-update
 * methods can check a key and then write before the final close. License reads copy values into
 * static fields of Constants, and several writes select their row by Constants.sd_card_id or
 * Constants.userid.
 */
package com.mivinex.parentapp.report.New_Report.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.report.New_Report.Interface.ClassModel;
import com.mivinex.parentapp.report.New_Report.Model.GetRenewDetails;
import com.mivinex.parentapp.utility.LogEm;

import java.util.ArrayList;
import java.util.HashMap;

public class LicenseDbManager {
	/**
	 * Shared connection used by every query. It is reassigned by openDatabase and
	 * closeDatabaseHelper, and it is left closed after most public methods return.
	 */
	private SQLiteDatabase db;

	private Context context;

	/**
	 * Creates the helper and opens a writable connection at once, so a newly built manager can run
	 * its first query without calling openDatabase.
	 */
	public LicenseDbManager(Context context) {
		this.context = context;
		db_helper = new LicenseDbHelper(context);

		openDatabase();
	}

	private LicenseDbHelper db_helper;

	/**
	 * Fetches the helper's writable database into db, reopening it if an earlier method closed it.
	 * SQLiteException propagates if it cannot be opened.
	 */
	public void openDatabase() throws SQLiteException {
		db = db_helper.getWritableDatabase();
	}

	/**
	 * Asks the helper for its database, which reopens it if it was closed, and then closes
	 * whatever it got. Afterwards db refers to a closed connection until openDatabase runs.
	 */
	public void closeDatabaseHelper() {
		db = db_helper.getReadableDatabase();
		if (db != null)
			if (db.isOpen()) {
				db.close();
			}
	}

	/**
	 * Inserts the given values as one license_info row and closes the connection. It returns false
	 * whatever the insert outcome.
	 */
	public boolean insertIntoLicenseInfo(ContentValues insert_license) {
		db.insert("license_info", null, insert_license);
		db.close();
		closeDatabaseHelper();
		return false;
	}

	/**
	 * Same as insertIntoLicenseInfo, but writes to renewal_info, and it also returns false in
	 * every case.
	 */
	public boolean insertIntoRenewalInfo(ContentValues insert_license) {
		db.insert("renewal_info", null, insert_license);
		db.close();
		closeDatabaseHelper();
		return false;
	}

	/**
	 * Reads the license row of the given card and stores its values in Constants.
	 */
	public HashMap<String, String> getLicenseInfoForManageActivation(
			String card_id) {

		Cursor cursor;
		HashMap<String,String> hashmap_data = new HashMap<String,String>();

		// The order of these names fixes the cursor indexes used below, from 0 for sd_card_id to
		// 12 for license_key.
		String[] Temp_Columns = { "sd_card_id",
				"project_name",
				"lic_status",
				"license_id",
				"lic_start_date",
				"lic_expiry_date",
				"tablet_id", "email",
				"buffer_expiry_date",
				"lastlaunchtime",
				"user_id",
				"additional",
				"license_key"

		};

		String WhereCol[] = { card_id };

		cursor = db.query("license_info", Temp_Columns,
				"sd_card_id" + "= ? ", WhereCol, null,
				null, null);

		// Each matching row overwrites the map entries and the Constants fields, so with several
		// rows for one card the last one wins. With no match the map is empty and Constants keeps
		// its old values.
		if (cursor.moveToFirst()) {
			do {
				hashmap_data.put("sd_card_id",
						cursor.getString(0));
				hashmap_data.put("project_name",
						cursor.getString(1));
				hashmap_data.put("lic_status",
						cursor.getString(2));
				hashmap_data.put("license_id",
						cursor.getString(3));
				hashmap_data.put("lic_start_date",
						cursor.getString(4));
				hashmap_data.put("lic_expiry_date",
						cursor.getString(5));
				hashmap_data.put("tablet_id",
						cursor.getString(6));
				hashmap_data
						.put("email", cursor.getString(7));
				hashmap_data.put("buffer_expiry_date",
						cursor.getString(8));
				hashmap_data.put("lastlaunchtime",
						cursor.getString(9));
				hashmap_data.put("user_id",
						cursor.getString(10));
				hashmap_data.put("additional",
						cursor.getString(11));
				hashmap_data.put("license_key",
						cursor.getString(12));

				String str_card_id = cursor.getString(0); // Card id
				String str_name = cursor.getString(1); // Project name
				String str_lid = cursor.getString(3); // License id
				String str_expiry_date = cursor.getString(5); // Expiry date
				String str_strat_date = cursor.getString(4); // Start date
				String str_last_launch = cursor.getString(9); // lastlaunchtime
				String str_Email =  cursor.getString(7); // Email id
				Constants.email = cursor.getString(7); // Email id
				String str_user_id =  cursor.getString(10); // user id
				String str_lic_key =  cursor.getString(12); // License key

					Log.e("EM", "Card Id :::" + str_card_id);
					Log.e("EM", "Project Name:::" + str_name);
					Log.e("EM", "License Id :" + str_lid);
					Log.e("EM", "lic Expiry date:::" + str_expiry_date);
					Log.e("EM", "lic start date:::" + str_strat_date);
					Log.e("EM", "lic last Launch:::" + str_last_launch);
					Log.e("EM", "lic Emial id Launch:::" + str_Email);
					Log.e("EM", "User id:::" + str_user_id);
				// These static fields, with Constants.email above, expose the last loaded license
				// to other code.
				Constants.licenseId = str_lid;
				Constants.licenseKey = str_lic_key;
				Constants.tabletId = cursor.getString(6);

				try {
					Constants.userid = str_user_id;
				}catch (Exception e)
				{
					Constants.userid = "-1";
				}

				} while (cursor.moveToNext());
		}
		db.close();
		closeDatabaseHelper();
		return hashmap_data;
	}

	/**
	 * Returns test_details_json from the first TestDetails row that matches all four ids, or an
	 * empty string when none match. Ids pass through String.valueOf, so a null id is bound as the
	 * text "null".
	 */
	public String getTestDetailsJsonData(String boardId, String classId, String subjectId, String testId) {

		String JSONData = "";
		try {

			String query = "select test_details_json from TestDetails where board_id = ? and class_id = ?"
					+ " and subject_id = ? and test_id = ?";

			Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(boardId), String.valueOf(classId),
					String.valueOf(subjectId), String.valueOf(testId)});

			if (cursor != null && cursor.moveToFirst()) {
				JSONData = cursor.getString(cursor.getColumnIndex("test_details_json"));

				LogEm.e("EM", ":::::::::::getTestDetailsJsonData:::::::::::Json:::::::" + JSONData);
			}
			if (cursor != null) {
				cursor.close();
			}
		} finally {
			// The finally block closes the connection even if the query throws.
			closeDatabaseHelper();
		}
		return JSONData;
	}

	/**
	 * Reports whether at least one DetailedAnalysisInfo row has the three ids. It leaves the
	 * connection open, so insertOrUpdateTestListJson can write right after this check.
	 */
	public boolean isDataAvailableInDetailedAnalysis(String boardId, String classId, String subjectId) {

		boolean isAvailable = false;
		String query = "select * from DetailedAnalysisInfo where board_id = ? and class_id = ? and subject_id = ?";

		Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(boardId), String.valueOf(classId),
				String.valueOf(subjectId)});
		// On a fresh cursor moveToNext moves to the first row, so this is true exactly when the
		// result is non-empty.
		if (cursor != null && cursor.moveToNext()) {
			isAvailable = true;
		}
		if (cursor != null) {
			cursor.close();
		}
		return isAvailable;
	}

	/**
	 * Writes the test list JSON for a board, class and subject, updating the matching row if one
	 * exists and inserting one otherwise. True means no exception was thrown; the row id and count
	 * returned by insert and update are not inspected.
	 */
	public boolean insertOrUpdateTestListJson(String boardId, String classId, String subjectId, String JSONData) {

		boolean isDataInserted = false;
		try {
			ContentValues values = new ContentValues();
			values.put("board_id", boardId);
			values.put("class_id", classId);
			values.put("subject_id", subjectId);
			values.put("detailed_analysis_test_list_json", JSONData);

			// The check runs on the same open connection as the write, and the finally block
			// closes it afterwards.
			if (!isDataAvailableInDetailedAnalysis(boardId, classId, subjectId)) {
				//Row is not available, so Insert
				db.insert("DetailedAnalysisInfo", null, values);
			} else {
				//Row is already available, so Update
				String[] arg = new String[]{boardId, classId, subjectId};
				db.update("DetailedAnalysisInfo",
						values, "board_id = ? and class_id = ? and subject_id = ?", arg);
			}

			isDataInserted = true;
		} catch (Exception e) {
			isDataInserted = false;
		} finally {
			closeDatabaseHelper();
		}

		LogEm.e("EM", ":::::::::::insertOrUpdateTestListJson:::::::::::Insert Status:::::::" + isDataInserted);
		return isDataInserted;
	}


	/**
	 * Builds one ClassModel per class_activated_info row, putting class_activated_board_id into
	 * mBoard_id and class_activated_class_id into mRack_id. On an exception the error is logged,
	 * the list built so far is returned and the close below is skipped.
	 */
	public ArrayList<ClassModel> getAllActivatedClass() {
		Cursor cursor_class_data_temp;
		ArrayList<ClassModel> list_class_model = new ArrayList<ClassModel>();
		Log.e("EM", "------> Read License info table <----------");
		try {
			cursor_class_data_temp = db.rawQuery(
					"select * from class_activated_info", null);
			if (cursor_class_data_temp.moveToFirst()) {
				do {
					Log.e("EM",
							"****************************************************");
					ClassModel classModel = new ClassModel();
					classModel
							.setmBoard_id(cursor_class_data_temp.getInt(cursor_class_data_temp.getColumnIndex("class_activated_board_id")));
					classModel
							.setmRack_id(cursor_class_data_temp.getInt(cursor_class_data_temp.getColumnIndex("class_activated_class_id")));
					list_class_model.add(classModel);

					Log.e("EM",
							"****************************************************");
				} while (cursor_class_data_temp.moveToNext());
			}

			db.close();
			closeDatabaseHelper();
		} catch (Exception e) {
			Log.e("EM", "Exception is:::" + e);
		}

		return list_class_model;
	}

	/**
	 * Same update-or-insert pattern as insertOrUpdateTestListJson, applied to TestDetails and
	 * keyed by board, class, subject and test ids, so there is one row per key.
	 */
	public boolean insertOrUpdateTestDetailsJson(String boardId, String classId, String subjectId, String testId, String JSONData) {

		boolean isDataInserted = false;
		try {
			ContentValues values = new ContentValues();
			values.put("board_id", boardId);
			values.put("class_id", classId);
			values.put("subject_id", subjectId);
			values.put("test_id", testId);
			values.put("test_details_json", JSONData);

			if (!isDataAvailableInTestDetails(boardId, classId, subjectId, testId)) {
				//Row is not available, so create
				db.insert("TestDetails", null, values);
			} else {
				//Row is already available, so update
				String[] arg = new String[]{boardId, classId, subjectId, testId};
				db.update("TestDetails",
						values, "board_id = ? and class_id = ? and subject_id = ? and test_id = ?", arg);
			}

			isDataInserted = true;
		} catch (Exception e) {
			isDataInserted = false;
		} finally {
			closeDatabaseHelper();
		}

		LogEm.e("EM", ":::::::::::insertOrUpdateTestDetailsJson:::::::::::Insert Status:::::::" + isDataInserted);
		return isDataInserted;
	}

	/**
	 * Same check as isDataAvailableInDetailedAnalysis, run against TestDetails with the extra test
	 * id. It also leaves the connection open.
	 */
	public boolean isDataAvailableInTestDetails(String boardId, String classId, String subjectId, String testId) {

		boolean isAvailable = false;
		String query = "select * from TestDetails where board_id = ? and class_id = ? and subject_id = ?"
				+ " and test_id = ?";

		Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(boardId), String.valueOf(classId),
				String.valueOf(subjectId), String.valueOf(testId)});
		if (cursor != null && cursor.moveToNext()) {
			isAvailable = true;
		}
		if (cursor != null) {
			cursor.close();
		}
		return isAvailable;
	}

	/**
	 * Returns detailed_analysis_test_list_json from the first matching DetailedAnalysisInfo row,
	 * or an empty string if none match. The connection is closed in every case.
	 */
	public String getTestListJsonData(String boardId, String classId, String subjectId) {

		String JSONData = "";
		try {

			String query = "select detailed_analysis_test_list_json from DetailedAnalysisInfo where board_id = ?"
					+ " and class_id = ? and subject_id = ?";

			Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(boardId), String.valueOf(classId),
					String.valueOf(subjectId)});

			if (cursor != null && cursor.moveToFirst()) {
				JSONData = cursor.getString(cursor.getColumnIndex("detailed_analysis_test_list_json"));

				LogEm.e("EM", ":::::::::::getTestListJsonData:::::::::::Json:::::::" + JSONData);
			}
			if (cursor != null) {
				cursor.close();
			}
		} finally {
			closeDatabaseHelper();
		}
		return JSONData;
	}

	/**
	 * Saves the profile keyed by Constants.userid, so a license read must have set that id first.
	 * It opens the connection itself before the lookup. It returns 1 after an update; otherwise it
	 * returns the insert result, which is the new row id, or -1 when SQLite reports an insert
	 * error.
	 */
	public long insertintoProfileInfo(byte[] image, String name, String gender, String country, String state, String city, String pincode, String mobileno, String email, String board_id, String class_id, String school, String board_name, String class_name, String country_id, String state_id) {
		long y1;
		ContentValues ProfileValues;
		openDatabase();
		String selectQuery = "select * from NEW_TABLE_PROFILE_INFO where NEW_KEY_PROFILE_ID = ?";
		Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(Constants.userid)});
		// The profile counts as present when the lookup returns at least one row.
		boolean exists = cursor.moveToFirst();
		cursor.close();

		if (exists) {
			String updateQuery = "update NEW_TABLE_PROFILE_INFO set NEW_KEY_NAME_PROFILE = ?, NEW_KEY_GENDER_PROFILE = ? " +
					",NEW_KEY_COUNTRY_PROFILE = ?, " +
					"NEW_KEY_IMAGE_PROFILE = ?, " +
					"NEW_KEY_STATE_PROFILE = ?, " +
					"NEW_KEY_CITY_PROFILE = ? " +
					",NEW_KEY_PINCODE_PROFILE = ?" +
					",NEW_KEY_MOBILENO_PROFILE = ? " +
					",NEW_KEY_EMAIL_PROFILE = ?, " +
					"NEw_KEY_BOARD_PROFILE = ?" +
					",NEW_KEY_CLASS_PROFILE = ?" +
					", NEW_KEY_SCHOOL_PROFILE = ?, " +
					"NEw_KEY_BOARD_NAME_PROFILE = ?, " +
					"NEW_KEY_CLASS_NAME_PROFILE = ?, " +
					"country_id = ?, " +
					"state_id = ?  WHERE "
					+ "NEW_KEY_PROFILE_ID = ?";

			Log.e("EM",
					"Update Query::::"
							+ updateQuery);

			// Bind values follow the placeholder order in the query, with image fourth to match
			// NEW_KEY_IMAGE_PROFILE and the user id last for the WHERE clause. Reordering either
			// side writes data into the wrong columns.
			db.execSQL(updateQuery, new Object[]{name, gender, country, image, state, city, pincode, mobileno,
					email, board_id, class_id, school, board_name, class_name, country_id, state_id,
					String.valueOf(Constants.userid)});

			db.close();
			closeDatabaseHelper();
			return 1;
		}
		else {
			// Same fields as the update plus NEW_KEY_PROFILE_ID. The byte array is stored as a
			// blob.
			ProfileValues = new ContentValues();
			ProfileValues.put("NEW_KEY_PROFILE_ID",
					Constants.userid);
			ProfileValues.put("NEW_KEY_IMAGE_PROFILE",
					image);
			ProfileValues.put("NEW_KEY_NAME_PROFILE", name);
			ProfileValues.put("NEW_KEY_GENDER_PROFILE", gender);
			ProfileValues.put("NEW_KEY_COUNTRY_PROFILE", country);
			ProfileValues.put("NEW_KEY_STATE_PROFILE", state);
			ProfileValues.put("NEW_KEY_CITY_PROFILE", city);
			ProfileValues.put("NEW_KEY_PINCODE_PROFILE", pincode);
			ProfileValues.put("NEW_KEY_MOBILENO_PROFILE", mobileno);
			ProfileValues.put("NEW_KEY_EMAIL_PROFILE", email);
			ProfileValues.put("NEw_KEY_BOARD_PROFILE", board_id);
			ProfileValues.put("NEW_KEY_CLASS_PROFILE", class_id);
			ProfileValues.put("NEW_KEY_SCHOOL_PROFILE", school);
			ProfileValues.put("NEw_KEY_BOARD_NAME_PROFILE", board_name);
			ProfileValues.put("NEW_KEY_CLASS_NAME_PROFILE", class_name);
			ProfileValues.put("country_id", country_id);
			ProfileValues.put("state_id", state_id);

			long y = db.insert("NEW_TABLE_PROFILE_INFO", null,
					ProfileValues);

			Log.e("Em", ":::::::::value of y:::::::::" + y);

			db.close();
			closeDatabaseHelper();
			y1 = y;
		}
		return y1;
	}

	/**
	 * Logs selected columns of every license_info row and returns nothing. Errors are logged and
	 * swallowed.
	 */
	public void getAllLicenseData() {
		Cursor cursor_temp;
		Log.e("EM", "------> Read License info table <----------");
		try {
			String[] Temp_Columns = { "sd_card_id",
					"project_name",
					"lic_status",
					"license_id",
					"lic_start_date",
					"lic_expiry_date",
					"tablet_id",
					"email",
					"buffer_expiry_date",
					"lastlaunchtime",
					"license_key"

			};
			// The query uses select *, so the indexes below follow the table's own column order.
			cursor_temp = db.rawQuery(
					"select * from license_info",
					null);

			if (cursor_temp.moveToFirst()) {
				do {
					Log.e("EM",
							"****************************************************");
					Log.e("EM", "KEY_SD_CARD_ID:::" + cursor_temp.getString(0));
					Log.e("EM", "KEY_PROJECT_NAME :" + cursor_temp.getString(1));
					Log.e("EM", "KEY_LIC_STATUS::" + cursor_temp.getString(2));
					Log.e("EM", "KEY_LIC_ID:::" + cursor_temp.getString(3));
					Log.e("EM",
							"KEY_LIC_EXPIRY_DATE:::" + cursor_temp.getString(4));
					Log.e("EM", "KEY_Last_Launch:::" + cursor_temp.getString(9));
					Log.e("EM",
							"****************************************************");
				} while (cursor_temp.moveToNext());
			}

			db.close();
			closeDatabaseHelper();
		} catch (Exception e) {
			Log.e("EM", "Exception is:::" + e);
		}
	}

	/**
	 * Returns the renewal records of the current card.
	 */
	public ArrayList<GetRenewDetails> getrenewalDetails() {
		ArrayList<GetRenewDetails> listRenew = null;
		listRenew = new ArrayList<GetRenewDetails>();

		Cursor cursor;
		Log.e("EM", "------> getrenewalDetails <----------");

		try {
			String[] Temp_Columns = {
					"ren_license_id",
					"lic_start_date",
					"lic_expiry_date",
					"buffer_expiry_date",
					"ren_license_key"

			};
			// Rows are selected by the static Constants.sd_card_id, which must be set before this
			// call.
			String WhereCol[] = { Constants.sd_card_id };
			cursor = db.query("renewal_info",
					Temp_Columns, "sd_card_id" + "= ?",
					WhereCol, null, null, null);

			if (cursor.moveToFirst()) {
				do {

					GetRenewDetails renewal = new GetRenewDetails();

					// Indexes follow Temp_Columns: the license id, the start date as renewal date,
					// the expiry date as validity, and the key at index 4. buffer_expiry_date at
					// index 3 is selected but not copied.
					renewal.setStr_RenewalId(cursor.getString(0));
					renewal.setStr_RenewalDate(cursor.getString(1));
					renewal.setStr_RenewalValidity(cursor.getString(2));
					renewal.setStr_RenewalKey(cursor.getString(4));

					listRenew.add(renewal);
				} while (cursor.moveToNext());
			}

			db.close();
			closeDatabaseHelper();
		} catch (Exception e) {
			Log.e("EM", "Exception is:::" + e);
		}

		return listRenew;
	}



	/**
	 * Reads the license row of the given card and project and stores its values in Constants.
	 */
	public HashMap<String, String> getLicenseInfo(String card_id,
												  String device_id) {

		Cursor cursor;
		HashMap<String,String> hashmap_data = new HashMap<String,String>();

		String[] Temp_Columns = { "sd_card_id",
				"project_name",
				"lic_status",
				"license_id",
				"lic_start_date",
				"lic_expiry_date",
				"tablet_id", "email",
				"buffer_expiry_date",
				"lastlaunchtime",
				"user_id",
				"additional",
				"license_key"

		};

		// A null card id becomes an empty string because SQLite bind arguments must not be null.
		card_id = card_id == null ? "" : card_id;

		// device_id is matched against project_name, and both columns must match for a row to be
		// returned.
		String WhereCol[] = { card_id, device_id };

		cursor = db.query("license_info", Temp_Columns,
				"sd_card_id" + "= ? AND "
						+ "project_name" + "= ?",
				WhereCol, null, null, null);

		// As in getLicenseInfoForManageActivation, later rows overwrite earlier values in the map
		// and in Constants. With no match the map is empty and Constants is unchanged.
		if (cursor.moveToFirst()) {
			do {
				hashmap_data.put("sd_card_id",
						cursor.getString(0));
				hashmap_data.put("project_name",
						cursor.getString(1));
				hashmap_data.put("lic_status",
						cursor.getString(2));
				hashmap_data.put("license_id",
						cursor.getString(3));
				hashmap_data.put("lic_start_date",
						cursor.getString(4));
				hashmap_data.put("lic_expiry_date",
						cursor.getString(5));
				hashmap_data.put("tablet_id",
						cursor.getString(6));
				hashmap_data
						.put("email", cursor.getString(7));
				hashmap_data.put("buffer_expiry_date",
						cursor.getString(8));
				hashmap_data.put("lastlaunchtime",
						cursor.getString(9));
				hashmap_data.put("user_id",
						cursor.getString(10));
				hashmap_data.put("additional",
						cursor.getString(11));
				hashmap_data.put("license_key",
						cursor.getString(12));

				String str_card_id = cursor.getString(0); // Card id
				String str_name = cursor.getString(1); // Project name
				String str_lid = cursor.getString(3); // License id
				String str_expiry_date = cursor.getString(5); // Expiry date
				String str_strat_date = cursor.getString(4); // Start date
				String str_last_launch = cursor.getString(9); // lastlaunchtime


				String str_Email =  cursor.getString(7); // Email Id
				Constants.email = cursor.getString(7); // Email Id


				String str_user_id =  cursor.getString(10); // user id
				String str_additional_file =  cursor.getString(11); // Additional file
				String str_lic_key =  cursor.getString(12); // License key

					Log.e("EM", "Card Id :::" + str_card_id);
					Log.e("EM", "Project Name:::" + str_name);
					Log.e("EM", "License Id :" + str_lid);
					Log.e("EM", "lic Expiry date:::" + str_expiry_date);
					Log.e("EM", "lic start date:::" + str_strat_date);
					Log.e("EM", "lic last Launch:::" + str_last_launch);
					Log.e("EM", "lic Emial id Launch:::" + str_Email);
					Log.e("EM", "User id:::" + str_user_id);
					Log.e("EM", "Additional File Value:::" + str_additional_file);
				Constants.licenseId = str_lid;
				Constants.licenseKey = str_lic_key;
				Constants.tabletId = cursor.getString(6);

				try {
					Constants.userid = str_user_id;
				}catch (Exception e)
				{
					Constants.userid = "-1";
				}


			} while (cursor.moveToNext());
		}
		// The cursor is closed here before the connection is closed.
		cursor.close();
		db.close();
		closeDatabaseHelper();
		return hashmap_data;
	}



	/**
	 * Stores the timestamp as decimal text in lastlaunchtime of the row for Constants.sd_card_id;
	 * for example, 12345 is written as "12345".
	 */
	public void updateLaunchTime(long last_launch_time) {

		String UPDATE_PROGRESS_TABLE = "update license_info set lastlaunchtime = ? "
				+ " WHERE sd_card_id = ?" + ";";
		Log.e("EM",
				"Update Query::::" + UPDATE_PROGRESS_TABLE);
		db.execSQL(UPDATE_PROGRESS_TABLE, new Object[]{String.valueOf(last_launch_time),
				String.valueOf(Constants.sd_card_id)});
		db.close();
		closeDatabaseHelper();

	}

	/**
	 * Overwrites both dates of the current card's license row. String.valueOf turns a null
	 * argument into the text "null" rather than SQL NULL.
	 */
	public void updateLicDetails(String expiry_date, String buffer_date) {
		String UPDATE_PROGRESS_TABLE = "update license_info set lic_expiry_date = ?, buffer_expiry_date = ? "
				+ "WHERE sd_card_id = ?" + ";";
		db.execSQL(UPDATE_PROGRESS_TABLE, new Object[]{String.valueOf(expiry_date), String.valueOf(buffer_date),
				String.valueOf(Constants.sd_card_id)});
		db.close();
		closeDatabaseHelper();
	}

	/**
	 * Deletes the current card's license row. String concatenation turns a null
	 * Constants.sd_card_id into the text "null".
	 */
	public void deleteLicRecord() {
		String param[] = { "" + Constants.sd_card_id };
		db.delete("license_info", "sd_card_id" + "=?", param);
		db.close();
		closeDatabaseHelper();
	}

	/**
	 * Removes every row of class_activated_info, whatever the card.
	 */
	public void deleteLicRecordClass() {

		db.execSQL("delete  from class_activated_info");
		db.close();
		closeDatabaseHelper();
	}

	/**
	 * Replaces user_id in the current card's license row. Constants.userid is not changed here; it
	 * picks up the new value only on the next license read.
	 */
	public void updateUserId(String user_id) {
		String UPDATE_PROGRESS_TABLE = "update license_info set user_id = ? "
				+ " WHERE sd_card_id = ?" + ";";
		Log.e("EM",
				"Update Query::::"
						+ UPDATE_PROGRESS_TABLE);
		db.execSQL(UPDATE_PROGRESS_TABLE, new Object[]{String.valueOf(user_id),
				String.valueOf(Constants.sd_card_id)});
		db.close();
		closeDatabaseHelper();
	}

	/**
	 * Stores a new overview for a board and class. If a report row exists, that row and all
	 * DetailedAnalysisInfo and TestDetails rows for the same board and class are deleted first, so
	 * cached analysis, test lists and test details are discarded. Call this before
	 * insertOrUpdateDetailedAnalysisJson, because the deletion also drops any
	 * detailed_analysis_json held in the same row.
	 */
	public boolean insertOrUpdateOverviewJson(String boardId, String classId, String JSONData) {

		boolean isDataInserted = false;
		try {
			ContentValues values = new ContentValues();
			values.put("board_id", boardId);
			values.put("class_id", classId);
			values.put("overview_json", JSONData);

			if (isDataAvailableInOverallReport(boardId, classId)) {
				//Row is already available, so delete and create
				deleteFromOverallReportTable(boardId, classId);
				deleteFromDetailedAnalysisTable(boardId, classId);
				deleteFromTestDetailsTable(boardId, classId);
			}
			// The insert runs in both branches, so after a successful call exactly one
			// OverallReportInfo row exists for the key.
			db.insert("OverallReportInfo", null, values);
			isDataInserted = true;
		} catch (Exception e) {
			isDataInserted = false;
		} finally {
			closeDatabaseHelper();
		}

		LogEm.e("EM", ":::::::::::insertOrUpdateOverviewJson:::::::::::Insert Status:::::::" + isDataInserted);
		return isDataInserted;
	}

	/**
	 * Returns overview_json from the first matching report row, or an empty string if none match,
	 * and closes the connection.
	 */
	public String getOverviewJsonData(String boardId, String classId) {

		String JSONData = "";
		try {

			String query = "select overview_json from OverallReportInfo where board_id = ? and class_id = ?";

			Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(boardId), String.valueOf(classId)});

			if (cursor != null && cursor.moveToFirst()) {
				JSONData = cursor.getString(cursor.getColumnIndex("overview_json"));
				LogEm.e("EM", ":::::::::::Overview:::::::::::Json:::::::" + JSONData);
			}
			if (cursor != null) {
				cursor.close();
			}
		} finally {
			closeDatabaseHelper();
		}

		return JSONData;
	}

	/**
	 * Puts detailed_analysis_json into the board and class report row. An existing row is updated,
	 * so its overview_json is kept; otherwise a new row is inserted without an overview.
	 */
	public boolean insertOrUpdateDetailedAnalysisJson(String boardId, String classId, String JSONData) {

		boolean isDataInserted = false;
		try {
			ContentValues values = new ContentValues();
			values.put("board_id", boardId);
			values.put("class_id", classId);
			values.put("detailed_analysis_json", JSONData);

			if (!isDataAvailableInOverallReport(boardId, classId)) {
				//Row is not available, so create
				db.insert("OverallReportInfo", null, values);
			} else {
				//Row is already available, so update
				String[] arg = new String[]{boardId, classId};
				db.update("OverallReportInfo",
						values, "board_id = ? and class_id = ?", arg);
			}

			isDataInserted = true;
		} catch (Exception e) {
			isDataInserted = false;
		} finally {
			closeDatabaseHelper();
		}

		LogEm.e("EM", ":::::::::::insertOrUpdateDetailedAnalysisJson:::::::::::Insert Status:::::::" + isDataInserted);
		return isDataInserted;
	}

	/**
	 * Returns detailed_analysis_json from the first matching report row, or an empty string if
	 * none match, and closes the connection.
	 */
	public String getDetailedAnalysisJsonData(String boardId, String classId) {

		String JSONData = "";
		try {

			String query = "select detailed_analysis_json from OverallReportInfo where board_id = ? and class_id = ?";

			Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(boardId), String.valueOf(classId)});

			if (cursor != null && cursor.moveToFirst()) {
				JSONData = cursor.getString(cursor.getColumnIndex("detailed_analysis_json"));
				LogEm.e("EM", ":::::::::::getDetailedAnalysisJsonData:::::::::::Json:::::::" + JSONData);
			}
			if (cursor != null) {
				cursor.close();
			}
		} finally {
			closeDatabaseHelper();
		}
		return JSONData;
	}


	/**
	 * Deletes the matching rows without closing the connection and returns how many were removed,
	 * leaving the close to the caller.
	 */
	public int deleteFromOverallReportTable(String boardId, String classId) {
		String[] arg = {boardId, classId};
		int rowsDeleted = db.delete("OverallReportInfo", "board_id = ? and class_id = ?", arg);
		return rowsDeleted;
	}

	/**
	 * Same as deleteFromOverallReportTable, run on DetailedAnalysisInfo. Every subject for the
	 * board and class is removed.
	 */
	public int deleteFromDetailedAnalysisTable(String boardId, String classId) {
		String[] arg = {boardId, classId};
		int rowsDeleted = db.delete("DetailedAnalysisInfo", "board_id = ? and class_id = ?", arg);
		return rowsDeleted;
	}

	/**
	 * Same as deleteFromOverallReportTable, run on TestDetails. Every subject and test for the
	 * board and class is removed.
	 */
	public int deleteFromTestDetailsTable(String boardId, String classId) {
		String[] arg = {boardId, classId};
		int rowsDeleted = db.delete("TestDetails", "board_id = ? and class_id = ?", arg);
		return rowsDeleted;
	}

	/**
	 * Reports whether a report row exists for the board and class, and leaves the connection open
	 * for the caller's next write.
	 */
	public boolean isDataAvailableInOverallReport(String boardId, String classId) {

		boolean isAvailable = false;
		String query = "select * from OverallReportInfo where board_id = ? and class_id = ?";

		Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(boardId), String.valueOf(classId)});
		if (cursor != null && cursor.moveToNext()) {
			isAvailable = true;
		}
		if (cursor != null) {
			cursor.close();
		}
		return isAvailable;
	}

}
