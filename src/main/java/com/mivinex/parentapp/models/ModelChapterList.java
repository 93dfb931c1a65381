/*
 * Represents one chapter entry in a chapter/topic list and also builds such lists: getChapterData
 * downloads a response through HttpConnector, parses its "content" array with org.json, and
 * returns a flat ArrayList of fresh ModelChapterList rows, each owning its own list of Model_Topic
 * entries. Rows are filled only through their setters, and the instance the method runs on is used
 * just to hold the timeout listener. A connector timeout is handed to ConnectionTimeOutListener
 * instead of being parsed, and parsing also writes two static counters in PPUConstants as a side
 * effect, so the method touches shared state.
 */
package com.mivinex.parentapp.models;

import android.content.Context;
import android.util.Log;

import com.mivinex.parentapp.Connection_Connector.HttpConnector;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.Interface.ConnectionTimeOutListener;
import com.mivinex.parentapp.report.bean.ModelServiceList;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ModelChapterList {
    /**
     * Starts as an empty list, so getList_topic is non-null until a caller sets null.
     */
    ArrayList<Model_Topic> list_topic = new ArrayList<>();
    boolean isSelection = false;
    private String chapterId = "";
    private String chapterTitle = "";
    private String subjectId = "";
    private String enable = "";
    private String parent_id = "";
    /**
     * Fields without an initializer start null; getChapterData fills the progress ones only when
     * the parent item has a progrss_percent object.
     */
    private String practise_progress;
    private String test_progress;
    private String learn_progress;
    private String is_topic_exist;
    private String lpt_status = "";
    /**
     * Holds a JSON array as text, copied by getChapterData from the parent item's price array; it
     * stays "" when that array is absent.
     */
    private String price_json ="";
    private String is_purchase="";
    private String pj_chapter_progress="";
    /**
     * Set only by getChapterData when a timeout is reported, on the instance the method is called
     * on, not on the rows it builds.
     */
    ConnectionTimeOutListener connectionTimeOutListener;
    private String vfx_enable_state;
    private String full_chapter_one_day;
    private String test_one_day_price;
    private String prictice_one_day_price;
    private String learn_one_day_price;
    private String last_learned;

    public String getLast_learned() {
        return last_learned;
    }

    public void setLast_learned(String last_learned) {
        this.last_learned = last_learned;
    }

    public String getPj_chapter_progress() {
        return pj_chapter_progress;
    }

    public void setPj_chapter_progress(String pj_chapter_progress) {
        this.pj_chapter_progress = pj_chapter_progress;
    }

    public String getIs_purchase() {
        return is_purchase;
    }

    public void setIs_purchase(String is_purchase) {
        this.is_purchase = is_purchase;
    }

    public String getLearn_progress() {
        return learn_progress;
    }

    public void setLearn_progress(String learn_progress) {
        this.learn_progress = learn_progress;
    }

    public String getPractise_progress() {
        return practise_progress;
    }

    public void setPractise_progress(String practise_progress) {
        this.practise_progress = practise_progress;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getTest_progress() {
        return test_progress;
    }

    public void setTest_progress(String test_progress) {
        this.test_progress = test_progress;
    }


    public String getEnable() {
        return enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public boolean isSelection() {
        return isSelection;
    }

    public void setSelection(boolean selection) {
        isSelection = selection;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public void setChapterTitle(String chapterTitle) {
        this.chapterTitle = chapterTitle;
    }

    public ArrayList<Model_Topic> getList_topic() {
        return list_topic;
    }

    public void setList_topic(ArrayList<Model_Topic> list_topic) {
        this.list_topic = list_topic;
    }

    public String getIs_topic_exist() {
        return is_topic_exist;
    }

    public void setIs_topic_exist(String is_topic_exist) {
        this.is_topic_exist = is_topic_exist;
    }

    public void setvfx_enable_state(String vfx_enable_state) {
        this.vfx_enable_state = vfx_enable_state;
    }public String getvfx_enable_state() {
        return vfx_enable_state;
    }
 public String getLpt_status() {
        return lpt_status;
    }

    public void setLpt_status(String lpt_status) {
        this.lpt_status = lpt_status;
    }

    public String getPrice_json() {
        return price_json;
    }

    public void setPrice_json(String price_json) {
        this.price_json = price_json;
    }

    /**
     * Fetches the chapter JSON from url and returns one row per chapter; a null response, a
     * timeout, a status other than "1" or an empty content array all give an empty list. Only
     * JSONException is caught, which in practice comes from a body that is not valid JSON and also
     * yields an empty list. parentId and the outer item ids are copied onto every row built.
     */
    public ArrayList<ModelChapterList> getChapterData(String url, Context con, String parentId, boolean isSectionAdded, ConnectionTimeOutListener connectionTimeOutListener) {

        ArrayList<ModelChapterList> list_chapter = new ArrayList<>();
        String response = "";
        ArrayList<Model_Topic> list_topic = new ArrayList<>();
        try {
            // The URL is trimmed before connecting, so surrounding whitespace from the caller does
            // not reach the request.
            HttpConnector httpConnector = new HttpConnector(url.trim());
            response = httpConnector.fetchData(con,"Chapter list","Chapter/Topic");
            if (response != null){
                // A timeout is signalled by the connector returning the
                // PPUConstants.CONNECTION_TIME_OUT string rather than by an exception; the
                // listener is then called once and nothing is parsed, so the caller gets an empty
                // list. The listener must be non-null here, since the call is not guarded.
                if (response.equals(PPUConstants.CONNECTION_TIME_OUT)) {
                    this.connectionTimeOutListener = connectionTimeOutListener;
                    this.connectionTimeOutListener.onConnectionTimeout();
                } else {
                    System.out.println("parentId"+parentId);
                    // A body that is not JSON throws JSONException here, which jumps to the catch
                    // at the end with the list still empty.
                    JSONObject jobject = new JSONObject(response);
                    Log.d("response",response);
                    String status = jobject.optString("status");
                    String message = jobject.optString("message");
                    // Case-insensitive match on the string "1"; any other status, including a
                    // missing one for which optString gives "", skips all parsing.
                    if (status.equalsIgnoreCase("1")) {
                        JSONArray contentArray = jobject.optJSONArray("content");
                        if (contentArray != null && contentArray.length() > 0) {
                            // Each content item is an outer group whose own id becomes the
                            // subjectId of the rows built from it; its progress and price data are
                            // also copied onto every one of those rows.
                            for (int i = 0; i < contentArray.length(); i++) {
                                JSONObject jobject_chapter = contentArray.optJSONObject(i);
                                String chapter_title = jobject_chapter.optString("title");
                                // Holds the outer item's id, which is stored as subjectId on each
                                // row, not as a row's chapterId.
                                String chapterId=jobject_chapter.optString("id");

                                try {
                                    // These static counters are overwritten for every content
                                    // item, so after the loop they hold the last item's values; an
                                    // item without the key stores "".
                                    PPUConstants.In_TestCount=jobject_chapter.optString("excercise_count");
                                    PPUConstants.In_AnimationCount=jobject_chapter.optString("animation_count");

                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                                try {
                                  if (jobject_chapter.has("subject_level_services")){
                                      JSONArray  serviceArray=jobject_chapter.optJSONArray("subject_level_services");
                                      if (serviceArray!=null&&serviceArray.length()>0){
                                          for (int j = 0; j < contentArray.length(); j++) {
                                              ModelServiceList modelServiceList = new ModelServiceList();
                                       JSONObject serviceObject=contentArray.optJSONObject(j);
                                       modelServiceList.setService_name(serviceObject.optString("service_name"));
                                       modelServiceList.setService_id(serviceObject.optString("service_id"));
                                          }
                                      }

                                  }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Two shapes are accepted: if the item has a chapter array, each
                                // element becomes a row; if the key is absent, the item itself is
                                // treated as one chapter in the else branch. An empty chapter
                                // array adds no row for that item.
                                JSONArray jsonArray = jobject_chapter.optJSONArray("chapter");
                                if (jsonArray != null){
                                    if (jsonArray.length() > 0) {
                                        for (int j = 0; j < jsonArray.length(); j++) {
                                            ModelChapterList modalChap = new ModelChapterList();
                                            modalChap.setSubjectId(chapterId);//subjectId used
                                             JSONObject jobject_Contentchapter = jsonArray.optJSONObject(j);
                                             modalChap.setChapterId(jobject_Contentchapter.optString("id"));
                                             modalChap.setChapterTitle(jobject_Contentchapter.optString("title"));
                                             // Every parsed row starts unselected, whatever the
                                             // JSON contains.
                                             modalChap.setSelection(false);
                                             modalChap.setEnable(jobject_Contentchapter.optString("enable"));
                                             modalChap.setLpt_status(jobject_Contentchapter.optString("lpt_status"));
                                             modalChap.setIs_purchase(jobject_Contentchapter.optString("is_purchase"));
                                             // optString turns any missing key into "", so these
                                             // fields never end up null from parsing.
                                             modalChap.setIs_topic_exist(jobject_Contentchapter.optString("is_topic_exist"));
//                                             VFX_ENBLE STATE
                                             modalChap.setvfx_enable_state(jobject_Contentchapter.optString("vfx_enable_state"));
                                            modalChap.setLast_learned(jobject_Contentchapter.optString("last_learned"));

                                             // Without the key the field keeps its "" default, the
                                             // same value optString would have returned.
                                             if(jobject_Contentchapter.has("is_progress")){
                                                 modalChap.setPj_chapter_progress(jobject_Contentchapter.optString("is_progress"));
                                             }

                                            JSONArray jsonArray_topicData = jobject_Contentchapter.optJSONArray("topic");
                                            // A fresh list for every chapter; reusing the previous
                                            // one would make all rows share and accumulate the
                                            // same topics.
                                            list_topic = new ArrayList<>();
                                            if (jsonArray_topicData != null && jsonArray_topicData.length() > 0) {
                                                for (int k = 0; k < jsonArray_topicData.length(); k++) {
                                                    JSONObject jobject_topic = jsonArray_topicData.optJSONObject(k);
                                                    Model_Topic modal_topic = new Model_Topic();
                                                    modal_topic.setTopic_id(jobject_topic.optString("id"));
                                                    modal_topic.setTopic_name(jobject_topic.optString("topic_name"));
                                                    modal_topic.setTopic_thumb_path(jobject_topic.optString("topic_thumb_path"));
                                                    modal_topic.setTopic_compltion_state(jobject_topic.optString("topic_compltion_state"));
                                                    // Topics take their chapter id and enable value from
                                                    // the enclosing chapter, not from the topic object,
                                                    // while lpt_status and is_purchase come from the
                                                    // topic itself.
                                                    modal_topic.setTopic_chapter_id(jobject_Contentchapter.optString("id"));
                                                    modal_topic.setLpt_status(jobject_topic.optString("lpt_status"));
                                                    modal_topic.setEnable(jobject_Contentchapter.optString("enable"));
                                                    modal_topic.setIs_purchase(jobject_topic.optString("is_purchase"));
                                                    list_topic.add(modal_topic);
                                                }
                                            }
                                            // Read from the outer item, not from the chapter
                                            // element, so every row from one item gets the same
                                            // practice, learn and test values; with no
                                            // progrss_percent object the three fields stay null.
                                            JSONObject jobj_progress = jobject_chapter.optJSONObject("progrss_percent");
                                            if (jobj_progress != null) {
                                                modalChap.setPractise_progress(jobj_progress.optString("practice"));
                                                modalChap.setLearn_progress(jobj_progress.optString("learn"));
                                                modalChap.setTest_progress(jobj_progress.optString("test"));
                                            }
                                            // The price array is kept as its JSON text via
                                            // toString; an absent array leaves price_json at "".
                                            JSONArray jsonArray_price = jobject_chapter.optJSONArray("price");
                                            if (jsonArray_price != null) {
                                                modalChap.setPrice_json(jsonArray_price.toString());
                                            }
                                            // parentId from the caller is copied onto every row
                                            // unchanged.
                                            modalChap.setParent_id(parentId);
                                            modalChap.setList_topic(list_topic);
                                            list_chapter.add(modalChap);
                                        }
                                    }
                                } else {
                                    // Fallback when the item has no chapter array: the item is its
                                    // own chapter, so subjectId and chapterId are the same id,
                                    // e.g. {"id":"7","title":"Maths"} yields one row with both set
                                    // to "7". This branch does not read vfx_enable_state,
                                    // last_learned or is_progress, so the row keeps null, null and
                                    // "" for them, and its topics get no thumbnail path or
                                    // completion state.
                                    ModelChapterList modalChap = new ModelChapterList();
                                    // Same object as jobject_chapter, fetched again by index.
                                    JSONObject jobject_Contentchapter = contentArray.optJSONObject(i);
                                    modalChap.setSubjectId(chapterId);
                                    modalChap.setChapterId(jobject_Contentchapter.optString("id"));
                                    modalChap.setChapterTitle(jobject_Contentchapter.optString("title"));
                                    modalChap.setEnable(jobject_Contentchapter.optString("enable"));
                                    modalChap.setLpt_status(jobject_Contentchapter.optString("lpt_status"));
                                    modalChap.setIs_purchase(jobject_Contentchapter.optString("is_purchase"));
                                    modalChap.setIs_topic_exist(jobject_Contentchapter.optString("is_topic_exist"));

                                     JSONArray jsonArray_topicData = jobject_Contentchapter.optJSONArray("topic");
                                     list_topic = new ArrayList<>();
                                        if (jsonArray_topicData != null && jsonArray_topicData.length() > 0) {
                                        for (int k = 0; k < jsonArray_topicData.length(); k++) {
                                            JSONObject jobject_topic = jsonArray_topicData.optJSONObject(k);
                                            Model_Topic modal_topic = new Model_Topic();
                                            modal_topic.setTopic_id(jobject_topic.optString("id"));
                                            modal_topic.setTopic_name(jobject_topic.optString("topic_name"));
                                            modal_topic.setTopic_chapter_id(jobject_Contentchapter.optString("id"));
                                            modal_topic.setLpt_status(jobject_topic.optString("lpt_status"));
                                            modal_topic.setEnable(jobject_Contentchapter.optString("enable"));
                                            modal_topic.setIs_purchase(jobject_topic.optString("is_purchase"));
                                            list_topic.add(modal_topic);
                                        }
                                    }
                                     JSONObject jobj_progress = jobject_chapter.optJSONObject("progrss_percent");
                                     if (jobj_progress != null) {
                                         modalChap.setPractise_progress(jobj_progress.optString("practice"));
                                         modalChap.setLearn_progress(jobj_progress.optString("learn"));
                                         modalChap.setTest_progress(jobj_progress.optString("test"));
                                     }
                                     JSONArray jsonArray_price = jobject_chapter.optJSONArray("price");
                                     if (jsonArray_price != null) {
                                         modalChap.setPrice_json(jsonArray_price.toString());
                                     }
                                     modalChap.setSelection(false);
                                     modalChap.setParent_id(parentId);
                                     modalChap.setList_topic(list_topic);
                                     list_chapter.add(modalChap);
                                }
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A timeout is reported only through the listener; every other path returns the list as
        // built so far, which is empty unless parsing got through at least one chapter.
        return list_chapter;
    }

}
