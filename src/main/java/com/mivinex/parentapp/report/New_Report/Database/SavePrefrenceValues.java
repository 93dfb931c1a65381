/*
 * Copies a login or profile response into app preferences through the editor from
 * SharedPrefrences.setPreferences. It stores user_data fields with the "-NA-" marker stripped,
 * board and class ids with fallbacks to Singleton dummy values, two school_data fields, and a
 * parent_info array turned into ParentInfoModel objects and saved through
 * SharedPrefrences.saveParentInfo. Nothing is written unless user_data has at least one key.
 * Editor keys land in one batch through apply at the end, while PPUConstants.BARCODE_URL is set at
 * once as shared static state.
 */
package com.mivinex.parentapp.report.New_Report.Database;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.databse.SharedPrefrences;
import com.mivinex.parentapp.report.New_Report.Model.ParentInfoModel;
import com.mivinex.parentapp.utility.LogEm;
import com.mivinex.parentapp.utility.Singleton;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SavePrefrenceValues {
    /**
     * This is an instance field, so a second parseUserData call on the same object appends the new
     * parents to the first call's list before saving.
     */
    private ArrayList<ParentInfoModel> parentList = new ArrayList<>();
    SharedPreferences pref;
    /**
     * The value is kept across calls: when display_name is empty or only "-NA-", USERNAME receives
     * the previous call's name, or "" on first use.
     */
    String output="";
    public void parseUserData(JSONObject user_data, JSONObject school_data,JSONArray parent_info,
                              Context context, String isOtpVerify) {


        // only the field names are logged, the payload carries the session id
        Log.d("user_data", String.valueOf(user_data != null ? user_data.names() : null));

        this.pref = SharedPrefrences.getPreferences(context);
        SharedPreferences.Editor editor = SharedPrefrences.setPreferences(context);
        if (user_data != null && user_data.length() > 0) {


            // replaceAll never returns null, so only the length check decides. The first letter is
            // upper-cased: "-NA-kid" becomes "kid" and then "Kid".
            if(user_data.optString("display_name").replaceAll("-NA-","")!=null && user_data.optString("display_name").replaceAll("-NA-","").length()>0) {
                output = user_data.optString("display_name").replaceAll("-NA-","").substring(0, 1).toUpperCase() + user_data.optString("display_name").replaceAll("-NA-","").substring(1);
            }
              editor.putString(PPUConstants.USERNAME, output);
            editor.putString(PPUConstants.USERNAME_ACCOUNT, user_data.optString("username").replaceAll("-NA-", ""));
            editor.putString(PPUConstants.USERID, user_data.optString("user_id").replaceAll("-NA-", ""));
            editor.putString(PPUConstants.USERAGE, user_data.optString("user_age").replaceAll("-NA-", ""));
            // The text "null" is removed wherever it appears in the value, not only when it is the
            // whole value.
            editor.putString(PPUConstants.USER_EMAIL, user_data.optString("email").replaceAll("-NA-", "").replaceAll("null", ""));
            editor.putString(PPUConstants.USER_GENDER, user_data.optString("gender").replaceAll("-NA-", ""));
            editor.putBoolean(PPUConstants.IS_LOGIN, true);
            // Both the "-NA-" marker and the fixed date text in the second replaceAll are removed,
            // leaving "" when the whole value matches either one.
            editor.putString(PPUConstants.DOB, user_data.optString("dob").replaceAll("-NA-", "").replaceAll("30-11--0001", ""));
            editor.putString(PPUConstants.USER_CITY, user_data.optString("city").replaceAll("-NA-", "").replaceAll("null",""));
            editor.putString(PPUConstants.COUNTRY, user_data.optString("country").replaceAll("-NA-", ""));
            editor.putString(PPUConstants.COUNTY_CODE, user_data.optString("county_code").replaceAll("-NA-", ""));
            // This reads the same source field as USER_COUNTRY_ID below, but here "-NA-" becomes
            // "0" while there it becomes "", so the two keys can differ.
            editor.putString(PPUConstants.COUNTY_ID, user_data.optString("country_id").replaceAll("-NA-", "0"));
            editor.putString("targetable_city_status", user_data.optString("targetable_city_status").replaceAll("-NA-", "0"));
            editor.putString(PPUConstants.POSTAL_CODE, user_data.optString("postalcode").replaceAll("-NA-", ""));
            editor.putString(PPUConstants.USER_MOBILE_NUMBER, user_data.optString("mobile").replaceAll("-NA-", ""));
            editor.putString(PPUConstants.SCHOOL_NAME, user_data.optString("school_name").replaceAll("-NA-", ""));
            editor.putString(PPUConstants.ADDRESS, user_data.optString("address").replaceAll("-NA-", ""));//address
            editor.putString(PPUConstants.USER_TYPE, user_data.optString("user_type").replaceAll("-NA-", ""));
            editor.putString(PPUConstants.USER_STATE, user_data.optString("state").replaceAll("-NA-", ""));
            editor.putString(PPUConstants.USER_COUNTRY_ID, user_data.optString("country_id").replaceAll("-NA-", ""));
            editor.putString(PPUConstants.USER_STATE_ID, user_data.optString("state_id").replaceAll("-NA-", ""));
            editor.putString(PPUConstants.USER_AREA, user_data.optString("city_area").replaceAll("-NA-", ""));
            editor.putString(PPUConstants.USER_AREA_ID, user_data.optString("city_area_id").replaceAll("-NA-", ""));
            editor.putString(PPUConstants.USER_CITY_ID, user_data.optString("user_city_id").replaceAll("-NA-", ""));
            editor.putString(PPUConstants.ISCITY_UPDATED, user_data.optString("is_city_updated").replaceAll("-NA-", ""));
            editor.putString(PPUConstants.OtherArea, user_data.optString("other_city_area").replaceAll("-NA-", ""));
            editor.putString(PPUConstants.parent_qrcode_url, user_data.optString("parent_app_qrcode_url").replaceAll("-NA-", ""));

            try {
                // The session id is stored only when non-empty, so a response without one keeps
                // the id already saved. The logs never print the value.
                String session_id = user_data.optString("session_id").replaceAll("-NA-", "");
                LogEm.e("EMSESSION","Session Id**************************** ="+(session_id != null?"<hidden>":"null"));
                if (session_id != null && session_id.length() > 0) {
                    LogEm.e("EM", "::::::::::::Session Id1:::::::::::<hidden>");
                    editor.putString(PPUConstants.SESSION_ID, session_id);
                }
            } catch (Exception ex) {

            }

            // Board id choice: a customBoardId of exactly "-NA-" (any case) uses the Singleton
            // dummy id. Otherwise, unless StringHandler.isStringEmptyOrNull reports the stripped
            // customBoardId empty, that id is stored, or "378" when boardName contains "IIT".
            // Failing that, boardId is used when present and neither "-NA-" nor empty. If no case
            // applies, the saved id is left as it was.
            if(!user_data.optString("customBoardId").equalsIgnoreCase("-NA-")) {
                StringHandler stringHandler=new StringHandler();
                if (!stringHandler.isStringEmptyOrNull(user_data.optString("customBoardId").replaceAll("-NA-", ""))) {
                    if (user_data.optString("boardName").replaceAll("-NA-", "").contains("IIT")) {
                        editor.putString(PPUConstants.USER_BOARD_ID, "378");
                    } else {
                        editor.putString(PPUConstants.USER_BOARD_ID, user_data.optString("customBoardId").replaceAll("-NA-", ""));
                    }
                }else if(user_data.has("boardId")){
                    if(!user_data.optString("boardId").equalsIgnoreCase("-NA-")&&!user_data.optString("boardId").equalsIgnoreCase("")){
                        editor.putString(PPUConstants.USER_BOARD_ID, user_data.optString("boardId"));
                    }
                }
            }else {
                // The dummy values come from the shared Singleton, so whatever was set there
                // before this call is what gets stored.
                System.out.println("rish USER_BOARD_ID"+Singleton.getInstance().dummy_board_id);
                editor.putString(PPUConstants.USER_BOARD_ID,Singleton.getInstance().dummy_board_id);
            }

            // A boardName of exactly "-NA-" takes the dummy name. Any other value, including an
            // absent one read as "", is stored after stripping.
            if(!user_data.optString("boardName").equalsIgnoreCase("-NA-")) {
                editor.putString(PPUConstants.USER_BOARD_NAME, user_data.optString("boardName").replaceAll("-NA-", ""));
            }else {
                System.out.println("rish USER_BOARD_NAME"+Singleton.getInstance().dummy_board_name);
                editor.putString(PPUConstants.USER_BOARD_NAME,Singleton.getInstance().dummy_board_name);
            }

            // An exact "-NA-" writes the dummy id. When StringHandler.isStringEmptyOrNull reports
            // the stripped classId empty, nothing is written and the stored class id stays.
            if(!user_data.optString("classId").equalsIgnoreCase("-NA-")) {
                StringHandler stringHandler=new StringHandler();
                if (!stringHandler.isStringEmptyOrNull(user_data.optString("classId").replaceAll("-NA-", ""))) {
                    editor.putString(PPUConstants.USER_CLASS_ID, user_data.optString("classId").replaceAll("-NA-", ""));
                }
            }else {
                System.out.println("rish USER_CLASS_ID"+Singleton.getInstance().dummy_class_id);
                editor.putString(PPUConstants.USER_CLASS_ID,Singleton.getInstance().dummy_class_id);
            }

            if(!user_data.optString("class_name").equalsIgnoreCase("-NA-")) {
                editor.putString(PPUConstants.USER_CLASS_NAME, user_data.optString("class_name").replaceAll("-NA-", ""));
            }else {
                System.out.println("rish class_name"+Singleton.getInstance().dummy_class_name);
                editor.putString(PPUConstants.USER_CLASS_NAME,Singleton.getInstance().dummy_class_name);
            }

            // isOtpVerify is stored as passed in; a null removes the key instead.
            editor.putString(PPUConstants.IS_OTP_VARIFAI, isOtpVerify);
            editor.putString(PPUConstants.USER_IMAGE, user_data.optString("user_photo").replaceAll("-NA-", ""));
            try {
                // Unlike the session id, the lead id is always written, so a response without one
                // clears the saved value to "".
                String lead_id = user_data.optString("lead_id").replaceAll("-NA-", "");
                LogEm.e("EM", "::::::::::::lead_id Id1:::::::::::"+ user_data.optString("lead_id").replaceAll("-NA-", ""));
                if (lead_id != null && lead_id.length() > 0) {
                    editor.putString(PPUConstants.LEAD_ID, lead_id);
                } else {
                    editor.putString(PPUConstants.LEAD_ID, "");
                }
            } catch (Exception ex) {
            }
            editor.putString(PPUConstants.ISTLE_PROFILE, user_data.optString("is_tleProfile").replaceAll("-NA-", ""));
            editor.putString(PPUConstants.TLE_PROFILE_TYPE, user_data.optString("tle_profileType").replaceAll("-NA-", ""));
            editor.putString("password", user_data.optString("is_password_created").replaceAll("-NA-", ""));
            editor.putString(PPUConstants.TAB_BARCODE_URL, user_data.optString("tab_barcode_url").replaceAll("-NA-", ""));
            // This is set straight away, before apply, so code reading PPUConstants sees the new
            // URL before the preferences are written.
            PPUConstants.BARCODE_URL=user_data.optString("tab_barcode_url").replaceAll("-NA-", "");

            // school_data is optional; without it, the stored school code and teacher name stay
            // unchanged.
            if (school_data!=null){
                editor.putString(PPUConstants.SCHOOL_CODE, school_data.optString("school_code").replaceAll("-NA-", ""));
                editor.putString(PPUConstants.CLASSTEACHER_NAME, school_data.optString("class_teacher_name").replaceAll("-NA-", ""));
            }
            if (parent_info!=null&&parent_info.length()>0){
                for (int i=0;i<parent_info.length();i++){
                    // optJSONObject gives null for an entry that is not an object. The optString
                    // call below then throws NullPointerException, which ends the method before
                    // apply.
                    JSONObject jsonObject=parent_info.optJSONObject(i);
                    ParentInfoModel parentInfoModel=new ParentInfoModel();
                    parentInfoModel.setParentUserId(jsonObject.optString("parent_user_id"));
                    parentInfoModel.setParentName(jsonObject.optString("parent_name"));
                    parentInfoModel.setParentEmail(jsonObject.optString("parent_email"));
                    parentInfoModel.setParentMobileNumber(jsonObject.optString("parent_mobile_number"));
                    parentInfoModel.setProfilePic(jsonObject.optString("profile_pic"));
                    parentInfoModel.setParentCity(jsonObject.optString("parent_city"));
                    parentInfoModel.setParentCountry(jsonObject.optString("parent_country"));
                    parentInfoModel.setParentState(jsonObject.optString("parent_state"));
                    parentInfoModel.setParentType(jsonObject.optString("parent_type"));
                    this.parentList.add(parentInfoModel);
                }
                // This runs only when the array has entries, so an empty or missing parent_info
                // leaves stored parent details untouched by this method.
                SharedPrefrences.saveParentInfo(context,this.parentList);
            }
            // apply writes the whole batch asynchronously. None of the editor changes above take
            // effect until this point.
            editor.apply();


            LogEm.e("EM", "::::::::::::Session Id2:::::::::::<hidden>");
        }

    }
}
