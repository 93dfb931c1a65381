/*
 * A process-wide holder of mutable state that screens share through getInstance, using public
 * fields that are read and written directly with no accessors or locking. The instance is created
 * eagerly, when the class loads. setInstance swaps in another object, so code that kept the old
 * reference goes on seeing the old values. Besides plain values, it holds a Context, an
 * AppBarLayout and a Bitmap, which stay referenced until they are overwritten.
 */
package com.mivinex.parentapp.utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.HashMap;

public class Singleton {

    /**
     * Because the instance is created when the class loads, getInstance returns null only after
     * setInstance(null).
     */
    private static Singleton instance = new Singleton();
    public HashMap<String, String> has_subject_id = new HashMap<>();
    public Context context;
    /**
     * These strings start as "", so callers can call equals on them without a null check. Fields
     * with no initializer, such as buy_subject_id, package_id or rackId, start as null instead.
     */
    public String coupun_id = "", email_id = "", order_id = "", checkSumHash = "", otp_value = "", package_subject_id = "", tle_subject_id = "", multiplesubject_idtle = "", profile_url = "", set_id = "", mcq_level = "", video_chapter_name = "", video_subject_name = "";
    public boolean from_forgot_pass_lay = false, from_practise = false, isupdate = false, isclick = false, user_pic = false, is_edittext_empty = false, edit_profile_btn_click = false, isendTest = false, isend = false, isFromEndTest = false, is_register = false, is_showcart = true, isarrow_up = false, isImageUpdate = false, img_update = false, is_class_selected = false, ispurchased = false;
    public boolean is_boardSelected = false, ischapterenable = false, is_register_2 = false, is_recent_watched_update = false, is_practice = false, is_erp_app = false, isFromLogoutAct = false, is_stream_selected = false, isFrom_profile = false, isFromAssessmentResult = false, isPassedLevel = false;
    public long last_play_position = 0, last_play_position2 = 0;
    /**
     * Ints with no initializer start at 0; lpt_count starts at 3.
     */
    public int vid_pos, selectedPosition, from_where, Current_pos, lpt_count = 3, dup_current_pos, chart_index, class_position, stream_position, theme_color, icon_color;
    public ArrayList<String> arr_lpt_frgmnt = new ArrayList<>();
    public ArrayList<String> arr_lpt_nav = new ArrayList<>();
    public double latitude, longitude;

    //************************************PPU*************************************************** //
    public String county_name = "", package_valid_till = "", package_orginal_price = "", allowed_subject_count = "", package_price = "", package_amount = "", package_days = "", package_name = "", service_continer = "", lpt_statsus = "", service_name = "", subject_is_for_ppu = "", category_ppu = "", dummy_board_id = "", dummy_class_id = "", dummy_class_name = "", dummy_board_name = "", service_id = "", contain_id = "", service_id_practice = "";
    public String verify_email_mobile_no = "";
    public String practice_content_id = "";
    public String set_id_adaptive = "";
    /**
     * The default is three comma-separated "1" values, and callers that split this string rely on
     * that shape.
     */
    public String is_purchased_status = "1,1,1";
    public HashMap<String, String> has_subject_id_higer = new HashMap<>();
    public String buy_subject_id, buy_topic_id, buy_chapter_id, QR_CODE = "";
    public String package_subject_idtle;
    /**
     * The colour is parsed once, when the instance is constructed, so a new instance parses it
     * again.
     */
    public int loading_color_ = Color.parseColor("#3F51B5");
    public boolean isAdaptive_taken_isZero = false;
    public String test_Service_Id = "";
    //IIT JEE MOCK TEST
    public String iit_service_id = "", iit_containerId = "", iit_paperId = "", iit_testType = "", iit_jee_multiple_chapter_id = "";
    public boolean isfromAdaptiveLoadAssesm = false;
    public String content_level_lpt_status = "";
    public String subject_name = "", subject_id = "", subject_icon = "", package_image = "";
    public String mock_test_report_content = "";
    public String offline_package_des = "", uniquefeatures = "";
    public String ebs_transaction_amount = "", ebs_USER_CLASS_ID = "", ebs_board_id = "", ebs_subject_id = "", ebs_mobile_nu = "", ebs_email = "", ebs_address = "", ebs_user_id = "";
    public String ebs_coupon_code = "", ebs_coupun_id = "", ebsunique_package_id = "", ebs_user_name = "";
    public String mcq_icon_offline = "";
    public String service_type = "";
    public int offline_video_pos = 0;
    //***********************ERP**************************//
    public boolean is_chapter_visable = false;
    public ArrayList<String> list_data_subject_id = new ArrayList<>();
    public String school_name = "";
    public boolean tigger_rate_review_pushnotifaction = false;
    //**********PPU CITY************//
    public HashMap<String, String> city_id = new HashMap<>();
    public HashMap<String, String> city_targetable = new HashMap<>();
    public HashMap<String, String> city_locality_id = new HashMap<>();
    public String city_selected_id = "";
    public String city_locality_id_selected_id = "";
    //**********PPU STATE************//
    public HashMap<String, String> state_id = new HashMap<>();
    public String state_selected_id = "";
    public boolean isquiz_lower_classes = false;
    public boolean isopen_first = true;
    public String stream_name_slection = "";
    public boolean is_class_select = false;
    /**
     * A fixed list of names, but the array itself is public and mutable, so any caller can change
     * its elements.
     */
    public String[] traget_area = {"Noida", "Ghaziabad", "Delhi", "faridabad", "gurgaon", "Bangalore"};

    public String package_class_id = "";
    public String ebs_class_name = "";
    public String test_services = "";
    public String test_class_name = "";
    public Bitmap send_crop_image;
    public String getGradient_color = "";
    public AppBarLayout appbar;
    public String weekly_test_paper_idd = "";
    public boolean is_from_class = false;
    public boolean fromChapter = false;
    public boolean fromTopic = false;
    public int mcq_level_percentage = 0;
    /**
     * These two flags are static, not per-instance, so setInstance leaves them as they were.
     */
    public static boolean is_from_PlayerActivity = false, is_from_Learn_video = false;
    public String nameAndId = "";
    public String package_id;
    public String board_id;
    public String chapter_id_ppu;
    public boolean fromEmAchieveDeepLink = false, isImageUploaded;
    public int video_postion, ebs_transaction_discount;
    public String rackId;


    /**
     * The constructor is package-private, so only classes in this package can create another
     * instance to pass to setInstance.
     */
    Singleton() {

    }

    public static Singleton getInstance() {

        return instance;
    }

    /**
     * Example: setInstance(new Singleton()) resets every instance field to its default, but the
     * static flags keep their values.
     */
    public static void setInstance(Singleton param) {

        instance = param;
    }

}
