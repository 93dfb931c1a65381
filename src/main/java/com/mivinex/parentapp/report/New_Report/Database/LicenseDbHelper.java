/*
 * Defines and builds, through SQLiteOpenHelper, a local SQLite database that holds license,
 * renewal, student profile, class activation, feature, dashboard, board-class and report data.
 * Table and column names are public constants, so other code can build queries against the same
 * names. Several report tables reuse the dashboard's board, class, subject and extra column names.
 * onCreate runs all ten CREATE statements on a fresh file, while onUpgrade replays a subset of
 * them plus two ALTER TABLE steps when the stored version is below DATABASE_VERSION. Every CREATE
 * uses IF NOT EXISTS, so running one again against an existing table has no effect.
 */
package com.mivinex.parentapp.report.New_Report.Database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.mivinex.parentapp.utility.LogEm;

 /**
  * SQLiteOpenHelper opens the file lazily and, on first access, calls onCreate or onUpgrade by
  * comparing the version stored in the database with the one passed to the constructor.
  */
 public class LicenseDbHelper extends SQLiteOpenHelper {

	private Context context;

	private SQLiteDatabase db;

	/**
	 * Static values declaration and initialization start.*
	 */

	private static final String DB_NAME = "licenseInfoDb.db";

	// license info
	public static final String TABLE_LICENSE_INFO = "license_info";

	public static final String KEY_LIC_INFO_ID = "lic_info_id";
	/**
	 * Columns of license_info. In its CREATE statement the status, license id, start, expiry,
	 * buffer expiry and last-launch columns are INTEGER and the rest are VARCHAR, so SQLite gives
	 * them integer and text affinity respectively.
	 */
	public static final String KEY_SD_CARD_ID = "sd_card_id";
	public static final String KEY_PROJECT_NAME = "project_name";
	public static final String KEY_LIC_STATUS = "lic_status";
	public static final String KEY_LIC_ID = "license_id";
	public static final String KEY_LIC_START_DATE = "lic_start_date";
	public static final String KEY_LIC_EXPIRY_DATE = "lic_expiry_date";
	public static final String KEY_TABLET_ID = "tablet_id";
	public static final String KEY_EMAIL = "email";
	public static final String KEY_BUFFER_EXPIRY_DATE = "buffer_expiry_date";
	public static final String KEY_LAST_LAUNCH = "lastlaunchtime";
	public static final String KEY_USER_ID = "user_id";
	public static final String KEY_ADDITIONAL = "additional";
	/**
	 * This column is part of CREATE_TABLE_LIC_INFO for new databases and is also added by an ALTER
	 * in onUpgrade, so both the fresh and the upgraded path can end with it.
	 */
	public static final String KEY_LIC_KEY =  "license_key";

	// Renewal Info
	public static final String TABLE_RENEWAL_INFO = "renewal_info";

	/**
	 * renewal_info uses these three names plus license_info's sd card, start, expiry, email and
	 * buffer expiry names. In its CREATE statement the renewal license key column is typed
	 * INTEGER, not VARCHAR.
	 */
	public static final String KEY_REN_LIC_ID = "ren_license_id";
	public static final String KEY_REN_LIC_KEY = "ren_license_key";
	/**
	 * Like KEY_LIC_KEY, this column is in the CREATE statement and is also added by an ALTER in
	 * onUpgrade, where existing rows receive 0.
	 */
	public static final String KEY_PARENT_LICENSE_ID = "parent_license_id";

//******Table for Student profile**************
public static final String NEW_TABLE_PROFILE_INFO = "NEW_TABLE_PROFILE_INFO";

/**
 * In the profile table the id column is a plain INTEGER with no primary key or unique constraint,
 * so the schema lets two rows share an id. The image column is a BLOB and every other column is
 * VARCHAR.
 */
public static final String NEW_KEY_PROFILE_ID = "NEW_KEY_PROFILE_ID";
public static final String NEW_KEY_NAME_PROFILE = "NEW_KEY_NAME_PROFILE";
public static final String NEW_KEY_IMAGE_PROFILE = "NEW_KEY_IMAGE_PROFILE";
public static final String NEW_KEY_GENDER_PROFILE = "NEW_KEY_GENDER_PROFILE";
public static final String NEW_KEY_COUNTRY_PROFILE = "NEW_KEY_COUNTRY_PROFILE";
public static final String NEW_KEY_STATE_PROFILE = "NEW_KEY_STATE_PROFILE";
public static final String NEW_KEY_CITY_PROFILE = "NEW_KEY_CITY_PROFILE";
public static final String NEW_KEY_PINCODE_PROFILE = "NEW_KEY_PINCODE_PROFILE";
public static final String NEW_KEY_MOBILENO_PROFILE = "NEW_KEY_MOBILENO_PROFILE";
public static final String NEW_KEY_EMAIL_PROFILE = "NEW_KEY_EMAIL_PROFILE";
public static final String NEW_KEY_BOARD_PROFILE = "NEw_KEY_BOARD_PROFILE";
public static final String NEW_KEY_CLASS_PROFILE = "NEW_KEY_CLASS_PROFILE";
public static final String NEW_KEY_SCHOOL_PROFILE = "NEW_KEY_SCHOOL_PROFILE";
public static final String NEW_KEY_BOARD_NAME_PROFILE = "NEw_KEY_BOARD_NAME_PROFILE";
public static final String NEW_KEY_CLASS_NAME_PROFILE = "NEW_KEY_CLASS_NAME_PROFILE";
public static final String NEW_KEY_COUNTRY_ID_NAME_PROFILE = "country_id";
public static final String NEW_KEY_STATE_ID_NAME_PROFILE = "state_id";

    /**
     * Only onCreate runs this statement. onUpgrade has no statement for this table, and none for
     * the license, renewal or class-activated tables either.
     */
    public static final String CREATE_NEW_TABLE_PROFILE_INFO="CREATE TABLE IF NOT EXISTS "+NEW_TABLE_PROFILE_INFO+"("
            + NEW_KEY_PROFILE_ID+" INTEGER, "+NEW_KEY_IMAGE_PROFILE+" BLOB, "
            + NEW_KEY_NAME_PROFILE+ " VARCHAR, "+NEW_KEY_GENDER_PROFILE+" VARCHAR, "
            + NEW_KEY_COUNTRY_PROFILE+ " VARCHAR, "+NEW_KEY_STATE_PROFILE+" VARCHAR, "
            + NEW_KEY_CITY_PROFILE+ " VARCHAR, "+NEW_KEY_PINCODE_PROFILE+" VARCHAR, "
            + NEW_KEY_MOBILENO_PROFILE+ " VARCHAR, "+NEW_KEY_EMAIL_PROFILE+" VARCHAR, "
            + NEW_KEY_BOARD_PROFILE+ " VARCHAR, "+NEW_KEY_CLASS_PROFILE+" VARCHAR, "
            + NEW_KEY_SCHOOL_PROFILE+ " VARCHAR, "+NEW_KEY_BOARD_NAME_PROFILE+" VARCHAR, "
            + NEW_KEY_CLASS_NAME_PROFILE+ " VARCHAR, "+NEW_KEY_COUNTRY_ID_NAME_PROFILE+" VARCHAR, "
            + NEW_KEY_STATE_ID_NAME_PROFILE+ " VARCHAR "
            +" )";


	/**
	 * Static values declaration and initialization end.*
	 ***/

	/** LicenseDatabase Version. */
	private static final int DATABASE_VERSION = 20;

	/** Query to create a LicenseInfo table. */
	private static final String CREATE_TABLE_LIC_INFO = "CREATE TABLE IF NOT EXISTS " + TABLE_LICENSE_INFO + "("
			+ KEY_SD_CARD_ID + "  VARCHAR ," + KEY_PROJECT_NAME + " VARCHAR ," + KEY_LIC_STATUS + " INTEGER ,"
			+ KEY_LIC_ID + " INTEGER," + KEY_LIC_START_DATE + " INTEGER," + KEY_LIC_EXPIRY_DATE + " INTEGER,"
			+ KEY_TABLET_ID + " VARCHAR," + KEY_EMAIL + " VARCHAR," + KEY_BUFFER_EXPIRY_DATE + " INTEGER, "
			+ KEY_LAST_LAUNCH + " INTEGER, " + KEY_USER_ID + " VARCHAR, " + KEY_ADDITIONAL + " VARCHAR, "+ KEY_LIC_KEY + " VARCHAR " + " )";

	/** Query to create a RenewalInfo table. */
	public static final String CREATE_TABLE_LIC_RENEWAL = "CREATE TABLE IF NOT EXISTS " + TABLE_RENEWAL_INFO + "("
			+ KEY_SD_CARD_ID + "  VARCHAR ," + KEY_REN_LIC_ID + " INTEGER," + KEY_REN_LIC_KEY + " INTEGER,"
			+ KEY_LIC_START_DATE + " INTEGER," + KEY_LIC_EXPIRY_DATE + " INTEGER," + KEY_EMAIL + " VARCHAR,"
			+ KEY_BUFFER_EXPIRY_DATE + " INTEGER," + KEY_PARENT_LICENSE_ID + " INTEGER )";

	// Add below to license DataBase
	public static final String TABLE_CLASS_ACTIVATED = "class_activated_info";

	/**
	 * Columns of class_activated_info. The id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite
	 * never reuses the id of a deleted row. The licence, class, board and board status columns are
	 * plain INTEGERs with no uniqueness.
	 */
	public static final String KEY_CLASS_ACTIVATED_ID = "class_activated_info_id";
	public static final String KEY_CLASS_ACTIVATED_LICENCE_ID = "class_activated_licence_id";
	public static final String KEY_CLASS_ACTIVATED_CLASS_ID = "class_activated_class_id";
	public static final String KEY_CLASS_ACTIVATED_BOARD_ID = "class_activated_board_id";
	public static final String KEY_CLASS_ACTIVATED_BOARD_STATUS = "class_activated_board_status";

	// Table create statement
	public static final String CREATE_TABLE_CLASS_ACTIVATED = "CREATE TABLE IF NOT EXISTS " + TABLE_CLASS_ACTIVATED
			+ "(" + KEY_CLASS_ACTIVATED_ID + "  INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," + KEY_CLASS_ACTIVATED_LICENCE_ID + " INTEGER,"
			+ KEY_CLASS_ACTIVATED_CLASS_ID + " INTEGER," + KEY_CLASS_ACTIVATED_BOARD_ID + " INTEGER,"
			+ KEY_CLASS_ACTIVATED_BOARD_STATUS + " INTEGER " + " )";

//*************Web Gate**************
public static final String TABLE_WEB_GATE = "webGate_info";

    /**
     * WEB_AUTO_ID is the autoincrement key of webGate_info. WEB_ID is a separate plain INTEGER, so
     * two rows may carry the same id value.
     */
    public static final String WEB_AUTO_ID = "autoids";
    public static final String WEB_ID = "id";
    public static final String WEB_STATUS = "status";
    public static final String WEB_FEATURESCORESERVER = "featureScoreServer";
    public static final String WEB_FEATURESCORECLIENT = "featureScoreClient";
    public static final String WEB_FEATUREID = "featureId";
    public static final String WEB_FEATURE_CODE = "featureCode";
    public static final String WEB_USER_ID = "userId";
    public static final String WEB_CREATEDATE = "createdDate";
    /**
     * dashBoardInfo also uses this name as a column, so changing its value changes both tables.
     */
    public static final String WEB_REMOVESTATUS = "removeStatus";
    public static final String WEB_FEATURENAME = "featureName";
    public static final String WEB_APPNAME = "appName";

    public static final String CREATE_TABLE_WEBGATE = "CREATE TABLE IF NOT EXISTS " + TABLE_WEB_GATE
            + "(" + WEB_AUTO_ID + "  INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," + WEB_ID + " INTEGER,"
            + WEB_STATUS + " INTEGER," + WEB_FEATURESCORESERVER + " INTEGER," + WEB_FEATURESCORECLIENT + " INTEGER,"
            + WEB_FEATUREID + " VARCHAR," + WEB_FEATURE_CODE + " VARCHAR," + WEB_USER_ID + " VARCHAR,"
            + WEB_CREATEDATE + " VARCHAR," + WEB_REMOVESTATUS + " INTEGER,"
            + WEB_FEATURENAME + " VARCHAR," + WEB_APPNAME + " VARCHAR" + " )";

    public static final String TABLE_DASHBOARD = "dashBoardInfo";

    /**
     * dashBoardInfo columns. The three JSON-named columns, the icons and the header background are
     * TEXT, the flags is_purchase and is_optional are strings, and the update status and status
     * are INTEGER.
     */
    public static final String DASHBOARD_ID = "dashboard_id";
    public static final String DASHBOARD_BOARD_ID = "board_id";
    public static final String DASHBOARD_CLASS_ID = "class_id";
    public static final String DASHBOARD_SUBJECT_ID = "subject_id";
    public static final String DASHBOARD_SUBJECT_NAME = "subject_name";
    public static final String DASHBOARD_COLOR = "color";
    public static final String DASHBOARD_COLOR_2 = "color_2";
    public static final String DASHBOARD_ICON = "icon";
    public static final String DASHBOARD_IS_PURCHASE = "is_purchase";
    public static final String DASHBOARD_ICON_LPT = "icon_lpt";
    public static final String DASHBOARD_HEADER_BG = "header_bg";
    public static final String DASHBOARD_IS_OPTIONAL = "is_optional";
    public static final String DASHBOARD_OPTIONAL_ID = "optional_id";
    public static final String DASHBOARD_SUBJECTS_JSONDATA = "subject_json_data";
    public static final String DASHBOARD_CHAPTER_JSONDATA = "chapter_json_data";
    public static final String DASHBOARD_OTHER_COMPO_JSONDATA = "other_componant_json_data";
    public static final String DASHBOARD_UPDATE_DATE = "dashboard_update_date";
    public static final String DASHBOARD_UPDATE_STATUS = "dashboard_update_status";
    public static final String DASHBOARD_STATUS = "dashboard_status";
    public static final String DASHBOARD_LEVEL_SERVICE = "dashboard_level_service";
    public static final String DASHBOARD_PATCH_VER = "patch_version";
    /**
     * These five values equal BOARDCLASS_EXTRA1 to BOARDCLASS_EXTRA5, and EXTRA1 to EXTRA3 are
     * also reused as columns in the overall report, detailed analysis and test detail tables.
     */
    public static final String DASHBOARD_EXTRA1 = "extra_filed_1";
    public static final String DASHBOARD_EXTRA2 = "extra_filed_2";
    public static final String DASHBOARD_EXTRA3 = "extra_filed_3";
    public static final String DASHBOARD_EXTRA4 = "extra_filed_4";
    public static final String DASHBOARD_EXTRA5 = "extra_filed_5";

    /**
     * The table's column order, which a cursor over SELECT * follows, puts removeStatus between
     * the update date and the update status, and puts patch_version last after the five extra
     * columns.
     */
    public static final String CREATE_TABLE_DASHBOARD_GROUP = "CREATE TABLE IF NOT EXISTS " + TABLE_DASHBOARD
            + "(" + DASHBOARD_ID + "  INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," + DASHBOARD_BOARD_ID + " INTEGER,"
            + DASHBOARD_CLASS_ID + " INTEGER," + DASHBOARD_SUBJECT_ID + " INTEGER,"
            + DASHBOARD_SUBJECT_NAME + " TEXT," + DASHBOARD_COLOR + " VARCHAR,"
            + DASHBOARD_COLOR_2 + " VARCHAR," + DASHBOARD_ICON + " TEXT,"
            + DASHBOARD_IS_PURCHASE + " TEXT," + DASHBOARD_ICON_LPT + " TEXT,"
            + DASHBOARD_HEADER_BG + " TEXT," + DASHBOARD_IS_OPTIONAL + " VARCHAR,"
            + DASHBOARD_OPTIONAL_ID + " VARCHAR," + DASHBOARD_SUBJECTS_JSONDATA + " TEXT,"
            + DASHBOARD_CHAPTER_JSONDATA + " TEXT," + DASHBOARD_OTHER_COMPO_JSONDATA + " TEXT,"
            + DASHBOARD_UPDATE_DATE + " VARCHAR," + WEB_REMOVESTATUS + " INTEGER,"
            + DASHBOARD_UPDATE_STATUS + " INTEGER," + DASHBOARD_STATUS + " INTEGER, "
            + DASHBOARD_LEVEL_SERVICE + " VARCHAR," + DASHBOARD_EXTRA1 + " VARCHAR,"
            + DASHBOARD_EXTRA2 + " VARCHAR," + DASHBOARD_EXTRA3 + " VARCHAR,"
            + DASHBOARD_EXTRA4 + " VARCHAR," + DASHBOARD_EXTRA5 + " VARCHAR," + DASHBOARD_PATCH_VER + " VARCHAR" + " )";

    public static final String TABLE_BOARD_CLASS = "boardClassInfo";

    /**
     * Columns of boardClassInfo. The icon, file path and class data are TEXT, and the language
     * code and name are VARCHAR.
     */
    public static final String BOARDCLASS_AUTO_ID = "boardclass_auto_id";
    public static final String BOARDCLASS_LANG_CODE = "boardclass_lang_code";
    public static final String BOARDCLASS_LANG_NAME = "boardclass_lang_name";
    public static final String BOARDCLASS_LANG_ICON = "boardclass_lang_icon";
    public static final String BOARDCLASS_FILE_PATH = "boardclass_lang_file_path";
    public static final String BOARDCLASS_CLASS_DATA = "boardclass_json_data";

    public static final String BOARDCLASS_EXTRA1 = "extra_filed_1";
    public static final String BOARDCLASS_EXTRA2 = "extra_filed_2";
    public static final String BOARDCLASS_EXTRA3 = "extra_filed_3";
    public static final String BOARDCLASS_EXTRA4 = "extra_filed_4";
    public static final String BOARDCLASS_EXTRA5 = "extra_filed_5";

    /**
     * Despite its TABLE_ prefix, this constant holds the CREATE statement for boardClassInfo, and
     * it is what onCreate and onUpgrade pass to execSQL.
     */
    public static final String TABLE_BOARD_CLASS_DETAILS = "CREATE TABLE IF NOT EXISTS " + TABLE_BOARD_CLASS
            + "(" + BOARDCLASS_AUTO_ID + "  INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," + BOARDCLASS_LANG_CODE + " VARCHAR,"
            + BOARDCLASS_LANG_NAME + " VARCHAR," + BOARDCLASS_LANG_ICON + " TEXT,"
            + BOARDCLASS_FILE_PATH + " TEXT," + BOARDCLASS_CLASS_DATA + " TEXT,"
            + BOARDCLASS_EXTRA1 + " VARCHAR," + BOARDCLASS_EXTRA2 + " VARCHAR,"
            + BOARDCLASS_EXTRA3 + " VARCHAR," + BOARDCLASS_EXTRA4 + " VARCHAR,"
            + BOARDCLASS_EXTRA5 + " VARCHAR" + " )";

//***** Overall Report***********************
public static final String TABLE_OVERALL_REPORT = "OverallReportInfo";

public static final String OVERALL_REPORT_ID = "overall_report_id";

public static final String OVERALL_REPORT_OVERVIEW_JSON = "overview_json";
public static final String OVERALL_REPORT_DETAILED_ANALYSIS = "detailed_analysis_json";

/**
 * OverallReportInfo rows carry board_id and class_id but no subject_id, with both JSON payloads
 * stored as VARCHAR and three extra columns.
 */
public static final String CREATE_TABLE_OVERALL_REPORT = "CREATE TABLE IF NOT EXISTS " + TABLE_OVERALL_REPORT
        + "(" + OVERALL_REPORT_ID + "  INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," + DASHBOARD_BOARD_ID + " INTEGER,"
        + DASHBOARD_CLASS_ID + " INTEGER," + OVERALL_REPORT_OVERVIEW_JSON + " VARCHAR,"
        + OVERALL_REPORT_DETAILED_ANALYSIS + " VARCHAR,"
        + DASHBOARD_EXTRA1 + " VARCHAR," + DASHBOARD_EXTRA2 + " VARCHAR,"
        + DASHBOARD_EXTRA3 + " VARCHAR" + " )";

//*************Detailed Analysis*************
    public static final String TABLE_DETAILED_ANALYSIS = "DetailedAnalysisInfo";

    public static final String DETAILED_ANALYSIS_ID = "detailed_analysis_id";

    public static final String DETAILED_ANALYSIS_COVERAGE_JSON = "detailed_analysis_coverage_json";
    public static final String DETAILED_ANALYSIS_PERFORMANCE_JSON = "detailed_analysis_performance_json";
    public static final String DETAILED_ANALYSIS_TEST_LIST_JSON = "detailed_analysis_test_list_json";


    /**
     * DetailedAnalysisInfo adds subject_id to board and class, but no unique constraint covers
     * that triple, so repeated inserts for the same subject keep separate rows.
     */
    public static final String CREATE_TABLE_DETAILED_ANALYSIS = "CREATE TABLE IF NOT EXISTS " + TABLE_DETAILED_ANALYSIS
            + "(" + DETAILED_ANALYSIS_ID + "  INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," + DASHBOARD_BOARD_ID + " INTEGER,"
            + DASHBOARD_CLASS_ID + " INTEGER," + DASHBOARD_SUBJECT_ID + " INTEGER,"
            + DETAILED_ANALYSIS_COVERAGE_JSON + " VARCHAR,"
            + DETAILED_ANALYSIS_PERFORMANCE_JSON + " VARCHAR,"
            + DETAILED_ANALYSIS_TEST_LIST_JSON + " VARCHAR,"
            + DASHBOARD_EXTRA1 + " VARCHAR," + DASHBOARD_EXTRA2 + " VARCHAR,"
            + DASHBOARD_EXTRA3 + " VARCHAR" + " )";
//*************Test Details*************
    public static final String TABLE_TEST_DETAILS = "TestDetails";

    public static final String TEST_DETAILS_ID = "test_details_id";

    public static final String TEST_ID = "test_id";
    public static final String TEST_DETAILS_JSON = "test_details_json";

    /**
     * TestDetails rows carry board, class, subject and test ids, with the payload in
     * test_details_json. None of the ids is unique; only test_details_id is a key.
     */
    public static final String CREATE_TABLE_TEST_DETAILS = "CREATE TABLE IF NOT EXISTS " + TABLE_TEST_DETAILS
            + "(" + TEST_DETAILS_ID + "  INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," + DASHBOARD_BOARD_ID + " INTEGER,"
            + DASHBOARD_CLASS_ID + " INTEGER," + DASHBOARD_SUBJECT_ID + " INTEGER,"
            + TEST_ID + " INTEGER,"
            + TEST_DETAILS_JSON + " VARCHAR,"
            + DASHBOARD_EXTRA1 + " VARCHAR," + DASHBOARD_EXTRA2 + " VARCHAR,"
            + DASHBOARD_EXTRA3 + " VARCHAR" + " )";

	/**
	 * The constructor does not open the database. The first getReadableDatabase or
	 * getWritableDatabase call creates or upgrades the file to DATABASE_VERSION, which is 20.
	 */
	public LicenseDbHelper(Context context) {
		// A null factory makes queries return the framework's default cursor type.
		super(context, DB_NAME, null, DATABASE_VERSION);
		this.context = context;

	}

	/**
	 * SQLiteOpenHelper calls this only when the stored version is 0, that is, for a new file. It
	 * wraps the call in a transaction, so an exception from any execSQL rolls back every table and
	 * leaves the version at 0.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// The ten statements create independent tables with no foreign keys between them, so their
		// order does not matter here.
		db.execSQL(CREATE_TABLE_LIC_INFO);
		db.execSQL(CREATE_TABLE_LIC_RENEWAL);
        db.execSQL(CREATE_NEW_TABLE_PROFILE_INFO);
		db.execSQL(CREATE_TABLE_CLASS_ACTIVATED);
		db.execSQL(CREATE_TABLE_WEBGATE);
        db.execSQL(CREATE_TABLE_DASHBOARD_GROUP);
        db.execSQL(TABLE_BOARD_CLASS_DETAILS);
        db.execSQL(CREATE_TABLE_OVERALL_REPORT);
        db.execSQL(CREATE_TABLE_DETAILED_ANALYSIS);
        db.execSQL(CREATE_TABLE_TEST_DETAILS);

		// Logs the SQL of five of the ten statements at error level. This has no effect on the
		// schema.
		Log.e("EM", "createTable:licenseInfo::" + CREATE_TABLE_LIC_INFO);
		Log.e("EM", "createTable Renewal:::" + CREATE_TABLE_LIC_RENEWAL);
        Log.e("EM", "createTable Renewal:::" + CREATE_NEW_TABLE_PROFILE_INFO);
        Log.e("EM", "createTable class activated:::" + CREATE_TABLE_CLASS_ACTIVATED);
        Log.e("EM", "Dashboard:::" + CREATE_TABLE_DASHBOARD_GROUP);

	}

	/**
	 * Closes the helper's database. getReadableDatabase returns the instance the helper already
	 * has open, or opens one first, running onCreate or onUpgrade if needed. Any later
	 * getReadableDatabase or getWritableDatabase call reopens it.
	 */
	public void closeDB() {
		SQLiteDatabase readableDatabase = this.getReadableDatabase();
		// The null and isOpen checks keep close from being called on a database that is not open.
		if (readableDatabase != null && readableDatabase.isOpen())
			readableDatabase.close();
	}

	/**
	 * Both version arguments are ignored, so the same sequence runs whatever older version is on
	 * disk. When the method returns normally, SQLiteOpenHelper commits its transaction and stores
	 * DATABASE_VERSION.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int arg1, int arg2) {
		// The catch absorbs any exception, so the method always returns normally. Statements that
		// ran before a failure stay applied, the version is still recorded, and statements after
		// the failing one are not attempted again on later opens.
		try {
            LogEm.e("EM", "<--------------------ON UPGRADE DATABASE------------------->");
			// The dashboard and board-class tables are created ahead of both ALTERs, so they exist
			// even when an ALTER throws.
			db.execSQL(CREATE_TABLE_DASHBOARD_GROUP);
			db.execSQL(TABLE_BOARD_CLASS_DETAILS);
			// SQLite accepts ADD COLUMN with NOT NULL only when a non-null default is given, so
			// DEFAULT 0 fills every existing renewal row with 0. If the column is already present,
			// SQLite raises an error, control jumps to the catch, and no line below runs.
			db.execSQL("ALTER TABLE  " + TABLE_RENEWAL_INFO + "  ADD COLUMN " + KEY_PARENT_LICENSE_ID + " INTEGER NOT NULL  DEFAULT 0");
			// Existing license_info rows get 0 in license_key. The same rule applies: if the
			// column already exists, the error skips the remaining creates.
			db.execSQL("ALTER TABLE  " + TABLE_LICENSE_INFO + "  ADD COLUMN " + KEY_LIC_KEY + " VARCHAR NOT NULL  DEFAULT 0");
			// The web gate, overall report, detailed analysis and test detail tables are reached
			// only after both ALTERs succeed.
			db.execSQL(CREATE_TABLE_WEBGATE);
            // Once the two creates above have succeeded, this second dashboard create and the
            // board-class create after it do nothing because of IF NOT EXISTS.
            db.execSQL(CREATE_TABLE_DASHBOARD_GROUP);
            db.execSQL(TABLE_BOARD_CLASS_DETAILS);
            db.execSQL(CREATE_TABLE_OVERALL_REPORT);
            db.execSQL(CREATE_TABLE_DETAILED_ANALYSIS);
            db.execSQL(CREATE_TABLE_TEST_DETAILS);
		} catch (Exception e) {
		}

	}
}
