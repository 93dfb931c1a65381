/*
 * Reads report data from the app's SQLite tables and turns rows into model objects, JSON strings,
 * listener callbacks and progress and test-result trees. Most readers run the query string given
 * to the three-argument constructor against the static database field, which every instance shares
 * and which the other constructors and open() assign. The progress path goes from getProgressInfo
 * to getSubjectProgressInfo to getChapterServices, where each service row triggers name and group
 * lookups. The test path goes from getTestResult to getChapterTestResult to getChapterTestQuesAns,
 * and getStatus counts right answers in the score field between the reset and setScore.
 * getProgressInfo ends by calling close(), which shuts the shared connection for every instance.
 */
package com.mivinex.parentapp.report.New_Report.Database;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.GlobalAppClass;
import com.mivinex.parentapp.databse.SharedPrefrences;
import com.mivinex.parentapp.report.EmCryptoService;
import com.mivinex.parentapp.report.New_Report.Interface.AnsStatus;
import com.mivinex.parentapp.report.New_Report.Interface.ClassModel;
import com.mivinex.parentapp.report.New_Report.Model.ChapterInfo;
import com.mivinex.parentapp.report.New_Report.Model.MasterBoardBean;
import com.mivinex.parentapp.report.New_Report.Model.ProgressInfo;
import com.mivinex.parentapp.report.New_Report.Model.ServiceInfo;
import com.mivinex.parentapp.report.New_Report.Model.SubjectInfo;
import com.mivinex.parentapp.report.New_Report.Model.TestHistoryMetadata;
import com.mivinex.parentapp.report.New_Report.Model.TestResponseAnsMetadata;
import com.mivinex.parentapp.report.New_Report.Model.TestResultMetadata;
import com.mivinex.parentapp.report.New_Report.Utility;
import com.mivinex.parentapp.report.bean.QuestionTypeQuestionsDetailsBean;
import com.mivinex.parentapp.utility.LogEm;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CommentsDataSource {
	/**
	 * SQL text run by the query-driven readers; only the three-argument constructor sets it,
	 * otherwise it stays empty.
	 */
	String SQLQuery = "";
	/**
	 * Static, so every instance reads and writes the same two connections, and reassigning them in
	 * any constructor, open() or close() changes what all instances use.
	 */
	public static SQLiteDatabase database, ldatabase;
	/**
	 * Obtained only when Utility.Osname() returns 1; its writable connection feeds ldatabase,
	 * which getChapterServices queries for progress_report.
	 */
	private LoliPopWriteHelper ldbHelper;
	private NewDatabaseHelper ndbHelper;
	/**
	 * Running count of answers whose status is "Right"; getChapterTestResult zeroes it for each
	 * quiz_set row and getStatus increments it.
	 */
	public int score = 0;
	private LoliPopCommentDataSource.DataPassListener dataPassListener;
	/**
	 * Only checked in the constructor, where a name containing "file_path" selects the helper from
	 * getInstanceForLocal.
	 */
	String tableName = "";
	/**
	 * Set only by the three-argument constructor; getCustomBoardId reads preferences through it.
	 */
	private Context context;

	public CommentsDataSource(Context context) {

		// When Osname() returns 1 two helpers are opened: a writable connection into ldatabase and
		// a readable one into database; otherwise one writable connection from the shared helper
		// fills database.
		if (1 == Utility.Osname()) {
			ldbHelper = LoliPopNewDatabaseHelperSingletonEnum
					.getInstance(context);
			ldatabase = ldbHelper.getWritableDatabase();
			ndbHelper = NewDatabaseHelperSingletonEnum.getInstance(context);
			database = ndbHelper.getReadableDatabase();
			Log.d("", "" + database);
		} else {
			ndbHelper = NewDatabaseHelperSingletonEnum.getInstance(context);
			database = ndbHelper.getWritableDatabase();
		}

	}

	// Constructor that also takes the listener for question option data.
	public CommentsDataSource(Context context, LoliPopCommentDataSource.DataPassListener datapasslistener) {
		// The listener is what getQuesTeacherDescriptionByQuesSet reports each question row to;
		// the connection setup below is the same as in the first constructor.
		dataPassListener = datapasslistener;

		if (1 == Utility.Osname()) {
			ldbHelper = LoliPopNewDatabaseHelperSingletonEnum
					.getInstance(context);
			ldatabase = ldbHelper.getWritableDatabase();
			ndbHelper = NewDatabaseHelperSingletonEnum.getInstance(context);
			database = ndbHelper.getReadableDatabase();
			Log.d("", "" + database);
		} else {
			ndbHelper = NewDatabaseHelperSingletonEnum.getInstance(context);
			database = ndbHelper.getWritableDatabase();
		}
	}

	/**
	 * Stores the query and helper but opens no connection, so methods that use database rely on
	 * the static field already being set by another instance or by open().
	 */
	public CommentsDataSource(Context context, String SQLQuery, String tName) {
		tableName = tName;
		this.SQLQuery = SQLQuery;
		this.context = context;
		if (tableName.contains("file_path")) {
			ndbHelper = NewDatabaseHelperSingletonEnum
					.getInstanceForLocal(context);
		} else {
			ndbHelper = NewDatabaseHelperSingletonEnum.getInstance(context);
		}
	}

	/*
	 * Runs the query and returns the details of every question it selects.
	 */
	public ArrayList<QuestionTypeQuestionsDetailsBean> getQuestionsDetails() {
		// Walks the cursor from first to after-last; a row that fails to map still adds a null, so
		// the list size equals the row count and can contain nulls.
		ArrayList<QuestionTypeQuestionsDetailsBean> userDetails = new ArrayList<QuestionTypeQuestionsDetailsBean>();
		Cursor cursor = database.rawQuery(SQLQuery, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {

			LogEm.e("EM", "cursor Count:::::Position:::"
					+ cursor.getPosition());
			QuestionTypeQuestionsDetailsBean questionsDetails = cursorToQuestionsDetails(cursor);
			userDetails.add(questionsDetails);
			cursor.moveToNext();
		}
		// make sure to close the cursor
		cursor.close();
		return userDetails;
	}

	/*
	 * Maps the current cursor row to a question details bean; null if the row
	 * can't be read.
	 */
	private QuestionTypeQuestionsDetailsBean cursorToQuestionsDetails(
			Cursor cursor) {
		QuestionTypeQuestionsDetailsBean user_details_bean = null;
		try {
			// Each column is looked up by name, so the query must select all of these columns; a
			// missing one makes getColumnIndex return -1, the read throws, and the row maps to
			// null.
			user_details_bean = new QuestionTypeQuestionsDetailsBean();
			user_details_bean.setQuestion_id(cursor.getInt(cursor
					.getColumnIndex("question_id")));
			LogEm.e("EM",
					"Question Id::::::::"
							+ cursor.getInt(cursor.getColumnIndex("question_id")));
			user_details_bean.setIs_sub_question(cursor.getInt(cursor
					.getColumnIndex("is_sub_question")));
			LogEm.e("EM",
					"Is Sub Question::::::::"
							+ cursor.getInt(cursor.getColumnIndex("is_sub_question")));
			user_details_bean.setQues_marks(cursor.getInt(cursor
					.getColumnIndex("ques_marks")));
			String quesTecDesc = cursor.getString(cursor
					.getColumnIndex("question_teacher_desc"));
			Log.e("EM", "Tacher Desc:DB:::" + quesTecDesc);
			Log.e("EM", "Tacher Desc::DEC::" + EmCryptoService.decryptString(quesTecDesc));
			// The teacher description is kept as stored, not decrypted, and concatenating with ""
			// turns a null value into the text "null".
			user_details_bean.setQuestion_teacher_desc("" + quesTecDesc);
			user_details_bean.setQuestion_type_master_id(cursor.getInt(cursor
					.getColumnIndex("question_type_master_id")));
			String Questext = cursor.getString(cursor
					.getColumnIndex("question"));
			Log.e("EM", "Ques::DB::" + cursor.getString(cursor
					.getColumnIndex("question")));
			Questext = EmCryptoService.decryptString(Questext);
			Log.e("EM", "Ques::DEC::" + Questext);
			// Replaces every "/ckfinder" with "ckfinder" after decryption, so a source such as
			// "/ckfinder/img.png" becomes "ckfinder/img.png".
			if (Questext.indexOf("/ckfinder") != -1) {
				Questext = Questext.replace("/ckfinder", "ckfinder");
			}
			user_details_bean.setQuestion_text(Questext);
			user_details_bean.setStatus_master_id(cursor.getInt(cursor
					.getColumnIndex("status_master_id")));
			user_details_bean.setDifficulty_master_id(cursor.getInt(cursor
					.getColumnIndex("difficulty_master_id")));
			user_details_bean.setKnowledge_and_understanding(cursor.getInt(cursor
					.getColumnIndex("knowledge_and_understanding")));
			user_details_bean.setSkill_and_application(cursor.getInt(cursor
					.getColumnIndex("skill_and_application")));
			user_details_bean.setQuestion_tye(cursor.getString(cursor.getColumnIndex("question_type")));
			Log.e("EM", "Question Id::");
			Log.e("EM", "Question Id::" + cursor.getInt(cursor.getColumnIndex("question_id")) + "Question::::: " + Questext);
		} catch (Exception e) {
			e.printStackTrace();
			user_details_bean = null;
		}
		return user_details_bean;
	}

	/**
	 * Builds a JSON object mapping each rack_type_id, as a string key, to its type_name; a row
	 * with id 3 becomes key "3", a repeated id replaces the earlier entry, and any error leaves
	 * what was added so far, or "{}".
	 */
	public String getAllLevels() {
		// Creating Json Object
		JSONObject levelJObj = new JSONObject();

		try {
			Cursor cursor = database.rawQuery(this.SQLQuery, null);
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				try {
					levelJObj.put(String.valueOf(cursor.getInt(cursor
							.getColumnIndex("rack_type_id"))), cursor
							.getString(cursor.getColumnIndex("type_name")));
				} catch (JSONException e) {
				}
				cursor.moveToNext();
			}
			// make sure to close the cursor
			cursor.close();
		} catch (Exception e) {
		}
		return levelJObj.toString();
	}

	/**
	 * Maps every row through cursorToBoardClass; an exception stops the loop and the rows
	 * collected before it are returned.
	 */
	public ArrayList<ClassModel> getAllClassData() {
		ArrayList<ClassModel> userDetails = new ArrayList<ClassModel>();
		try {
			Cursor cursor = database.rawQuery(this.SQLQuery, null);
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				ClassModel cM = cursorToBoardClass(cursor);
				userDetails.add(cM);
				cursor.moveToNext();
			}
			// make sure to close the cursor
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return userDetails;
	}

	/**
	 * Column "order" is read by name, so the query must alias or select it exactly under that
	 * name.
	 */
	private ClassModel cursorToBoardClass(Cursor cursor) {
		ClassModel classModel = new ClassModel();
		classModel.setmRack_id(cursor.getInt(cursor.getColumnIndex("rack_id")));
		classModel.setmRank_container_id(cursor.getInt(cursor
				.getColumnIndex("rack_container_id")));
		classModel.setmRank_name_id(cursor.getInt(cursor
				.getColumnIndex("rack_name_id")));
		classModel.setmRank_type_id(cursor.getInt(cursor
				.getColumnIndex("rack_type_id")));
		classModel.setmClient_status(cursor.getInt(cursor
				.getColumnIndex("client_status")));
		classModel
				.setmOrder(cursor.getInt(cursor.getColumnIndex("order")));
		classModel.setmStatus(cursor.getInt(cursor.getColumnIndex("status")));
		classModel
				.setmUser_id(cursor.getInt(cursor.getColumnIndex("user_id")));
		classModel.setmParent_path(cursor.getString(cursor
				.getColumnIndex("parent_path")));
		classModel
				.setmDepth(cursor.getInt(cursor.getColumnIndex("depth")));
		classModel.setmTimestamp(cursor.getString(cursor
				.getColumnIndex("timestamp")));
		classModel.setmUpdate_flg(cursor.getString(cursor
				.getColumnIndex("update_flg")));
		classModel.setmName(cursor.getString(cursor.getColumnIndex("name")));
		classModel.setmCode(cursor.getInt(cursor.getColumnIndex("code")));
		classModel.setmLanguage(cursor.getString(cursor
				.getColumnIndex("language")));
		return classModel;
	}

	/**
	 * Returns the first column of the first row, or null when the query yields no rows.
	 */
	public String getCustomBoardId() {

		Cursor cursor = null;
		try {
			cursor = database.rawQuery(this.SQLQuery, null);
			this.open();
			String custom_board_id = null;
			if (cursor.moveToFirst()) {
				return cursor.getString(0);
			}
			return custom_board_id;
		} catch (Exception e) {

			// Fall back to the board stored in the user's preferences
			SharedPreferences pref = SharedPrefrences.getPreferences(context);
			// Only reached when the query throws; the stored board name is compared lowercased, so
			// "CBSE" and "cbse" both match, and any other name falls back to the stored board id
			// or "".
			String board_name = pref.getString(PPUConstants.USER_BOARD_NAME, "").toLowerCase();
			switch (board_name) {
			case "cbse":
				return "180";

			case "icse":
				return "404";

			default:
				return pref.getString(PPUConstants.USER_BOARD_ID, "");
			}

		} finally {
			closeCuser(cursor);
		}

	}

	/**
	 * Uses a readable connection from the helper for the given context for the main query, while
	 * cursorToMasterBoard still queries the static database for each row.
	 */
	public ArrayList<MasterBoardBean> getAllMasterBoardData(Context context) {
		ArrayList<MasterBoardBean> userDetails = new ArrayList<MasterBoardBean>();
		ndbHelper = NewDatabaseHelperSingletonEnum.getInstance(context);
		SQLiteDatabase db = ndbHelper.getReadableDatabase();
		Cursor cursor = db.rawQuery(this.SQLQuery, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			MasterBoardBean mb = cursorToMasterBoard(cursor);
			userDetails.add(mb);
			cursor.moveToNext();
		}
		// make sure to close the cursor
		cursor.close();
		return userDetails;
	}

	private MasterBoardBean cursorToMasterBoard(Cursor cursor) {
		MasterBoardBean mBrd = new MasterBoardBean();
		int rank_id = cursor.getInt(cursor.getColumnIndex("rack_id"));
		// A rack_id of 0 skips the lookup, leaving the bean's custom board id at whatever
		// MasterBoardBean starts with.
		if (rank_id != 0) {
			try {
				String query = "select custom_board_id from custom_board_rack where rack_id = "
						+ rank_id;
				Cursor cursor1 = database.rawQuery(query, null);
				cursor1.moveToFirst();
				// Each custom_board_rack row overwrites the id, so with several matches the last
				// one read wins.
				while (!cursor1.isAfterLast()) {
					mBrd.setmCustom_BoardId(cursor1.getInt(cursor1.getColumnIndex("custom_board_id")));
					cursor1.moveToNext();
				}
				// make sure to close the cursor
				cursor1.close();
			} catch (Exception e) {
				// Any failure of the lookup sets the fixed id 180 rather than leaving it unset.
				mBrd.setmCustom_BoardId(180);
			}
		}
		mBrd.setmRank_id(rank_id);
		mBrd.setmBoard_name(cursor.getString(cursor.getColumnIndex("name")));
		mBrd.setmStatus(cursor.getInt(cursor.getColumnIndex("status")));
		mBrd.setmRank_type_id(cursor.getInt(cursor.getColumnIndex("rack_type_id")));
		mBrd.setmRank_container_id(cursor.getInt(cursor.getColumnIndex("rack_container_id")));
		mBrd.setmRank_name_id(cursor.getInt(cursor.getColumnIndex("rack_name_id")));
		mBrd.setmUser_id(cursor.getInt(cursor.getColumnIndex("user_id")));
		mBrd.setmParent_path(cursor.getString(cursor.getColumnIndex("parent_path")));
		mBrd.setmTimeStamp(cursor.getString(cursor.getColumnIndex("timestamp")));
		mBrd.setmUpdate_flg(cursor.getString(cursor.getColumnIndex("update_flg")));
		mBrd.setmClient_status(cursor.getInt(cursor.getColumnIndex("client_status")));
		return mBrd;
	}

	/**
	 * Returns manage_tab_value from the first manage_tablet row. It returns "" when the value is
	 * empty or null, when there is no row, or on any error. The version flag is set true when a
	 * first row is read and the table has a db_version column.
	 */
	public String getManageActivationStatus() {
		Cursor cursor = null;
		try {
			String act_status = "";
			cursor = database.rawQuery("select * from manage_tablet",
					null);

			cursor.moveToFirst();
			act_status = cursor.getString(cursor
					.getColumnIndex("manage_tab_value"));

			try {
				// getColumnIndex returns -1 for an absent column, so the global flag is set only
				// for tables with db_version; nothing here ever sets it back to false.
				int version_code = cursor
						.getColumnIndex("db_version");
				if (version_code != -1) {
					Constants.isVersionCodefieldthenRunNewQuery = true;

				}

			} catch (Exception e) {

			}

			if (!act_status.isEmpty()) {
				return act_status;

			}
		} catch (Exception e) {

		} finally {
			closeCuser(cursor);
		}
		return "";
	}

	public String getSubjectNameAndChapterNameByChapterID(String chapterRackId) {
		// Resolves a rack id to its display name through resource_rack then rack_name; only the
		// first matching name is returned, and "" when none is found or the query fails.
		String str = "select name from rack_name where rack_name_id in (select rack_name_id from resource_rack where rack_id=? )";
		Cursor cur = null;
		try {
			cur = database.rawQuery(str, new String[] { chapterRackId });
			if (cur.getCount() > 0) {
				if (cur.moveToNext()) {
					return cur.getString(0);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			closeCuser(cur);
		}
		return "";
	}

	public void getQuesTeacherDescriptionByQuesSet(String quesId) {
		// Turns a comma list such as "12, 15" into {"12","15"}, and placeholders(2) yields "?,?",
		// so each id is bound as a parameter rather than pasted into the SQL.
		String[] quesIds = splitIds(quesId);
		// Pivots the answers join into one row per question: MAX over CASE picks the answer text
		// and answer id for orders 1 to 4, so a question with only three answers gets a null
		// option4.
		String section = "select q.question,q.question_teacher_desc,q.question_id,q.difficulty_master_id,"
				+ "MAX(CASE WHEN a.answer_order = 1 THEN a.answer END) as option1,"
				+ "MAX(CASE WHEN a.answer_order = 2 THEN a.answer END) as option2,"
				+ "MAX(CASE WHEN a.answer_order = 3 THEN a.answer END) as option3,"
				+ "MAX(CASE WHEN a.answer_order = 4 THEN a.answer END) as option4,"
				+ "MAX(CASE WHEN a.answer_order = 1 THEN a.answer_id END) as ans_option_id1, "
				+ "MAX(CASE WHEN a.answer_order = 2 THEN a.answer_id END) as ans_option_id2,"
				+ "MAX(CASE WHEN a.answer_order = 3 THEN a.answer_id END) as ans_option_id3, "
				+ "MAX(CASE WHEN a.answer_order = 4 THEN a.answer_id END) as ans_option_id4 "
				+ "from questions q  join answers a on q.question_id=a.question_id "
				+ "where q.question_id in(" + placeholders(quesIds.length) + ") "
				+ "group by q.question_id";
		Log.e("EM", ":::::::::Option Query:::::::::::" + section);
		new ArrayList<>();
		Cursor cur = null;
		try {
			// Needs the listener from the second constructor; without it the call throws, the
			// exception is caught and printed, and no callbacks happen.
			cur = database.rawQuery(section, quesIds);
			if (cur.getCount() > 0) {
				while (cur.moveToNext()) {
					 // Column positions follow the select list: 2 question id, 0 question, 1
					 // teacher description, 3 difficulty, 4 to 7 options, 8 to 11 option ids; the
					 // question and options are decrypted, the description and ids are passed raw.
					 dataPassListener.onQuesOptionDataOption(String.valueOf(cur.getInt(2)),
					 EmCryptoService.decryptString(cur.getString(0)),
					 cur.getString(1),
					 cur.getString(3),
					EmCryptoService.decryptString(cur.getString(4)),
					EmCryptoService.decryptString(cur.getString(5)),
					EmCryptoService.decryptString(cur.getString(6)),
					EmCryptoService.decryptString(cur.getString(7)),
					cur.getString(8),
					cur.getString(9),
					cur.getString(10),
					cur.getString(11));
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			closeCuser(cur);
		}
	}

	/**
	 * A null input gives an empty array; otherwise each comma part is trimmed, and an empty string
	 * yields one empty id.
	 */
	private static String[] splitIds(String ids) {
		if (ids == null) {
			return new String[0];
		}
		String[] parts = ids.split(",");
		for (int i = 0; i < parts.length; i++) {
			parts[i] = parts[i].trim();
		}
		return parts;
	}

	/**
	 * Joins count question marks with commas; a count of 0 gives an empty string.
	 */
	private static String placeholders(int count) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < count; i++) {
			if (i > 0) {
				sb.append(",");
			}
			sb.append("?");
		}
		return sb.toString();
	}

	/**
	 * Fills the caller's map with rack_type_id to type_name; a repeated id overwrites, and a row
	 * that fails to read is skipped without stopping the loop.
	 */
	public void getRackTypeInfo(HashMap<String, String> rackTypeMap) {
		Cursor cursor = database.rawQuery(this.SQLQuery, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			try {
				rackTypeMap.put(cursor.getString(cursor.getColumnIndex("rack_type_id")), cursor.getString(cursor.getColumnIndex("type_name")));
			} catch (Exception e) {
			}
			cursor.moveToNext();
		}
		// make sure to close the cursor
		cursor.close();
	}

	// The method is used to filter the DB query by chapter_id for the quiz table.
	public TestHistoryMetadata getTestResult(String chapterRackId) {
		// For every quiz_set_chapter row of this chapter it builds one TestResultMetadata from
		// column 0 and column 1; with no rows the list is never set on the returned object.
		Log.d(GlobalAppClass.TAG, "getTestResult chapter id--" + chapterRackId);
		TestHistoryMetadata mdata = new TestHistoryMetadata();
		ArrayList<TestResultMetadata> testResultMetadataArrayList = new ArrayList<TestResultMetadata>();
		Cursor cur = null;
		try {
			String section = SchProTestDBTableEnum.quizSetChapterColoumnArgs.BOARD_CLASSS_SUBJECT_CHAPTER_ID
					+ "=?";
			cur = database.query("quiz_set_chapter", null,
					section, new String[] { chapterRackId }, null, null, null, null);
			if (cur != null && cur.getCount() > 0) {
				while (cur.moveToNext()) {
					// The chapter name is fetched again for every row though it depends only on
					// chapterRackId.
					mdata.setChapterName(getSubjectNameAndChapterNameByChapterID(chapterRackId));
					// getChapterTestResult returns null for a set with no quiz_set rows, and that
					// null is added to the list as is.
					testResultMetadataArrayList.add(getChapterTestResult(cur
							.getString(0), cur.getString(1)));
				}
				mdata.setTestResultMetadataArrayList(testResultMetadataArrayList);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			closeCuser(cur);
		}
		return mdata;
	}

	/**
	 * Uses "=" with a subquery, so only the first rack_name_id from resource_rack is matched; no
	 * row makes getString throw, which the catch turns into "".
	 */
	public String getSubjectNameValue1(String rackId) {
		String name = null;
		Cursor cursor = null;
		try {
			cursor = database
					.rawQuery(
							"select name from rack_name where rack_name_id = (select rack_name_id from resource_rack where rack_id =?)",
							new String[] { rackId });

			cursor.moveToFirst();
			name = cursor.getString(cursor.getColumnIndex("name"));

		} catch (Exception e) {
			name = "";
		} finally {
			try {
				if (cursor != null && !cursor.isClosed()) {
					cursor.close();
				}
			} catch (Exception e) {

			}
		}
		return name;
	}

	/* To get Progress report info */
	public ArrayList<SubjectInfo> getProgressInfo(String contarinerId) {
		// ProgressInfo.progress is a shared static list that each call replaces, so a list
		// returned earlier is cleared when the new call starts.
		if (ProgressInfo.progress != null
				&& ProgressInfo.progress.size() > 0) {
			ProgressInfo.progress.clear();
			ProgressInfo.progress = null;
		}
		ProgressInfo.progress = new ArrayList<SubjectInfo>();
		SubjectInfo subjectInfo;
		String query = "select rack_id,rack_name_id from resource_rack where rack_container_id=?"
				+ " and client_status=1 and status=1 order by `order`";
		Cursor cursor = null;
		Log.d("Em",
				"---------------query for get all subject-----------"
						+ query);
		try {

			// Subjects are the active rows (client_status 1 and status 1) under the given
			// container, in their stored order.
			cursor = database.rawQuery(query, new String[] { contarinerId });
			if (cursor.getCount() > 0) {
				while (cursor.moveToNext()) {
					String rackId = cursor.getString(0);
					String rakNameId = cursor.getString(1);
					subjectInfo = getSubjectProgressInfo(rackId, rakNameId);
					// getSubjectProgressInfo returns null when its chapter query fails, and that
					// null is still added for the subject.
					ProgressInfo.progress.add(subjectInfo);
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			closeCuser(cursor);
			// close() shuts the helper and the static connection after the loop, so later reads
			// through database need open() or a new connection first.
			close();
		}

		return ProgressInfo.progress;
	}

	/*
	 * To get progress info for subject name, object SubjectInfo is for subject
	 * info,list of chapter for chapterInfo
	 */
	public SubjectInfo getSubjectProgressInfo(String rackId, String rakNameId) {
		// Name and colour come from rack_name by rack_name_id, each by its own query, before the
		// chapter list is built.
		SubjectInfo subjectInfo = new SubjectInfo();
		subjectInfo.setRackId(rackId);
		subjectInfo.setRack_name_id(rakNameId);
		subjectInfo.setSubject_name(getSubjectName(rakNameId));
		subjectInfo.setColor_code(getColorCode(rakNameId));
		ArrayList<ChapterInfo> chapterInfoArray;
		Cursor cursor = null;
		try {
			chapterInfoArray = new ArrayList<ChapterInfo>();
			// Chapters are the active rows whose container is this subject's rack id, ordered by
			// their order value and then by name.
			String query = "select * from resource_rack rr join rack_name rn on rr.rack_name_id = rn.rack_name_id where rr.rack_container_id=?"
					+ " and rr.client_status=1 and rr.status=1 order by rr.`order`,rn.name";

			Log.e("EM", "Query Str" + query + "/" + rackId);
			cursor = database.rawQuery(query, new String[] { rackId });
			// With no chapter rows setChapters is never called, so the subject keeps whatever
			// SubjectInfo starts with.
			if (cursor != null && cursor.getCount() != 0) {
				cursor.moveToFirst();
				do {
					ChapterInfo chapterInfo = new ChapterInfo();
					String chapterRackId = cursor.getString(cursor
							.getColumnIndex("rack_id"));
					chapterInfo.setRack_id((cursor.getString(cursor
							.getColumnIndex("rack_id"))));
					chapterInfo.setRack_name_id((cursor.getString(cursor
							.getColumnIndex("rack_name_id"))));
					chapterInfo.setName((cursor.getString(cursor
							.getColumnIndex("name"))));
					chapterInfo.setRack_type_id((cursor.getString(cursor
							.getColumnIndex("rack_type_id"))));

					// Each chapter's services come from progress_report keyed by the chapter rack
					// id; null when the chapter has no report rows.
					ArrayList<ServiceInfo> services = getChapterServices(chapterRackId);
					chapterInfo.setServices(services);
					chapterInfoArray.add(chapterInfo);
				} while (cursor.moveToNext());

				subjectInfo.setChapters(chapterInfoArray);
			}

		} catch (Exception e) {
			e.printStackTrace();
			// Any failure discards the whole subject, including chapters already read.
			subjectInfo = null;
		} finally {
			closeCuser(cursor);
		}

		return subjectInfo;
	}

	/**
	 * Accepts null so finally blocks can call it whether or not the query ran.
	 */
	private void closeCuser(Cursor cursor) {
		if (cursor != null) {
			cursor.close();
		}
	}

	/*
	 * To get the service details for each subject's chapter. used in for
	 * progress report
	 */
	private ArrayList<ServiceInfo> getChapterServices(String chapterRackId) {
		// Reads progress_report from ldatabase when Osname() returns 1 and from database
		// otherwise; the same columns and filter are used in both cases.
		ArrayList<ServiceInfo> serviceInfoArray = null;
		ServiceInfo serviceInfo;
		Cursor cursor = null;
		try {
			if (1 == Utility.Osname()) {
				Log.e("EM", "::::::::::::::::::::::Lolipop:::::::::::::");

				cursor = ldatabase
						.query("progress_report",
								new String[] {
										"board_service_id",
										"total_time",
										"total_sittings" },
								"board_container_id=?",
								new String[] { chapterRackId }, null, null,
								null);

			} else {

				cursor = database
						.query("progress_report",
								new String[] {
										"board_service_id",
										"total_time",
										"total_sittings" },
								"board_container_id=?",
								new String[] { chapterRackId }, null, null,
								null);

			}
			Log.i(GlobalAppClass.TAG,
					"chapter_rack_id :: " + chapterRackId
							+ " :: cursor.getCount() ::  "
							+ cursor.getCount());
			// No report rows returns null rather than an empty list, which callers store
			// unchanged.
			if (cursor == null || cursor.getCount() == 0) {

				Log.d(GlobalAppClass.TAG, "No service found--");
				return null;
			}

			serviceInfoArray = new ArrayList<ServiceInfo>();
			cursor.moveToFirst();

			do {

				// Each service triggers three more queries: its name, then its dashboard group id,
				// then that group's name, so a chapter with n services costs 3n extra lookups.
				String serviceId = cursor.getString(0);
				serviceInfo = new ServiceInfo();
				serviceInfo.setBoardServiceId(serviceId);
				serviceInfo.setTotalTime(cursor.getString(1));
				serviceInfo.setTotalSitting(cursor.getString(2));
				serviceInfo.setServiceName(getServiceName(serviceId));
				// To get the group name
				String dashboardGrpId = getDashboardGroup(serviceId);
				serviceInfo.setDashboardGroupId(dashboardGrpId);
				serviceInfo.setGroupName(getGroupNane(dashboardGrpId));
				serviceInfoArray.add(serviceInfo);
			} while (cursor.moveToNext());
		} catch (Exception e) {
			e.printStackTrace();

		} finally {
			closeCuser(cursor);
		}
		return serviceInfoArray;
	}

	/* Method to get color code for subject. */
	public String getColorCode(String rackNameId) {
		// Column 1 of the first rack_name row is the code; null when there is no row or the query
		// fails.
		Cursor cursor = null;
		try {
			cursor = database.query("rack_name", new String[] { "name", "code" },
					"rack_name_id=?", new String[] { rackNameId }, null, null, null);
			if (cursor != null) {
				if (cursor.getCount() > 0) {
					if (cursor.moveToNext()) {
						return cursor.getString(1);
					}
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			closeCuser(cursor);
		}
		return null;
	}

	/* Method to get subject name. */
	public String getSubjectName(String rackNameId) {
		// Column 0 of the first rack_name row is the name; null when there is no row or the query
		// fails.
		Cursor cursor = null;
		try {
			cursor = database.query("rack_name", new String[] { "name", "code" },
					"rack_name_id=?", new String[] { rackNameId }, null, null, null);
			if (cursor != null) {
				if (cursor.getCount() > 0) {
					if (cursor.moveToNext()) {
						return cursor.getString(0);
					}
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			closeCuser(cursor);
		}
		return null;
	}

	/* To get service name */

	private String getServiceName(String serviceId) {

		// A missing service row returns "no service", while a query failure returns "", so the two
		// cases can be told apart.
		Cursor cursor = null;
		try {
			cursor = database.query("services",
					new String[] { "service_name" },
					"service_id=?", new String[] { serviceId }, null, null,
					null);
			if (cursor == null || cursor.getCount() == 0) {
				return "no service";
			}

			cursor.moveToFirst();
			return cursor.getString(0);

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			closeCuser(cursor);
		}
		return "";
	}

	/* to get group id for each service. to group service */
	private String getDashboardGroup(String serviceId) {
		// With several mapping rows the first one read is used; no row or an error returns "".
		Cursor cursor = null;
		try {
			cursor = database.query(
					"mapped_dashboard_group",
					new String[] { "dashboard_group_id" },
					"service_id=?", new String[] { serviceId }, null, null,
					null);
			if (cursor == null || cursor.getCount() == 0) {
				return "";
			}

			cursor.moveToFirst();
			return cursor.getString(0);

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			closeCuser(cursor);
		}
		return "";
	}

	/* To get group name for each group id */
	private String getGroupNane(String groupId) {
		// An empty group id from getDashboardGroup is still queried, giving "" unless a group row
		// has that id.
		Cursor cursor = null;
		try {
			cursor = database.query("dashboard_group",
					new String[] { "group_name" },
					"dashboard_group_id=?", new String[] { groupId }, null,
					null, null);
			if (cursor == null || cursor.getCount() == 0) {
				return "";
			}

			cursor.moveToFirst();
			return cursor.getString(0);

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			closeCuser(cursor);
		}
		return "";
	}

	public void open() throws SQLException {
		// Replaces the static connection for every instance: readable when Osname() returns 1,
		// writable otherwise.
		if (1 == Utility.Osname()) {
			database = ndbHelper.getReadableDatabase();
		} else {
			database = ndbHelper.getWritableDatabase();
		}

	}

	public void close() {
		// Closes the helper and the shared static connection, so every instance loses database
		// until open() is called again.
		ndbHelper.close();
		database.close();
	}

	/*
	 * getting test result metadata; null if the set has no rows. This is the
	 * hierarchy method for call.
	 */
	public TestResultMetadata getChapterTestResult(String quiz_set_chapter_id,String setId) {
		// Returns null when quiz_set has no row for this set id; otherwise the fields are filled
		// from column positions of that table.
		TestResultMetadata testResultMetadata = new TestResultMetadata();
		testResultMetadata.setChapterQuesId(quiz_set_chapter_id);
		int serviceId = 0;
		Cursor cursorForGettingData = null;
		try {
			cursorForGettingData = database.query(
					"quiz_set",
					null,
					SchProTestDBTableEnum.quizSetColoumnArgs.SET_ID + "=?",
					new String[] { setId }, null, null, null);
			String setDate = "";
			String userTime = "";
			String testType = "";
			if (cursorForGettingData == null
					|| cursorForGettingData.getCount() == 0) {
				return null;
			}
			// With several rows for the same set id each pass overwrites the fields, so the last
			// row's values are what is returned.
			cursorForGettingData.moveToFirst();
			do {
				// The score is zeroed before getChapterTestQuesAns runs, since getStatus
				// increments it per right answer, and it is read into setScore right after.
				score = 0;
				testResultMetadata.setLevelId(cursorForGettingData.getInt(2));
				testType = cursorForGettingData.getString(4);
				testResultMetadata.setTestType(testType);
				serviceId = cursorForGettingData.getInt(5);
				testResultMetadata.setServiceId(serviceId);
				testResultMetadata.setTotalQues(cursorForGettingData.getInt(6));
				testResultMetadata.setTime(cursorForGettingData.getInt(7));

				testResultMetadata
						.setSetUserResponse(cursorForGettingData
								.getString(8));
				userTime = cursorForGettingData.getString(9);
				testResultMetadata.setUserTimeTaken(userTime);
				setDate = cursorForGettingData.getString(10);
				testResultMetadata.setSetDate(setDate);
				testResultMetadata.setSetStatus(cursorForGettingData
						.getString(12));
				// Answers are looked up by the chapter id, not the set id, so every pass of this
				// loop rebuilds the same list.
				ArrayList<TestResponseAnsMetadata> response = getChapterTestQuesAns(quiz_set_chapter_id);
				testResultMetadata.setResponse(response);
				testResultMetadata.setScore(score);

			} while (cursorForGettingData.moveToNext());

		} catch (Exception e) {
			e.printStackTrace();

		} finally {
			closeCuser(cursorForGettingData);
		}
		return testResultMetadata;

	}

	/*
	 * User who had answered the question (hierarchy method for call); null if
	 * the chapter set has no questions.
	 */
	public ArrayList<TestResponseAnsMetadata> getChapterTestQuesAns(String quizSetChapterId) {
		// Returns null when the chapter has no questions; a failure part way returns the answers
		// collected before it.
		Cursor cursor = null;
		ArrayList<TestResponseAnsMetadata> testResponseAnsMetadatas = new ArrayList<TestResponseAnsMetadata>();
		String q_s_c_q_q_id = SchProTestDBTableEnum.quizSetChapterQuesColoumnArgs.QUIZ_SET_CHAPTER_QUES_ID.toString();
		String question_id = SchProTestDBTableEnum.quizSetChapterQuesColoumnArgs.QUESTION_ID.toString();
		Log.e("Em", "testResponseAnsMetadatas "
				+ testResponseAnsMetadatas);
		try {
			String[] columns = new String[] { q_s_c_q_q_id, question_id };

			// Reassigns the shared database field from the helper before querying, which matters
			// after close() has run.
			open();
			cursor = database
					.query("quiz_set_chapter_ques",
							columns,
							SchProTestDBTableEnum.quizSetChapterQuesColoumnArgs.QUIZ_SET_CHAPTER_ID
									.toString() + "=?",
							new String[] { quizSetChapterId }, null, null,
							null);

			if (cursor == null || cursor.getCount() == 0) {
				return null;
			}
			cursor.moveToFirst();
			do {
				String quiz_set_chapter_ques_id = cursor.getString(0);
				String questionId = cursor.getString(1);
				TestResponseAnsMetadata responseAnsMetadata = new TestResponseAnsMetadata();
				// No answer row gives null, replaced by an empty triple so the status maps to
				// NoAns and the answer fields stay null.
				String[] userAnsValue = getUserAns(quiz_set_chapter_ques_id);
				if (userAnsValue == null) {
					userAnsValue = new String[3];
				}
				responseAnsMetadata.setQuestionId(questionId);
				responseAnsMetadata.setUserAns(userAnsValue[0]);
				// getStatus also adds to score, so the call order here drives the total that
				// getChapterTestResult stores.
				responseAnsMetadata.setAnsStatus(getStatus(userAnsValue[1]));
				responseAnsMetadata.setUserAnsId(userAnsValue[2]);

				responseAnsMetadata
						.setCorrectAns(getCorrectAns(questionId));
				int[] kAndUASAPFieldValues = getKnowledgeUnderStandingAndSkillProficiencyField(questionId);
				responseAnsMetadata
						.setKnowledgeAndUnderstandingQuestion(kAndUASAPFieldValues[0]);
				responseAnsMetadata
						.setSkillAndApplicationProQuestion(kAndUASAPFieldValues[1]);

				getKnowledgeUnderStandingAndSkillProficiencyField(questionId);

				testResponseAnsMetadatas.add(responseAnsMetadata);

			} while (cursor.moveToNext());

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			closeCuser(cursor);
		}
		return testResponseAnsMetadatas;
	}

	/* To get the correct answer for each question */
	public String getCorrectAns(String quesId) {
		// Takes the first question_answer row's answer id and converts it to a letter through
		// getQuizAnswer; null when there is no row or the query fails.
		Cursor cursor = null;
		String correctAnsOptioin = null;
		try {
			cursor = database
					.query("question_answer",
							new String[] { SchProTestDBTableEnum.QuestionAnswerColoumnArgs.ANSWER_ID
									.toString() },
							SchProTestDBTableEnum.QuestionAnswerColoumnArgs.QUESTION_ID
									+ "=?", new String[] { quesId }, null, null,
							null);

			if (cursor.getCount() > 0) {
				if (cursor.moveToNext()) {
					String correntAns = cursor.getString(0);
					correctAnsOptioin = getQuizAnswer(correntAns);
					return correctAnsOptioin;
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			closeCuser(cursor);
		}
		return correctAnsOptioin;
	}

	/* To get Knowledge and skill type for each question */
	public int[] getKnowledgeUnderStandingAndSkillProficiencyField(
			String questionId) {
		Cursor cursor = null;
		// Starts as {0, 0}, which is returned unchanged when the question row is missing or the
		// query fails.
		int[] kAndUASAPFieldValues = new int[2];
		try {
			cursor = database
					.query("questions",
							new String[] {
									SchProTestDBTableEnum.QuestionColoumnArgs.KNOWLEDGE_AND_UNDERSTANDING
											.toString(),
									SchProTestDBTableEnum.QuestionColoumnArgs.SKILL_AND_APPLICATION
											.toString() },
							SchProTestDBTableEnum.QuestionColoumnArgs.QUESTION_ID
									+ "=?", new String[] { questionId }, null, null,
							null);

			if (cursor != null && cursor.getCount() > 0) {
				if (cursor.moveToNext()) {
					kAndUASAPFieldValues[0] = cursor.getInt(0);
					kAndUASAPFieldValues[1] = cursor.getInt(1);

				}
			}

		} catch (Exception e) {
			e.printStackTrace();
			return kAndUASAPFieldValues;
		} finally {
			closeCuser(cursor);
		}
		return kAndUASAPFieldValues;
	}

	/* to get user answer with status; null if there is no answer row */

	private String[] getUserAns(String quiz_set_chapter_ques_id) {
		// Returns {letter, status, raw answer id}; no row returns null, and a failure after
		// allocation returns the array with nulls in it.
		Cursor cursor = null;
		String userAnsValue = null;
		String[] values = new String[3];
		try {
			cursor = database
					.query("quiz_ans",
							new String[] {
									SchProTestDBTableEnum.quizAnsColoumnArgs.USER_ANS
											.toString(),
									SchProTestDBTableEnum.quizAnsColoumnArgs.ANS_STATUS
											.toString() },
							SchProTestDBTableEnum.quizSetChapterQuesColoumnArgs.QUIZ_SET_CHAPTER_QUES_ID
									.toString() + "=?",
							new String[] { quiz_set_chapter_ques_id }, null,
							null, null);

			if (cursor == null || cursor.getCount() == 0) {
				return null;
			}
			cursor.moveToFirst();
			// Column 0 holds the answer id, kept raw in slot 2 and converted to a letter for slot
			// 0.
			String user_ans_option = cursor.getString(0);
			userAnsValue = getQuizAnswer(user_ans_option);
			values[0] = userAnsValue;
			values[1] = cursor.getString(1);
			values[2] = cursor.getString(0);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			closeCuser(cursor);
		}
		return values;
	}

	/* To get user ans per question in string format */
	public String getQuizAnswer(String answerId) {
		Cursor cursor = null;
		Log.d(GlobalAppClass.TAG, "-answerId-" + answerId);
		try {
			try {
				// An empty id short-circuits to "" without querying the answers table.
				if ("".equals(answerId))
					return "";
				String option = "";
				cursor = database
						.query("answers",
								new String[] {
										SchProTestDBTableEnum.AnswerColoumnArgs.ANS_TYPE
												.toString(),
										SchProTestDBTableEnum.AnswerColoumnArgs.ANSWER_ORDER
												.toString() },
								SchProTestDBTableEnum.AnswerColoumnArgs.ANSWER_ID
										+ "=?", new String[] { answerId }, null, null,
								null);
				if (cursor.getCount() > 0) {
					if (cursor.moveToNext()) {
						int optionNum = cursor.getInt(1);
						// Answer orders 1 to 4 map to "A" to "D", so order 3 gives "C"; any other
						// order leaves option as "".
						switch (optionNum) {
						case 1:
							option = "A";
							break;
						case 2:
							option = "B";
							break;
						case 3:
							option = "C";
							break;
						case 4:
							option = "D";
							break;
						}
						return option;
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			return "";
		} finally {
			closeCuser(cursor);
		}

	}

	/* Maps the stored answer status to AnsStatus; counts right answers in score */

	private AnsStatus getStatus(String status) {
		// A null status is NoAns, and the comparisons ignore case; for statuses Right, Wrong,
		// right the score rises by 2.
		if (null == status)
			return AnsStatus.NoAns;
		if (status.equalsIgnoreCase("Right")) {
			score++;
			return AnsStatus.Right;
		} else if (status.equalsIgnoreCase("Wrong"))
			return AnsStatus.Wrong;
		else if (status.equalsIgnoreCase("NA"))
			return AnsStatus.Sans;
		// Any value other than Right, Wrong or NA also maps to NoAns.
		return AnsStatus.NoAns;
	}

}
