/*
 * Requests one test's subject-wise report and turns the JSON reply into
 * ModelReportSubjectWiseForCreateTest objects for a listener. Construction does everything: it
 * reads the current child's user id, then, if the network is up, hands GetDataFromPostAPI a
 * callback that builds the signed request body and later parses the reply. Parsing goes top-down:
 * addSubjectWiseModels builds each subject, and parseDifficulties, parseMasteries and
 * parseExpertAdvices fill its three lists. Without a network a toast is shown and the listener is
 * never called.
 */
package com.mivinex.parentapp.CreateTest.Task;

import android.widget.Toast;

import com.mivinex.parentapp.Connection_Connector.Check_Connection;
import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.CreateTest.MockTestReportActivityForCreateTest;
import com.mivinex.parentapp.CreateTest.Model.MasteryTopicModelForCreateTest;
import com.mivinex.parentapp.CreateTest.Model.ModelMasteryForCreateTest;
import com.mivinex.parentapp.CreateTest.Model.ModelPerfromanceDifficultyForCreateTest;
import com.mivinex.parentapp.CreateTest.Model.ModelReportSubjectWiseForCreateTest;
import com.mivinex.parentapp.CreateTest.Model.ModelSubjectWiseExpertForCreateTest;
import com.mivinex.parentapp.CreateTest.Model.Model_Chapter_DetailForCreateTest;
import com.mivinex.parentapp.CreateTest.Model.TopicDetailsModelForCreateTest;
import com.mivinex.parentapp.LanguageConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.databse.SharedPrefrences;
import com.mivinex.parentapp.utility.WebUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts the subject-wise report request of one test as soon as it is constructed and hands the
 * parsed subjects to the listener: the list (empty for status 0), or null when the reply isn't a
 * JSON object or its status is neither 1 nor 0.
 */
public class FetchWeeklyTestReportSubjectWiseAdvanceForCreateTest {

    /**
     * Both the request's action field and the checksum input use this value, so they always agree.
     */
    private static final String ACTION = "subject_wise_test_report";

    /**
     * Kept as the concrete report activity; it serves as the Context for preferences, string
     * resources, the network check, the post and toasts.
     */
    private MockTestReportActivityForCreateTest context;
    private ChangeWeeklyTestResultListenerForCreateTest changeWeeklyTestResultListener;
    /**
     * userId is filled by preferences() during construction; the other three come from the
     * constructor arguments.
     */
    private String userId, paperType, mTestAssignId, resAutoId;

    /**
     * Constructing the object is what starts the request, so each new instance sends one post when
     * the network is up; there is no separate start method.
     */
    public FetchWeeklyTestReportSubjectWiseAdvanceForCreateTest(MockTestReportActivityForCreateTest context, String paperType, String assignId, String resAutoId, ChangeWeeklyTestResultListenerForCreateTest changeWeeklyTestResultListener) {
        this.context = context;
        this.paperType = paperType;
        this.mTestAssignId = assignId;
        this.resAutoId = resAutoId;
        this.changeWeeklyTestResultListener = changeWeeklyTestResultListener;
        // Must run before getSubjectWiseReport, because the body and checksum built there read
        // userId.
        preferences();
        getSubjectWiseReport();
    }

    private void preferences() {
        // Called before the current child is read; its return value is not kept.
        SharedPrefrences.getPreferences(context);
        userId = SharedPreferenceHelper.getCurrentChild(context).getChildUserId();
    }

    /**
     * Example: assign id "12", user "34", paper type "5" give
     * "12:34:2:subject_wise_test_report:5:" followed by the salt and a fixed literal suffix, all
     * uppercased before hashing, so the action appears as "SUBJECT_WISE_TEST_REPORT" in the input.
     * The literal 2 must stay equal to the student_type sent in the body.
     */
    private String createChecksum() {
        return WebUtils.getMD5EncryptedString((mTestAssignId + ":" + userId + ":" + 2 + ":" + ACTION +
                ":" + paperType + ":" + PPUConstants.SALT_EMSCC + ":YOUR_SECRET_KEY").toUpperCase());
    }

    private JSONObject createJsonToPost() {
        JSONObject mJsonObject = new JSONObject();
        try {
            // Some keys come from string resources and others are literals; the posted key names
            // are whatever those resources hold.
            mJsonObject.put(context.getString(R.string.user_id), userId);
            mJsonObject.put("assign_auto_id", mTestAssignId);
            mJsonObject.put("res_auto_id", resAutoId);
            mJsonObject.put("paper_type", paperType);
            mJsonObject.put(context.getString(R.string.student_type), String.valueOf(2));
            mJsonObject.put(context.getString(R.string.action), ACTION);
            // Computed from the same values already put, so changing any of them means changing
            // createChecksum as well.
            mJsonObject.put(context.getString(R.string.checksum), createChecksum());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mJsonObject;
    }

    private void getSubjectWiseReport() {
        if (Check_Connection.checkingMyNetworkConncetion(context)) {
            new GetDataFromPostAPI(context, PPUConstants.CUSTOM_TEST_BASE_URL, new GetDataFromPostAPIListener() {
                @Override
                public String returnJSONStringToPost() {
                    // The body is built only when GetDataFromPostAPI asks for it, not when the
                    // callback is created.
                    return createJsonToPost().toString();
                }

                @Override
                public void onPostExecute(String serviceResposnse) {
                    try {
                        // Text that is not a JSON object throws here and lands in the catch below.
                        JSONObject object = new JSONObject(serviceResposnse);
                        changeWeeklyTestResultListener.changeWeeklySubjectwiseReport(onPostExecuteSubjectWiseWork(object));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A reply that cannot be parsed as an object reaches the listener as null
                        // without a toast, unlike the unknown-status path.
                        changeWeeklyTestResultListener.changeWeeklySubjectwiseReport(null);
                    }
                }
            });
        } else {
            Toast.makeText(context, LanguageConstants.errtitle_internet_not_availablee, Toast.LENGTH_LONG).show();
        }
    }

    private ArrayList<ModelReportSubjectWiseForCreateTest> onPostExecuteSubjectWiseWork(JSONObject mJObject) {
        // The has check matters: optInt gives 0 for a missing key, so without it a reply lacking
        // status would pass as status 0. A numeric text such as "1" is coerced and also counts as
        // 1.
        if (mJObject.has("status") && mJObject.optInt("status") == 1) {
            return addSubjectWiseModels(mJObject);
        } else if (mJObject.has("status") && mJObject.optInt("status") == 0) {
            // status 0: no report, nothing opened
            return new ArrayList<>();
        }
        // Reached for any other status, for example 2, or when status is absent; the user sees a
        // toast and the listener gets null.
        Toast.makeText(context, Constants.Something_went_wrong_message, Toast.LENGTH_LONG).show();
        return null;
    }

    // One model per entry of subject_wise_report, in reply order
    private ArrayList<ModelReportSubjectWiseForCreateTest> addSubjectWiseModels(JSONObject mJObject) {
        ArrayList<ModelReportSubjectWiseForCreateTest> list = new ArrayList<>();
        // A missing or non-array "subject_wise_report" yields an empty list even though status was
        // 1.
        JSONArray subjects = mJObject.optJSONArray("subject_wise_report");
        if (subjects == null) {
            return list;
        }
        for (int i = 0; i < subjects.length(); i++) {
            JSONObject curObj = subjects.optJSONObject(i);
            ModelReportSubjectWiseForCreateTest model = new ModelReportSubjectWiseForCreateTest();
            // Read from the top level of the reply, not taken from the id sent in the request;
            // every subject gets the same value, 0 if absent.
            model.setAssign_auto_id(mJObject.optInt("assign_auto_id"));
            model.setPaper_id(mJObject.optString("paper_id"));
            model.setSubject_id(curObj.optString("subject_id"));
            model.setSubject_name(curObj.optString("subject_name"));
            model.setSubject_color(curObj.optString("subject_color"));

            JSONObject rankInfo = curObj.optJSONObject("rank_info");
            // Substituting an empty object keeps the rank reads below working and turns each
            // missing rank into "" instead of leaving the fields null.
            if (rankInfo == null) {
                rankInfo = new JSONObject();
            }
            model.setRank_info_get_rank(rankInfo.optString("get_rank"));
            model.setRank_info_total_rank(rankInfo.optString("total_rank"));
            model.setRank_info_percentile(rankInfo.optString("percentile"));
            JSONObject batchWise = rankInfo.optJSONObject("batch_wise_rank");
            // Unlike rank_info, a missing batch-wise object is not replaced, so these fields
            // remain null.
            if (batchWise != null) {
                model.setBatchWiseGetRank(batchWise.optString("get_rank"));
                model.setBatchWiseTotalRank(batchWise.optString("total_rank"));
                model.setBatchWisePercentile(batchWise.optString("percentile"));
            }
            JSONObject classWise = rankInfo.optJSONObject("class_wise_rank");
            if (classWise != null) {
                model.setClassWiseGetRank(classWise.optString("get_rank"));
                model.setClassWiseTotalRank(classWise.optString("total_rank"));
                model.setClassWisePercentile(classWise.optString("percentile"));
            }

            JSONObject scoreInfo = curObj.optJSONObject("score_info");
            // Same substitution as for rank_info, so each of the six score fields ends up as "" or
            // a value.
            if (scoreInfo == null) {
                scoreInfo = new JSONObject();
            }
            model.setScore_info_get_score(scoreInfo.optString("get_score"));
            model.setScore_info_total_score(scoreInfo.optString("total_score"));
            model.setScore_info_correct_que(scoreInfo.optString("correct_que"));
            model.setScore_info_incorrect_que(scoreInfo.optString("incorrect_que"));
            model.setScore_info_skipped_que(scoreInfo.optString("skipped_que"));
            model.setScore_info_partial_que(scoreInfo.optString("partial_que"));

            // Each helper returns an empty list for a missing array, so all three list fields are
            // set.
            model.setPerfromance_difficulties_list(parseDifficulties(curObj.optJSONArray("performance_difficulty")));
            // The subject color set on the model above is read back here and passed down to every
            // chapter.
            model.setMasteries_list(parseMasteries(curObj.optJSONArray("mastery"), model.getSubject_color()));
            model.setExpert_advices_list(parseExpertAdvices(curObj.optJSONArray("expert_advice")));
            list.add(model);
        }
        return list;
    }

    /**
     * Maps each "performance_difficulty" element to one model in array order; JSON keys differ
     * from field names, as "correct_que" goes to correctQuestions.
     */
    private ArrayList<ModelPerfromanceDifficultyForCreateTest> parseDifficulties(JSONArray array) {
        ArrayList<ModelPerfromanceDifficultyForCreateTest> list = new ArrayList<>();
        if (array == null) {
            return list;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject curObj = array.optJSONObject(i);
            ModelPerfromanceDifficultyForCreateTest difficulty = new ModelPerfromanceDifficultyForCreateTest();
            difficulty.setQuestion_type(curObj.optString("question_type"));
            difficulty.setTotal_question(curObj.optString("total_question"));
            difficulty.setCorrectQuestions(curObj.optString("correct_que"));
            difficulty.setInCorrectQuestions(curObj.optString("incorrect_que"));
            difficulty.setSkippedQuestions(curObj.optString("skipped_que"));
            list.add(difficulty);
        }
        return list;
    }

    /**
     * Builds one chapter model per "mastery" element and nests its "topic_details" as topic models
     * holding the name, weightage and weighted performance percentage.
     */
    private ArrayList<ModelMasteryForCreateTest> parseMasteries(JSONArray array, String subjectColor) {
        ArrayList<ModelMasteryForCreateTest> list = new ArrayList<>();
        if (array == null) {
            return list;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject curObj = array.optJSONObject(i);
            ModelMasteryForCreateTest mastery = new ModelMasteryForCreateTest();
            mastery.setChapter_name(curObj.optString("chapter_name"));
            mastery.setScore_obtained(curObj.optString("score_obtained"));
            mastery.setGet_score(curObj.optString("get_score"));
            mastery.setTotal_score(curObj.optString("total_score"));
            mastery.setTotal_question(curObj.optString("total_question"));
            // The color is the argument, not a value from the chapter object.
            mastery.setSubject_color(subjectColor);
            mastery.setJEEWeightage(curObj.optString("jee_weightage"));
            mastery.setPerformanceUponWeightage(curObj.optString("performance_upon_weightage"));
            mastery.setWeightage(curObj.optString("weightage"));
            mastery.setPerformance_percentage(curObj.optString("performance_percentage"));
            mastery.setPerformance_upon_weightage_percentage(curObj.optString("performance_upon_weightage_percentage"));
            // A fresh list per chapter, assigned even when "topic_details" is missing, so no
            // chapter gets a null topic list.
            ArrayList<MasteryTopicModelForCreateTest> topics = new ArrayList<>();
            JSONArray topicArray = curObj.optJSONArray("topic_details");
            if (topicArray != null) {
                for (int j = 0; j < topicArray.length(); j++) {
                    JSONObject topicObj = topicArray.optJSONObject(j);
                    MasteryTopicModelForCreateTest topic = new MasteryTopicModelForCreateTest();
                    topic.setTopicName(topicObj.optString("topic_name"));
                    topic.setWeightageJee(topicObj.optString("weightage"));
                    topic.setPerformanceWeightagePercentage(topicObj.optString("performance_upon_weightage_percentage"));
                    topics.add(topic);
                }
            }
            mastery.setMasteryTopicModels(topics);
            list.add(mastery);
        }
        return list;
    }

    /**
     * Three levels deep: each "expert_advice" element becomes one expert model, its
     * "chapter_details" become chapter models, and each chapter's "topic_details" become topic
     * models; every level uses an empty list when its array is missing.
     */
    private List<ModelSubjectWiseExpertForCreateTest> parseExpertAdvices(JSONArray array) {
        List<ModelSubjectWiseExpertForCreateTest> list = new ArrayList<>();
        if (array == null) {
            return list;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject curObj = array.optJSONObject(i);
            ArrayList<Model_Chapter_DetailForCreateTest> chapters = new ArrayList<>();
            JSONArray chapterArray = curObj.optJSONArray("chapter_details");
            if (chapterArray != null) {
                for (int j = 0; j < chapterArray.length(); j++) {
                    JSONObject chapterObj = chapterArray.optJSONObject(j);
                    Model_Chapter_DetailForCreateTest chapter = new Model_Chapter_DetailForCreateTest();
                    chapter.setChapter_name(chapterObj.optString("chapter_name"));
                    chapter.setYour_score(chapterObj.optString("your_score"));
                    chapter.setTarget(chapterObj.optString("target"));
                    ArrayList<TopicDetailsModelForCreateTest> topics = new ArrayList<>();
                    JSONArray topicArray = chapterObj.optJSONArray("topic_details");
                    if (topicArray != null) {
                        for (int k = 0; k < topicArray.length(); k++) {
                            JSONObject topicObj = topicArray.optJSONObject(k);
                            TopicDetailsModelForCreateTest topic = new TopicDetailsModelForCreateTest();
                            topic.setTopicName(topicObj.optString("topic_name"));
                            topic.setYourScore(topicObj.optString("your_score"));
                            topic.setTarget(topicObj.optString("target"));
                            topics.add(topic);
                        }
                    }
                    chapter.setModel_topic_details(topics);
                    chapters.add(chapter);
                }
            }
            // The expert model is added even when it has no chapters, so the result has one entry
            // per "expert_advice" element.
            ModelSubjectWiseExpertForCreateTest expert = new ModelSubjectWiseExpertForCreateTest();
            expert.setChapter_details_list(chapters);
            list.add(expert);
        }
        return list;
    }
}
