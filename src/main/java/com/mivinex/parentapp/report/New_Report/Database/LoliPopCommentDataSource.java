/*
 * Reads quiz results from two SQLite databases and turns them into report data: set lists,
 * averages, per-chapter test histories and per-question answers. The static database handle holds
 * the quiz tables (quiz_set, quiz_set_chapter, quiz_set_chapter_ques, quiz_ans), and ndatabase
 * holds question content (answers, question_answer, questions, rack_name). Both handles are
 * static, so every instance shares them and each constructor reassigns them. Most methods return
 * their result, but getsetInfoAccordingSetID and getQuesResult push results through the
 * DataPassListener given to the two-argument constructor. getTestResult calls
 * getChapterTestResult, which calls getChapterTestQuesAns, which in turn uses getUserAns,
 * getQuizAnswer and getCorrectAns; the shared score field is reset and incremented along that
 * chain.
 */
package com.mivinex.parentapp.report.New_Report.Database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.mivinex.parentapp.GlobalAppClass;
import com.mivinex.parentapp.report.New_Report.Interface.AnsStatus;
import com.mivinex.parentapp.report.New_Report.Interface.DateUtility;
import com.mivinex.parentapp.report.New_Report.Model.McqTestBean;
import com.mivinex.parentapp.report.New_Report.Model.Tabularbean;
import com.mivinex.parentapp.report.New_Report.Model.TestHistoryMetadata;
import com.mivinex.parentapp.report.New_Report.Model.TestResponseAnsMetadata;
import com.mivinex.parentapp.report.New_Report.Model.TestResultMetadata;
import com.mivinex.parentapp.report.bean.QuizSetBean;

import java.util.ArrayList;
import java.util.HashMap;

public class LoliPopCommentDataSource
{
    /**
     * Running count of answers marked right. getChapterTestResult sets it to 0 before loading a
     * set's answers, and getStatus adds 1 for each right answer, so its value only means something
     * right after that call.
     */
    public int score = 0;
    /**
     * Static writable handle to the quiz database from LoliPopWriteHelper. All instances share it;
     * every constructor and open() reassign it, and close() closes it.
     */
    public static SQLiteDatabase database;
    private LoliPopWriteHelper ndbHelper;
    /**
     * Static readable handle to the question-content database. It serves answer letters, correct
     * answers, question fields and chapter names, and nothing in this class closes it.
     */
    public static SQLiteDatabase ndatabase;
    private NewDatabaseHelper nndbHelper;
    private Context contextVal;
    /**
     * Stays null with the one-argument constructor, so getsetInfoAccordingSetID and getQuesResult
     * need the two-argument one. Without a listener, their callback throws inside the try and only
     * a stack trace is printed.
     */
    private DataPassListener dataPassListener = null;

    /**
     * Set by getTestResult; after its loop, this and setId hold the ids from the last
     * quiz_set_chapter row it read.
     */
    public String quizSetChapterId;
    public String setId;

    /**
     * Callbacks that push results instead of returning them. getsetInfoAccordingSetID calls
     * onSubjectDetails once per call, and getQuesResult calls onQuesResult once per answer row.
     */
    public interface DataPassListener
    {
        void onSubjectDetails(String sets, String accuracy, String rightCount, String wrongCount, String skippedCount, String totalAccuracy, String time, String timePerSet, String ratioPerTime);

        void onQuesOptionDataOption(String a, String b, String c, String d, String e, String f, String g, String h, String i, String j, String k, String l);

        void onQuesData(String quizSetId, String ques, String rightAns, String explainAns);

        void onQuesResult(String userAns, String status, String selectedOption, int userTime, String rightOption);
    }

    /**
     * Opens both databases at once: the readable question database through one singleton helper
     * and the writable quiz database through another.
     */
    public LoliPopCommentDataSource(Context context)
    {
        nndbHelper = NewDatabaseHelperSingletonEnum.getInstance(context);
        ndatabase = nndbHelper.getReadableDatabase();
        Log.e("Em", "::::::::::For Lolipop Connection one parameter:::::::::");

        this.ndbHelper = LoliPopNewDatabaseHelperSingletonEnum.getInstance(context);
        database = ndbHelper.getWritableDatabase();
        this.contextVal = context;
    }

    /**
     * Same setup as the one-argument constructor, and also stores the listener that the
     * callback-based methods need.
     */
    public LoliPopCommentDataSource(Context context, DataPassListener dataPassListener)
    {
        this.nndbHelper = NewDatabaseHelperSingletonEnum.getInstance(context);
        this.ndatabase = this.nndbHelper.getReadableDatabase();
        Log.e("Em", "::::::::::For Lolipop Connection one parameter:::::::::");

        this.ndbHelper = LoliPopNewDatabaseHelperSingletonEnum.getInstance(context);
        this.database = this.ndbHelper.getWritableDatabase();
        this.dataPassListener = dataPassListener;
        this.contextVal = context;
    }

    /**
     * Closes the quiz helper and the shared handle. Methods that use database afterwards need
     * open() first; getsetInfoAccordingSetID and getinfofortestdetail call open() themselves.
     */
    public void close() {
        this.ndbHelper.close();
        this.database.close();
    }

    /**
     * Reassigns the shared static field, so it reopens the quiz database for every instance, not
     * only this one.
     */
    public void open() throws SQLException {
        this.database = this.ndbHelper.getWritableDatabase();
    }

    /**
     * Returns one "chapterQuesId,questionId" string per question of the given quiz_set_chapter_id,
     * such as "41,907". Both columns are read with getInt, so they come back as integers; an empty
     * list means no rows or a failed query.
     */
    public ArrayList<String> getQuesListBySetId(String setId)
    {
        ArrayList<String> quesListValue = new ArrayList<String>();
        String sql = "select quiz_set_chapter_ques_id,question_id from quiz_set_chapter_ques where quiz_set_chapter_id=?";
        Cursor c = null;
        try
        {
            // Goes through the helper rather than the static field; getReadableDatabase on a
            // helper reopens the database if it was closed.
            c = ndbHelper.getReadableDatabase().rawQuery(sql, new String[] { setId });
            if(c.getCount()>0)
            {
                while(c.moveToNext())
                {
                    String ques = c.getInt(0) + "," + c.getInt(1);
                    quesListValue.add(ques);
                }
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            closeCuser(c);
        }
        return quesListValue;
    }

    /**
     * Builds the subject summary for a set id and reports it through onSubjectDetails. It keeps
     * the matching sets that have a recorded time, collects the questions of each set's chapter,
     * then counts answers by status across all of them. Nothing is reported when no quiz_set row
     * matches.
     */
    public void getsetInfoAccordingSetID(String setId)
    {
        ArrayList<McqTestBean> mcqTestList = new ArrayList<McqTestBean>();
        ArrayList<ArrayList<Tabularbean>> getinfofortestdetail = new ArrayList<>();
        open();
        Cursor cursor = null;
        try
        {
            String columns[] = { "level_id", "set_status", "set_date_added",
                    "set_id", "total_ques", "user_time_taken" };
            cursor = database.query("quiz_set", columns, "set_id= ?",
                    new String[] { setId }, null, null, null);
            // Sum, over all kept sets, of what DateUtility.mmSSToSec returns for user_time_taken;
            // the later divisions by 60 treat this total as seconds.
            int totalUserTakenTime = 0;
            Log.e("Em", "cursor in mcqtestbean " + cursor);

            if (cursor.getCount() > 0)
            {
                Log.e("Em", ":::::::::::cursor::::::::::");
                while (cursor.moveToNext())
                {
                    McqTestBean mcq = new McqTestBean();
                    mcq.setLevelId(cursor.getInt(0));
                    mcq.setSetStatus(cursor.getString(1));
                    mcq.setSetDate(cursor.getString(2));
                    mcq.setSetId(cursor.getString(3));
                    mcq.setTotalQues(cursor.getInt(4));
                    mcq.setUserTimeTaken(cursor.getString(5));
                    // Rows with a null user_time_taken are skipped entirely: they add nothing to
                    // the set count or the time, and their questions are not counted.
                    if (mcq.getUserTimeTaken() != null) {
                        mcqTestList.add(mcq);
                        totalUserTakenTime += DateUtility.mmSSToSec(mcq.getUserTimeTaken());
                        // Looks up the set's chapter record ("0" if it has none) and adds that
                        // chapter's question rows as one inner list per set.
                        String getQuizSetChapterId = getQuizSetChapterId(mcq.getSetId());
                        getinfofortestdetail.add(getinfofortestdetail(getQuizSetChapterId));
                    }
                    Log.e("Em", "mcqtestbean " + mcqTestList);
                }

                // answer status -> list of quiz_set_chapter_ques_id
                HashMap<String, ArrayList<Integer>> allAVgTestStatusMap = new HashMap<>();
                String quesString = "";
                // Joins every quiz_set_chapter_ques_id into one comma-separated string. For
                // example, inner lists [11,12] and [15] give "11,12,15"; the test for the last
                // element of the last list is what leaves off the final comma.
                for (int a = 0; a < getinfofortestdetail.size(); a++)
                {
                    ArrayList<Tabularbean> getinfofortestdetail1 = getinfofortestdetail.get(a);
                    for (int k = 0; k < getinfofortestdetail1.size(); k++) {
                        Tabularbean quesData = getinfofortestdetail1.get(k);
                        if (a == getinfofortestdetail.size() - 1 && k == getinfofortestdetail1.size() - 1)
                        {
                            quesString += quesData.getQuizSetChapterQuesId();
                        } else {
                            quesString += quesData.getQuizSetChapterQuesId()+",";
                        }
                    }
                }
                // The ids go into the IN list as bound arguments, one ? per id. With no questions
                // the string is empty, and split yields one empty id, so the IN list gets a single
                // blank argument.
                String[] quesIds = splitIds(quesString);
                String allQuesAnsStatus = "select quiz_set_chapter_ques_id,ans_status from quiz_ans where quiz_set_chapter_ques_id in ("
                        + placeholders(quesIds.length) + ")";
                // Takes a fresh handle from the helper, because getinfofortestdetail closed the
                // shared one during the loop above.
                SQLiteDatabase localDB = ndbHelper.getWritableDatabase();
                Cursor localCursor = localDB.rawQuery(allQuesAnsStatus, quesIds);
                // Groups answered question ids by their ans_status text, so each key's list size
                // is the count for that status. A question with several quiz_ans rows is counted
                // once per row.
                while (localCursor.moveToNext())
                {
                    String quesAns = localCursor.getString(1);
                    int quesId = localCursor.getInt(0);
                    ArrayList<Integer> avgQuesStatusMapData = allAVgTestStatusMap.get(quesAns);
                    if (avgQuesStatusMapData == null)
                    {
                        avgQuesStatusMapData = new ArrayList<>();
                        allAVgTestStatusMap.put(quesAns, avgQuesStatusMapData);
                    }
                    avgQuesStatusMapData.add(quesId);
                }

                int totalQues = 0;
                // Keys are matched exactly as "right", "wrong" and "Skipped"; any other status
                // text is left out of totalQues.
                int right = allAVgTestStatusMap.get("right") != null ? allAVgTestStatusMap.get("right").size() : 0;
                int wrong = allAVgTestStatusMap.get("wrong") != null ? allAVgTestStatusMap.get("wrong").size() : 0;
                int skip = allAVgTestStatusMap.get("Skipped") != null ? allAVgTestStatusMap.get("Skipped").size() : 0;
                totalQues = right + wrong + skip;

                // Uses float division. With 6 right, 3 wrong and 1 skipped, totalQues is 10 and
                // accuracy is 0.6, sent as "0.60" and "60.00". With no answers the division is
                // 0/0, which gives NaN instead of throwing.
                float averageAccuracy = (float) right / totalQues;

                // Time arguments for a totalUserTakenTime of 300 and 6 right answers: total
                // "5.00", per set "1.67" (the divisor is the constant 3, not the number of sets),
                // and right answers per minute "1.20".
                dataPassListener.onSubjectDetails(String.valueOf(mcqTestList.size()), String.format("%.2f", averageAccuracy), String.valueOf(right),
                        String.valueOf(wrong),
                        String.valueOf(skip),
                        String.format("%.2f", averageAccuracy * 100),
                        String.format("%.2f", ((float) totalUserTakenTime / 60.f)), String.format("%.2f", ((totalUserTakenTime / 60.f) / 3)), String.format("%.2f", right / ((float) totalUserTakenTime / 60)));
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            closeCuser(cursor);
            // close() runs on success too, so any later call that needs database must reopen it.
            close();
        }

    }

    /**
     * Returns the quiz_set_chapter_id of the last matching row, or "0" when the set has no chapter
     * row.
     */
    public String getQuizSetChapterId(String setID)
    {
        SQLiteDatabase localDB = ndbHelper.getWritableDatabase();
        String quizSetChapterId = "0";
        String sql = "select quiz_set_chapter_id from quiz_set_chapter where set_id = ?";
        Cursor c = localDB.rawQuery(sql, new String[] { setID });
        while (c.moveToNext())
        {
            quizSetChapterId = c.getString(0);
        }
        return quizSetChapterId;
    }

    /**
     * Lists the question rows (question_id, quiz_set_chapter_ques_id) of one quiz_set_chapter_id
     * as Tabularbean objects. It opens the database itself and closes it in finally, so the shared
     * handle is closed when this returns.
     */
    public ArrayList<Tabularbean> getinfofortestdetail(String quizSetChapterId)
    {

        ArrayList<Tabularbean> allQuesDetails = new ArrayList<>();
        open();
        Cursor cursor = null;
        try
        {
            String columns[] = { "question_id", "quiz_set_chapter_ques_id" };
            cursor = database.query("quiz_set_chapter_ques", columns, "quiz_set_chapter_id= ?",
                    new String[] { quizSetChapterId }, null, null, null);

            Log.e("Em", "cursorgetinfo(String quizsetchapterid) " + cursor);

            if (cursor.getCount() > 0)
            {
                while (cursor.moveToNext()) {
                    Tabularbean tb = new Tabularbean();
                    tb.setQuestionId(cursor.getString(0));
                    tb.setQuizSetChapterQuesId(cursor.getString(1));
                    allQuesDetails.add(tb);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeCuser(cursor);
            close();
        }
        return allQuesDetails;
    }

    /**
     * Takes a comma-separated id list such as "11, 12" (splitIds trims the spaces) and sends each
     * matching quiz_ans row to onQuesResult in query order. It uses the shared handle as it is, so
     * database must be open when this is called.
     */
    public void getQuesResult(String quizSetChapterQuesIds)
    {
        Cursor cursor = null;
        try
        {
            String[] quesIds = splitIds(quizSetChapterQuesIds);
            cursor = database.rawQuery("select user_ans,ans_status,option_selected,user_time,right_option from quiz_ans where quiz_set_chapter_ques_id in ("
                    + placeholders(quesIds.length) + ")", quesIds);

            if (cursor != null)
            {
                while (cursor.moveToNext())
                {
                    dataPassListener.onQuesResult(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getInt(3), cursor.getString(4));
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            if (cursor != null)
            {
                cursor.close();
            }
        }

    }

    /**
     * Averages set_status over all sets of one licence and subject; for example, statuses 7, 8 and
     * 9 give 24/3 = 8.0. The aggregate query always yields one row. When the sum or the count is
     * 0, the division is skipped and 0 is returned, which also avoids dividing by zero.
     */
    public double getUserAverageScoreBySubject(String userId, String subjectId) {
        double userAverageScore = 0;
        Cursor cursor = null;
        try
        {
            String sql = "select count(set_id) as setId,sum(cast(set_status as float)) as avgSum from quiz_set  where license_id=?"
                    + " AND subject_id=?";
            cursor = database.rawQuery(sql, new String[] { userId, subjectId });
            while (cursor.moveToNext())
            {
                if(cursor.getFloat(1)!=0&&cursor.getInt(0)!=0)
                    userAverageScore = cursor.getFloat(1)/cursor.getInt(0);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            if (cursor != null)
            {
                cursor.close();
            }
        }
        return userAverageScore;
    }

    /**
     * Every row overwrites the same bean, so the returned bean holds the last row; with set_status
     * sorted descending, that is the set with the lowest status. Returns null when the licence and
     * class have no sets.
     */
    public QuizSetBean getLowScoreSet(String licenceId, String classId)
    {
        Cursor cursor = null;
        QuizSetBean quizSet = null;
        try
        {

            String sql = "select * from quiz_set where license_id=? and class_id=? ORDER BY cast(set_status as float) DESC";
            // Uses the helper, whose getWritableDatabase reopens the database if it was closed,
            // rather than the static field.
            cursor = ndbHelper.getWritableDatabase()
                    .rawQuery(sql, new String[] { licenceId, classId });
            if (cursor.getCount() > 0)
            {
                quizSet = new QuizSetBean();
                cursor.moveToFirst();
                do
                {
                    quizSet.userId = (cursor.getString(cursor.getColumnIndex("user_id")));
                    quizSet.setID = (cursor.getString(cursor.getColumnIndex("set_id")));
                    quizSet.setSubjectId(cursor.getString(cursor.getColumnIndex("subject_id")));
                    quizSet.setChapterID(cursor.getString(cursor.getColumnIndex("chapter_id")));
                    quizSet.levelId = (cursor.getString(cursor.getColumnIndex("level_id")));
                    quizSet.uuid = (cursor.getString(cursor.getColumnIndex("uuid")));
                    quizSet.testType = (cursor.getString(cursor.getColumnIndex("test_type")));
                    quizSet.service_id = (cursor.getString(cursor.getColumnIndex("service_id")));
                    quizSet.totalQues = (cursor.getString(cursor.getColumnIndex("total_ques")));
                    quizSet.setTime = (cursor.getString(cursor.getColumnIndex("set_time")));
                    quizSet.userTimetaken = (cursor.getString(cursor.getColumnIndex("user_time_taken")));
                    quizSet.setDateAdded = (cursor.getString(cursor.getColumnIndex("set_date_added")));
                    quizSet.setUserResponse = (cursor.getString(cursor.getColumnIndex("set_user_response")));
                    quizSet.setStatus = (cursor.getString(cursor.getColumnIndex("set_status")));
                }
                while (cursor.moveToNext());
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeCuser(cursor);
        }
        return quizSet;
    }

    /**
     * Builds a chapter's test history by loading, for each quiz_set_chapter row of the chapter,
     * that set's result through getChapterTestResult. The chapter name comes from the question
     * database; the result list stays unset when no chapter row matches.
     */
    public TestHistoryMetadata getTestResult(String chapterId,String licenceId) {
        Log.d(GlobalAppClass.TAG,"getTestResult chapter id--"+chapterId);
        TestHistoryMetadata testHistoryMetadata = new TestHistoryMetadata();
        //get quizSetChapterId from quizSetChapterTable by chapter id
        Cursor cursor = null;
        ArrayList<TestResultMetadata> testResultMetadataArrayList = new ArrayList<>();

        try {
            // With columns null the cursor holds all columns in table order, so index 0 is taken
            // as the chapter record id and index 1 as the set id.
            cursor = database.query("quiz_set_chapter", null, SchProTestDBTableEnum.quizSetChapterColoumnArgs.BOARD_CLASSS_SUBJECT_CHAPTER_ID + "=?", new String[] { chapterId }, null,
                    null, null);
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    //Set TestResultMetadata according to chapter id
                    testHistoryMetadata.setChapterName(getSubjectNameAndChapterNameByChapterID(chapterId));
                    quizSetChapterId = cursor.getString(0);
                    setId = cursor.getString(1);
                    // getChapterTestResult returns null when the set has no quiz_set row for this
                    // licence, and that null is added to the list as it is.
                    testResultMetadataArrayList.add(getChapterTestResult(quizSetChapterId, setId,licenceId));
                }
                testHistoryMetadata.setTestResultMetadataArrayList(testResultMetadataArrayList);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeCuser(cursor);
        }
        return testHistoryMetadata;
    }

    /**
     * Mirror of getLowScoreSet with ascending order: the last row, kept by overwriting, is the set
     * with the highest set_status.
     */
    public QuizSetBean getHighestScoreSet(String licenceId, String classId)
    {
        Cursor cursor = null;
        QuizSetBean quizSet = null;
        try
        {
            String sql = "select * from quiz_set where license_id=? and class_id=? ORDER BY cast(set_status as float) ASC";
            cursor = ndbHelper.getWritableDatabase().rawQuery(sql, new String[] { licenceId, classId });
            if (cursor.getCount() > 0)
            {
                quizSet = new QuizSetBean();
                cursor.moveToFirst();
                do
                {
                    quizSet.userId = (cursor.getString(cursor.getColumnIndex("user_id")));
                    quizSet.setID = (cursor.getString(cursor.getColumnIndex("set_id")));
                    quizSet.setSubjectId(cursor.getString(cursor.getColumnIndex("subject_id")));
                    quizSet.setChapterID(cursor.getString(cursor.getColumnIndex("chapter_id")));
                    quizSet.levelId = (cursor.getString(cursor.getColumnIndex("level_id")));
                    quizSet.uuid = (cursor.getString(cursor.getColumnIndex("uuid")));
                    quizSet.testType = (cursor.getString(cursor.getColumnIndex("test_type")));
                    quizSet.service_id = (cursor.getString(cursor.getColumnIndex("service_id")));
                    quizSet.totalQues = (cursor.getString(cursor.getColumnIndex("total_ques")));
                    quizSet.setTime = (cursor.getString(cursor.getColumnIndex("set_time")));
                    quizSet.userTimetaken = (cursor.getString(cursor.getColumnIndex("user_time_taken")));
                    quizSet.setDateAdded = (cursor.getString(cursor.getColumnIndex("set_date_added")));
                    quizSet.setUserResponse = (cursor.getString(cursor.getColumnIndex("set_user_response")));
                    quizSet.setStatus = (cursor.getString(cursor.getColumnIndex("set_status")));
                }
                while (cursor.moveToNext());
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeCuser(cursor);
        }
        return quizSet;
    }

    /**
     * Returns "average,total_ques" as one string, where the average is the summed set_status
     * divided by count times 10; for example, 4 sets summing 32 give 32/40 = "0.8". total_ques is
     * a bare column beside the aggregates, so SQLite takes it from one of the matched rows. With
     * no sets the float division is 0/0, and the text becomes "NaN,0".
     */
    public String getUserAverageScoree(String userId, String classId) {
        String userAverageScore = "0";
        Cursor cursor = null;
        try
        {
            String sql = "select count(set_id) as setId,sum(cast(set_status as float)) as avgSum, total_ques from quiz_set  where license_id=?"
                    + " AND class_id=?";
            cursor = database.rawQuery(sql, new String[] { userId, classId });
            while (cursor.moveToNext())
            {
                userAverageScore = String.valueOf(cursor.getFloat(1)/(cursor.getInt(0)*10));
                userAverageScore += ","+cursor.getInt(2);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            if (cursor != null)
            {
                cursor.close();
            }
        }
        return userAverageScore;
    }

    /**
     * Counts the current licence's sets for a subject. The query is limited to 5 rows, so the
     * result is at most "5".
     */
    public String getSetCount(String subjectId)
    {
        String listSize = "0";
        Cursor cursor = null;
        try
        {
            String[] args = {APIConstant.licenceid, subjectId};
            cursor = database.query("quiz_set", null, " license_id = ? AND subject_id = ?", args, null, null, "set_id DESC", "5");
            listSize = String.valueOf(cursor.getCount());

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            closeCuser(cursor);
        }
        return listSize;
    }

    /* Set count, summed set time and summed set status of all sets of a subject */
    public HashMap<String,String> getQuestionBasedAnalysis(String subjectId)
    {
        HashMap<String,String> answers=new HashMap<>();
        Cursor cursor = null;
        try
        {
            // The aggregate query returns exactly one row even when there are no sets. In that
            // case count is "0" and both sums are null, so the map holds null for totalMinuts and
            // accuracy. set_date_added is selected but never read.
            String sql = "select count(set_id) as setId,sum(cast(set_time as int)) as totalMinutes,sum(cast(set_status as float)) as avgSum,set_date_added from quiz_set  where subject_id=?";
            cursor = database.rawQuery(sql, new String[] { subjectId });
            while (cursor.moveToNext())
            {
                answers.put("count", String.valueOf(cursor.getInt(0)));
                answers.put("totalMinuts",cursor.getString(1));
                answers.put("accuracy",cursor.getString(2));
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            if (cursor != null)
            {
                cursor.close();
            }
        }
        return answers;
    }

    /**
     * Accepts null, so finally blocks still work when a query threw before a cursor was assigned.
     */
    private void closeCuser(Cursor cuser)
    {
        if (cuser != null)
            cuser.close();
    }

    /**
     * Splits on commas and trims each part, so "11, 12 ,13" gives ["11","12","13"]. An empty
     * string gives a single empty element.
     */
    private static String[] splitIds(String ids)
    {
        String[] parts = ids.split(",");
        for (int i = 0; i < parts.length; i++)
            parts[i] = parts[i].trim();
        return parts;
    }

    /**
     * Builds the IN placeholder list to match splitIds' output; for example, 3 gives "?,?,?" and 0
     * gives an empty string.
     */
    private static String placeholders(int count)
    {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++)
            sb.append(i == 0 ? "?" : ",?");
        return sb.toString();
    }

    /**
     * Resolves a chapter id to a name through resource_rack and rack_name in the question
     * database, keeping only the first row. Returns "" when nothing matches or the query fails.
     */
    public String getSubjectNameAndChapterNameByChapterID(String chapterId) {
        String name = "";
        String sql = "select name from rack_name where rack_name_id in (select rack_name_id from resource_rack where rack_id=? )";
        Cursor cur = null;
        try {
            cur = ndatabase.rawQuery(sql, new String[] { chapterId });
            if (cur != null && cur.getCount() > 0) {
                while (cur.moveToNext()) {
                    name = cur.getString(0);
                    break;   //return from db the first found value
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeCuser(cur);
        }
        return name;
    }

    /**
     * Fills a TestResultMetadata from the quiz_set row for one set and licence, reading columns by
     * position (3 level, 5 type, 6 service, 7 total questions, 8 time, 9 response, 10 time taken,
     * 11 date, 13 status). It therefore depends on quiz_set's column order. Returns null when no
     * row matches; with several rows, the last one wins.
     */
    public TestResultMetadata getChapterTestResult(String quizSetChapterId,String setId,String licenceId) {
        Cursor cursor = null;
        TestResultMetadata testResultMetadata = null;
        testResultMetadata = new TestResultMetadata();
        testResultMetadata.setChapterQuesId(quizSetChapterId);
        try {
            cursor = ndbHelper.getWritableDatabase().query("quiz_set", null, "set_id= ? AND  license_id = ?", new String[]{setId, licenceId}, null,
                    null, null);
            if (cursor != null && cursor.getCount() != 0) {
                cursor.moveToFirst();
                do {
                    // Reset before getChapterTestQuesAns, whose getStatus calls add 1 per right
                    // answer. setScore must come after setResponse to pick up the count; for
                    // example, 7 right answers give a score of 7.
                    score = 0;
                    testResultMetadata.setLevelId(cursor.getInt(3));
                    testResultMetadata.setTestType(cursor.getString(5));
                    testResultMetadata.setServiceId(cursor.getInt(6));
                    testResultMetadata.setTotalQues(cursor.getInt(7));
                    testResultMetadata.setTime(cursor.getInt(8));
                    testResultMetadata.setSetUserResponse(cursor.getString(9));
                    testResultMetadata.setUserTimeTaken(cursor.getString(10));
                    testResultMetadata.setSetDate(cursor.getString(11));
                    testResultMetadata.setSetStatus(cursor.getString(13));
                    testResultMetadata.setResponse(getChapterTestQuesAns(quizSetChapterId));
                    testResultMetadata.setScore(score);
                }
                while (cursor.moveToNext());
            } else {
                return null;
            }
        }

        catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeCuser(cursor);
        }
        return testResultMetadata;
    }

    /**
     * Builds one TestResponseAnsMetadata per question of a chapter record. Each entry combines the
     * user's answer from quiz_ans with the correct answer and the knowledge and skill fields from
     * the question database. Returns null when the chapter record has no questions.
     */
    private ArrayList<TestResponseAnsMetadata> getChapterTestQuesAns(String quizSetChapterId) {
        Cursor cursor=null;
        ArrayList<TestResponseAnsMetadata> testResponseAnsMetadataArrayList = new ArrayList<>();
        String qustionId = "";
        String quizSetChapterQuesID=SchProTestDBTableEnum.quizSetChapterQuesColoumnArgs.QUIZ_SET_CHAPTER_QUES_ID.toString();
        String questionId=SchProTestDBTableEnum.quizSetChapterQuesColoumnArgs.QUESTION_ID.toString();
        try {

            cursor = ndbHelper.getWritableDatabase().query("quiz_set_chapter_ques", new String[] {quizSetChapterQuesID,questionId}
                    , SchProTestDBTableEnum.quizSetChapterQuesColoumnArgs.QUIZ_SET_CHAPTER_ID.toString()+"=?",
                    new String[]{quizSetChapterId}, null, null, null);
            if (cursor != null && cursor.getCount() != 0) {
                cursor.moveToFirst();
                do {
                    String quizChapterQuesId = cursor.getString(0);
                    qustionId = cursor.getString(1);
                    TestResponseAnsMetadata testResponseAnsMetadata=new TestResponseAnsMetadata();
                    String[] userAnsData=getUserAns(quizChapterQuesId);
                    // A question with no quiz_ans row gets three nulls, so its status becomes
                    // NoAns and it adds nothing to score.
                    if (userAnsData == null) {
                        userAnsData = new String[3];
                    }
                    testResponseAnsMetadata.setQuestionId(qustionId);
                    testResponseAnsMetadata.setUserAns(userAnsData[0]);
                    testResponseAnsMetadata.setAnsStatus(getStatus(userAnsData[1]));
                    testResponseAnsMetadata.setUserAnsId(userAnsData[2]);
                    testResponseAnsMetadata.setCorrectAns(getCorrectAns(qustionId));
                    // Index 0 is the knowledge-and-understanding value and index 1 the
                    // skill-and-application value; both are 0 when the question row is missing.
                    int objectiveData[] =getKnowledgeUnderStandingAndSkillProficiencyField(qustionId);
                    testResponseAnsMetadata.setKnowledgeAndUnderstandingQuestion(objectiveData[0]);
                    testResponseAnsMetadata.setSkillAndApplicationProQuestion(objectiveData[1]);
                    objectiveData=getKnowledgeUnderStandingAndSkillProficiencyField(qustionId);
                    testResponseAnsMetadataArrayList.add(testResponseAnsMetadata);
                }
                while (cursor.moveToNext());
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            closeCuser(cursor);
        }

        return testResponseAnsMetadataArrayList;
    }

   /**
    * Returns {answer letter, ans_status, raw user_ans} from the first quiz_ans row of a question.
    * For example, a user_ans whose answer_order is 2 and status "Right" gives {"B", "Right", that
    * id}. Returns null when there is no row.
    */
   private String[] getUserAns(String quizChapterQuesId) {
        String[] userAnsData=new String[3];
        Cursor cursor=null;
        try {
            String quizAns = SchProTestDBTableEnum.quizAnsColoumnArgs.USER_ANS.toString();
            String userAnsStatus = SchProTestDBTableEnum.quizAnsColoumnArgs.ANS_STATUS.toString();
            cursor = ndbHelper.getWritableDatabase().query("quiz_ans", new String[]{quizAns, userAnsStatus}, SchProTestDBTableEnum.quizSetChapterQuesColoumnArgs.QUIZ_SET_CHAPTER_QUES_ID.toString() + "=?",
                    new String[]{quizChapterQuesId}, null, null, null);
            if (cursor != null && cursor.getCount() != 0) {
                cursor.moveToFirst();
                userAnsData[0] = getQuizAnswer(cursor.getString(0));
                userAnsData[1] = cursor.getString(1);
                userAnsData[2] = cursor.getString(0);
            } else {
                return null;
            }
        }catch(Exception e){
            e.printStackTrace();
        }finally {
            closeCuser(cursor);
        }
        return userAnsData;
    }

    /**
     * Maps an answer id to a letter using answer_order in the answers table: 1 to 4 become "A" to
     * "D", and any other order or a missing row gives "". An empty id is replaced by "0" before
     * the lookup.
     */
    public String getQuizAnswer(String answerId) {
        Log.d(GlobalAppClass.TAG,"-answerId-"+answerId);
        Cursor cursor=null;
        if(answerId.isEmpty()){
            answerId = "0";
        }
        String answerCode = "";
        try {
            cursor= ndatabase.query("answers", new String[] {SchProTestDBTableEnum.AnswerColoumnArgs.ANS_TYPE.toString(),SchProTestDBTableEnum.AnswerColoumnArgs.ANSWER_ORDER.toString()}
                    , SchProTestDBTableEnum.AnswerColoumnArgs.ANSWER_ID +"=?", new String[] {answerId}, null, null, null);
            if(cursor!=null&&cursor.getCount()>0){
                while (cursor.moveToNext()) {
                    int answerOrder = cursor.getInt(1);
                    if (answerOrder == 1) {
                        answerCode = "A";
                    } else if (answerOrder == 2) {
                        answerCode = "B";
                    } else if (answerOrder == 3) {
                        answerCode = "C";
                    } else if (answerOrder == 4) {
                        answerCode = "D";
                    }
                    break;
                }
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        finally {
            closeCuser(cursor);
        }
        return answerCode;

    }

   /**
    * Takes the first answer_id linked to the question in question_answer and returns its letter
    * through getQuizAnswer. Returns null when there is none or the query fails.
    */
   private String getCorrectAns(String qustionId) {
        Cursor cursor=null;
       String qustionIdColumn = SchProTestDBTableEnum.QuestionAnswerColoumnArgs.ANSWER_ID.toString();
        try{
            cursor=ndatabase.query("question_answer"
                    ,new String[]{qustionIdColumn},SchProTestDBTableEnum.QuestionAnswerColoumnArgs.QUESTION_ID +"=?",new String[]{qustionId},null,null,null);
            if(cursor!=null&&cursor.getCount()>0){
                while(cursor.moveToNext()){
                    return getQuizAnswer(cursor.getString(0));
                }
            }
       }catch(Exception e){
            e.printStackTrace();
       }finally{
            closeCuser(cursor);
       }

        return null;
    }

    /**
     * Maps ans_status text case-insensitively: "Right" also adds 1 to score, "Wrong" maps to
     * Wrong, "NA" maps to Sans, and null or any other text maps to NoAns.
     */
    private AnsStatus getStatus(String status) {
        if (status == null)
            return AnsStatus.NoAns;
            else if (status.equalsIgnoreCase("Right")) {
            score += 1;
            return AnsStatus.Right;
        } else if (status.equalsIgnoreCase("Wrong")) {
            return AnsStatus.Wrong;
        } else if (status.equalsIgnoreCase("NA")) {
            return AnsStatus.Sans;
        } else {
            return AnsStatus.NoAns;
        }

    }

    /**
     * Reads the two objective fields of a question. The array starts as {0, 0}, so a missing row
     * or a failed query returns zeros.
     */
    public int[] getKnowledgeUnderStandingAndSkillProficiencyField(String questionId) {
        Cursor cursor=null;
        int[] objectiveData=new int[2];
        try{
            String knowledgeAndUnderstanding=SchProTestDBTableEnum.QuestionColoumnArgs.KNOWLEDGE_AND_UNDERSTANDING.toString();
            String skillAndApplication=SchProTestDBTableEnum.QuestionColoumnArgs.SKILL_AND_APPLICATION.toString();
            cursor=ndatabase.query("questions",new String[]{knowledgeAndUnderstanding,skillAndApplication}
                    ,SchProTestDBTableEnum.QuestionColoumnArgs.QUESTION_ID +"=?",new String[]{questionId},null,null,null);
        if(cursor!=null&&cursor.getCount()>0){
            if(cursor.moveToNext()){
                objectiveData[0]=cursor.getInt(0);
                objectiveData[1]=cursor.getInt(1);
            }
        }
        }catch(Exception e){
            e.printStackTrace();
        }finally {
            closeCuser(cursor);
        }

       return objectiveData;
   }


    /**
     * Returns at most the 5 sets with the highest set_id for a licence, class and subject, highest
     * first. An empty list means none were found or the query failed.
     */
    public ArrayList<QuizSetBean> getQuizSetRecentTaken(String userId,String classId,String subjectId) {
        ArrayList<QuizSetBean> quizSetList = new ArrayList<QuizSetBean>();
        Cursor cursor = null;
        try
        {
            String[] args = {userId, classId, subjectId};
            cursor = ndbHelper.getWritableDatabase()
                    .query("quiz_set", null, " license_id = ? AND class_id=? AND subject_id=?",
                            args, null, null, "set_id DESC", "5");
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    QuizSetBean quizSet = new QuizSetBean();
                    quizSet.userId = (cursor.getString(cursor.getColumnIndex("user_id")));
                    quizSet.setID = (cursor.getString(cursor.getColumnIndex("set_id")));

                    quizSet.setSubjectId(cursor.getString(cursor.getColumnIndex("subject_id")));
                    quizSet.setChapterID(cursor.getString(cursor.getColumnIndex("chapter_id")));
                    quizSet.levelId = (cursor.getString(cursor.getColumnIndex("level_id")));
                    quizSet.uuid = (cursor.getString(cursor.getColumnIndex("uuid")));
                    quizSet.testType = (cursor.getString(cursor.getColumnIndex("test_type")));
                    quizSet.service_id = (cursor.getString(cursor.getColumnIndex("service_id")));
                    quizSet.totalQues = (cursor.getString(cursor.getColumnIndex("total_ques")));
                    quizSet.setTime = (cursor.getString(cursor.getColumnIndex("set_time")));
                    quizSet.userTimetaken = (cursor.getString(cursor.getColumnIndex("user_time_taken")));
                    quizSet.setDateAdded = (cursor.getString(cursor.getColumnIndex("set_date_added")));
                    quizSet.setUserResponse = (cursor.getString(cursor.getColumnIndex("set_user_response")));
                    quizSet.setStatus = (cursor.getString(cursor.getColumnIndex("set_status")));
                    quizSetList.add(quizSet);
                } while (cursor.moveToNext());
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeCuser(cursor);
        }
        return quizSetList;
    }


    /**
     * Same as getQuizSetRecentTaken, without the subject filter.
     */
    public ArrayList<QuizSetBean> getQuizSetRecentTakenAll(String licenceId,String classId) {
        ArrayList<QuizSetBean> quizSetList = new ArrayList<QuizSetBean>();
        Cursor cursor = null;
        try
        {
            String[] args = {licenceId,classId};
            cursor = ndbHelper.getWritableDatabase()
                    .query("quiz_set", null, " license_id = ? AND class_id=?",
                            args, null, null, "set_id DESC", "5");
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    QuizSetBean quizSet = new QuizSetBean();
                    quizSet.userId = (cursor.getString(cursor.getColumnIndex("user_id")));
                    quizSet.setID = (cursor.getString(cursor.getColumnIndex("set_id")));

                    quizSet.setSubjectId(cursor.getString(cursor.getColumnIndex("subject_id")));
                    quizSet.setChapterID(cursor.getString(cursor.getColumnIndex("chapter_id")));
                    quizSet.levelId = (cursor.getString(cursor.getColumnIndex("level_id")));
                    quizSet.uuid = (cursor.getString(cursor.getColumnIndex("uuid")));
                    quizSet.testType = (cursor.getString(cursor.getColumnIndex("test_type")));
                    quizSet.service_id = (cursor.getString(cursor.getColumnIndex("service_id")));
                    quizSet.totalQues = (cursor.getString(cursor.getColumnIndex("total_ques")));
                    quizSet.setTime = (cursor.getString(cursor.getColumnIndex("set_time")));
                    quizSet.userTimetaken = (cursor.getString(cursor.getColumnIndex("user_time_taken")));
                    quizSet.setDateAdded = (cursor.getString(cursor.getColumnIndex("set_date_added")));
                    quizSet.setUserResponse = (cursor.getString(cursor.getColumnIndex("set_user_response")));
                    quizSet.setStatus = (cursor.getString(cursor.getColumnIndex("set_status")));
                    quizSetList.add(quizSet);
                } while (cursor.moveToNext());
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeCuser(cursor);
        }
        return quizSetList;
    }

    /**
     * Maps every matching set, with no row limit or ordering; subject and chapter fields are not
     * filled in here.
     */
    public ArrayList<QuizSetBean> getQuizSetSyncData(String licenceId, String classId)
    {
        ArrayList<QuizSetBean> quizSetList = new ArrayList<QuizSetBean>();
        Cursor cursor = null;
        try
        {
            String[] args = {classId, licenceId};
            cursor = database.query("quiz_set", null,
                            " license_id = ? and class_id=?", args, null, null, null, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    QuizSetBean quizSet = new QuizSetBean();
                    quizSet.userId = (cursor.getString(cursor.getColumnIndex("user_id")));
                    quizSet.setID = (cursor.getString(cursor.getColumnIndex("set_id")));
                    quizSet.levelId = (cursor.getString(cursor.getColumnIndex("level_id")));
                    quizSet.uuid = (cursor.getString(cursor.getColumnIndex("uuid")));
                    quizSet.testType = (cursor.getString(cursor.getColumnIndex("test_type")));
                    quizSet.service_id = (cursor.getString(cursor.getColumnIndex("service_id")));
                    quizSet.totalQues = (cursor.getString(cursor.getColumnIndex("total_ques")));
                    quizSet.setTime = (cursor.getString(cursor.getColumnIndex("set_time")));
                    quizSet.userTimetaken = (cursor.getString(cursor.getColumnIndex("user_time_taken")));
                    quizSet.setDateAdded = (cursor.getString(cursor.getColumnIndex("set_date_added")));
                    quizSet.setUserResponse = (cursor.getString(cursor.getColumnIndex("set_user_response")));
                    quizSet.setStatus = (cursor.getString(cursor.getColumnIndex("set_status")));
                    quizSetList.add(quizSet);
                } while (cursor.moveToNext());
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeCuser(cursor);
        }
        return quizSetList;
    }
}
