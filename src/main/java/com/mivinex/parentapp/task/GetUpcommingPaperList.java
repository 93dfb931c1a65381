/*
 * Constructing this object fetches the current child's previous-paper list for one subject and
 * paper type, wraps each entry as an UpcomingPreviousPaperModel, and passes the list with the
 * server time to a WeeklyUpcommingPaperList listener. The constructor snapshots the child's user,
 * board and class ids, then getPreviousPaper posts the action "school_previous_paper_list" through
 * GetDataFromPostAPI. The body comes from createJsonToPost, which signs it with createChecksum.
 * Responses are routed by status: 1 with a non-empty previous_test array is parsed by
 * addPreviousPaperModels, and 0 delivers the list as it stands. Any other status, unparseable JSON
 * or a missing connection delivers nothing. The list and currentTime fields hold the state shared
 * across these steps.
 */
package com.mivinex.parentapp.task;

import android.content.Context;
import android.widget.Toast;

import com.mivinex.parentapp.Connection_Connector.Check_Connection;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.CreateTest.Task.GetDataFromPostAPI;
import com.mivinex.parentapp.CreateTest.Task.GetDataFromPostAPIListener;
import com.mivinex.parentapp.Interface.WeeklyUpcommingPaperList;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.databse.SharedPrefrences;
import com.mivinex.parentapp.models.OverallrankModel;
import com.mivinex.parentapp.models.PreviousPaperListModel;
import com.mivinex.parentapp.models.PreviousTestModel;
import com.mivinex.parentapp.models.RankpercentileObjectModel;
import com.mivinex.parentapp.models.UpcomingPreviousPaperModel;
import com.mivinex.parentapp.utility.WebUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetUpcommingPaperList {
    private Context context;
    private WeeklyUpcommingPaperList weeklyUpcommingPaperList;

    /**
     * This stays null until a status-1 response with tests is parsed, so a status-0 reply hands
     * the listener a null time.
     */
    private String currentTime;
    /**
     * The list is created once per instance and only ever appended to. The listener receives this
     * same list object.
     */
    private ArrayList<UpcomingPreviousPaperModel> upcomingPreviousPaperModels=new ArrayList<>();
    private String user_id;
    private String board_id;
    private String class_id;
    private String Action = "";
    private String subjectId;
    private String paperType;

    public GetUpcommingPaperList(Context context, String paperType, WeeklyUpcommingPaperList weeklyUpcommingPaperList, String subject_id) {
        this.context=context;
        this.paperType=paperType;
        this.weeklyUpcommingPaperList=weeklyUpcommingPaperList;
        SharedPrefrences.getPreferences(context);
        this.user_id = SharedPreferenceHelper.getCurrentChild(context).getChildUserId();
        this.board_id = SharedPreferenceHelper.getCurrentChild(context).getBoardId();
        this.class_id = SharedPreferenceHelper.getCurrentChild(context).getClassId();
        this.subjectId=subject_id;
        getPreviousPaper();
    }

    /**
     * The school and section keys depend on gts_sah. Value 1 uses the regular school values and
     * value 2 uses the school-at-home values. Any other value omits all three keys. None of them
     * enters the checksum.
     */
    private JSONObject createJsonToPost(String action) {
        JSONObject jObjPost = new JSONObject();
        try {
            jObjPost.put("user_id", user_id);
            jObjPost.put("student_type", "2");
            jObjPost.put("board_id", board_id);
            jObjPost.put("class_id", class_id);
            jObjPost.put("subject_id", subjectId);
            jObjPost.put("action", action);
            if (PPUConstants.gts_sah==1) {
                jObjPost.put("school_id", PPUConstants.School_id);
                jObjPost.put("section_id", PPUConstants.Section_id);
                jObjPost.put("section_name", PPUConstants.Student_section);

            }else if (PPUConstants.gts_sah==2){
                jObjPost.put("school_id", PPUConstants.school_at_home_school_id);
                jObjPost.put("section_id", PPUConstants.school_at_home_section_id);
                jObjPost.put("section_name", PPUConstants.school_at_home_section_name);
            }
            jObjPost.put("paper_type", paperType);
            jObjPost.put("checksum", createChecksum(action));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jObjPost;
    }

    /**
     * The fields are joined in this order, for example
     * "userId:2:boardId:classId:school_previous_paper_list:paperType:subjectId:SALT:key". The
     * string is then upper-cased and MD5-hashed. The 2 matches the student_type sent in the body.
     */
    private String createChecksum(String action) {
        String preJenString = String.valueOf(user_id + ":" + 2 + ":" + board_id + ":" +
                class_id + ":" + action + ":" + paperType + ":" + subjectId + ":"
                + PPUConstants.SALT_EMSCC_DASHBOARD + ":" + "CHECKSUM_KEY_PLACEHOLDER");
        return WebUtils.getMD5EncryptedString(preJenString.toUpperCase());
    }

    private void getPreviousPaper() {

        // Without a connection only a toast is shown and the listener is never called.
        if (Check_Connection.checkingMyNetworkConncetion(context)) {
            String url = PPUConstants.WEEKLY_TEST_URL_V2;
            new GetDataFromPostAPI(context, url, new GetDataFromPostAPIListener() {
                @Override
                public String returnJSONStringToPost() {
                    return createJsonToPost("school_previous_paper_list").toString();
                }

                @Override
                public void onPostExecute(String result) {
                    try {
                        JSONObject jobj = new JSONObject(result);
                        onPostExecuteWorkPrevious(jobj);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            Toast.makeText(context, PPUConstants.INTERNET_CONNECTION_MESSAGE, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Status 1 delivers only when previous_test has entries, because delivery happens inside
     * addPreviousPaperModels. Status 0 delivers the current, possibly empty list. A missing status
     * or any other value delivers nothing.
     */
    private void onPostExecuteWorkPrevious(JSONObject jobj) {
        if (jobj.has("status")) {
            if (jobj.optInt("status") == 1) {
                if (jobj.has("previous_test") && jobj.optJSONArray("previous_test").length() > 0) {
                    addPreviousPaperModels(jobj);
                }
            } else if (jobj.optInt("status") == 0) {
                if (weeklyUpcommingPaperList!=null) {
                    weeklyUpcommingPaperList.getUpCommingPaperList(upcomingPreviousPaperModels,currentTime);
                }
            }
        }
    }

    /**
     * Each test entry becomes a PreviousTestModel, which is kept in prevplist and also wrapped and
     * appended to the shared list. The overall rank is parsed, and then the list and currentTime
     * go to the listener.
     */
    private void addPreviousPaperModels(JSONObject jobj) {
        OverallrankModel overall_rankmodel = new OverallrankModel();
        JSONArray previous_test = jobj.optJSONArray("previous_test");
        ArrayList<PreviousTestModel> prevplist = new ArrayList<>();
        boolean isPrevPAperSliderNeedToSet_second_backUp = false;
        for (int i = 0; previous_test.length() > i; i++) {
            // The opt getters give 0 or "" for any missing key, so each entry always yields a
            // model.
            PreviousTestModel previousTestModel = new PreviousTestModel();

            JSONObject previousTest = previous_test.optJSONObject(i);
            previousTestModel.setAssign_auto_id(previousTest.optInt("assign_auto_id"));
            previousTestModel.setPaper_id(previousTest.optInt("paper_id"));
            previousTestModel.setPaper_name(previousTest.optString("paper_name"));
            previousTestModel.setCategory_id(previousTest.optInt("category_id"));
            previousTestModel.setCategory_name(previousTest.optString("category_name"));
            previousTestModel.setUser_paper_start_time(previousTest.optString("user_paper_start_time"));
            previousTestModel.setUser_paper_end_time(previousTest.optString("user_paper_end_time"));
            previousTestModel.setPaper_start_time(previousTest.optString("paper_start_time"));
            previousTestModel.setPaper_end_time(previousTest.optString("paper_end_time"));
            previousTestModel.setSubject_id(previousTest.optString("subject_id"));
            previousTestModel.setPaper_duration(previousTest.optInt("paper_duration"));
            previousTestModel.setAttempt_status(previousTest.optString("attempt_status"));
            previousTestModel.setAttempt_status_id(previousTest.optInt("attempt_status_id"));
            previousTestModel.setMarks(previousTest.optString("marks"));
            previousTestModel.setReport_display_time(previousTest.optInt("report_display_time"));
            previousTestModel.setSubjectTestName(previousTest.optString("subject_test_name"));

            // The report window ends at paper end time plus report_display_time minutes. For
            // example, 30 minutes adds 30*60*1000 = 1,800,000 ms, and cTime <= rTime means the
            // server time is still inside that window. The product is int arithmetic, so it stays
            // exact only up to 35791 minutes. An unparseable time counts as 0 ms.
            if (jobj.has("currentTime")) {
                long cTime = millisfromdate(jobj.optString("currentTime")); // current timestamp
                long rTime = millisfromdate(previousTestModel.getPaper_end_time()) +
                        previousTestModel.getReport_display_time() * 60 * 1000; // end of the report display window
                if (cTime <= rTime) {
                    if (!isPrevPAperSliderNeedToSet_second_backUp) {
                        isPrevPAperSliderNeedToSet_second_backUp = true;
                    }
                }
            }
            prevplist.add(previousTestModel);
            UpcomingPreviousPaperModel upcomingPreviousPaperModel =new UpcomingPreviousPaperModel(previousTestModel);
            upcomingPreviousPaperModels.add(upcomingPreviousPaperModel);
        }
        // If the overallrank key is absent or not an object, the empty OverallrankModel created at
        // the start is kept.
        if (jobj.has("overallrank")) {
            JSONObject overallrank = jobj.optJSONObject("overallrank");
            if (overallrank != null) {
                String overallrank_message = overallrank.optString("message");
                String overallrank_rank = overallrank.optString("rank");
                JSONArray rankpercentile = overallrank.optJSONArray("rankpercentile");
                ArrayList<RankpercentileObjectModel> rankpercentileObjectModellist = new ArrayList<>();
                if (rankpercentile != null) {
                    if (rankpercentile.length() > 0) {
                        for (int i = 0; rankpercentile.length() > i; i++) {
                            JSONObject preRankData = rankpercentile.optJSONObject(i);
                            // A missing percentile or paper_name becomes "" in the model.
                            String prePercentile = preRankData.optString("percentile");
                            String prePaper_name = preRankData.optString("paper_name");
                            RankpercentileObjectModel rankpercentileObjectModel = new RankpercentileObjectModel(prePercentile, prePaper_name);
                            rankpercentileObjectModellist.add(rankpercentileObjectModel);
                        }
                    }
                }
                overall_rankmodel = new OverallrankModel(overallrank_rank, overallrank_message, rankpercentileObjectModellist);
            }
        }
        // optString gives "" when the response has no currentTime.
        currentTime = jobj.optString("currentTime");
        PreviousPaperListModel previousPaperListModel = new PreviousPaperListModel();
        previousPaperListModel.setStatus(jobj.optInt("status"));
        previousPaperListModel.setCurrentTime(currentTime);
        previousPaperListModel.setPreviousTestModels(prevplist);
        previousPaperListModel.setOverallrank(overall_rankmodel);
        // The null check lets the object be built without a listener, in which case the parsed
        // data is only kept in the fields.
        if (weeklyUpcommingPaperList!=null) {
            weeklyUpcommingPaperList.getUpCommingPaperList(upcomingPreviousPaperModels,currentTime);
        }
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the device's default locale and time zone. A string that
     * does not match this pattern is logged and gives 0.
     */
    private long millisfromdate(String dateTime) {
        long timeInMilliseconds = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date mDate = null;
        try {
            mDate = sdf.parse(dateTime);
            timeInMilliseconds = mDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeInMilliseconds;
    }
}
