/*
 * Sends a reschedule request for an assigned paper as soon as the object is constructed. The
 * constructor stores the paper, assignment and date values, reads the current child's user id,
 * then calls submitRequest. submitRequest builds a GetDataFromPostAPI against the custom-test base
 * URL, but only when a network connection is found. Its listener supplies a JSON body carrying an
 * upper-cased, colon-joined MD5 checksum and passes any result reaching onPostExecute to the
 * caller's SuccessResponseDialog. With no connection a toast is shown and the callback is never
 * called.
 */
package com.mivinex.parentapp.CreateTest.Task;

import android.content.Context;
import android.widget.Toast;

import com.mivinex.parentapp.Connection_Connector.Check_Connection;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.LanguageConstants;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.utility.WebUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateTimeShedule {
    private String paper_id,assign_date, autoAssignID, user_id;
    private Context context;
    private SuccessResponseDialog successResponseDialog;

    public UpdateTimeShedule(Context context, String paper_id, String assign_date, String autoAssignID, SuccessResponseDialog successResponseDialog) {
        this.context = context;
        this.successResponseDialog = successResponseDialog;
        this.paper_id = paper_id;
        this.autoAssignID = autoAssignID;
        this.assign_date = assign_date;
        // Must be read before submitRequest, because both the JSON body and the checksum use it.
        this.user_id = SharedPreferenceHelper.getCurrentChild(context).getChildUserId();
        submitRequest();
    }

    /**POST Request*/
    private void submitRequest(){
        if(Check_Connection.checkingMyNetworkConncetion(context)) {
            GetDataFromPostAPI rescheduleRequest = new GetDataFromPostAPI(context, PPUConstants.CUSTOM_TEST_BASE_URL, new GetDataFromPostAPIListener() {

                @Override
                public String returnJSONStringToPost() {
                    // The body is built at this point, from the field values held at that time.
                    return createJsonToPost().toString();
                }

                @Override
                public void onPostExecute(String result) {
                    successResponseDialog.onSuccess(result);
                }
            });
        }else
            Toast.makeText(context, LanguageConstants.errtitle_internet_not_availablee, Toast.LENGTH_LONG).show();
    }

    /** JSON FORMATE Posting*/
    private JSONObject createJsonToPost(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", user_id);
            jsonObject.put("paper_id", paper_id);
            jsonObject.put("assign_auto_id", autoAssignID);
            jsonObject.put("assign_date", assign_date);
            jsonObject.put("app_name", PPUConstants.app_tag_name);
            jsonObject.put("platform", "Android");
            jsonObject.put("action", "reschedule_paper");
            // On a JSONException the stack trace is printed and the partly filled object is
            // returned, so the caller still gets a body.
            jsonObject.put("checksum", createChecksum());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    private String createChecksum(){
        //checksum = md5 (upper(autoAssignID:user_id:action:paper_id:salt_emscc:<AppID>))

        StringBuilder stringBuilder = new StringBuilder();
        // Segment order must match the formula above, and the action segment must equal the action
        // field in the JSON. Example: autoAssignID "a1", user_id "u9" and paper_id "p3" give
        // "a1:u9:reschedule_paper:p3:" followed by the salt and the final segment. A null field is
        // appended as the text "null".
        stringBuilder.append(autoAssignID).append(":")
                .append(user_id).append(":")
                .append("reschedule_paper").append(":")
                .append(paper_id).append(":")
                .append(PPUConstants.SALT_EMSCC).append(":")
                .append("APP_ID_PLACEHOLDER");
        // The whole string, salt included, is upper-cased before hashing, so the example becomes
        // "A1:U9:RESCHEDULE_PAPER:P3:" and so on.
        return WebUtils.getMD5EncryptedString(stringBuilder.toString().toUpperCase());
    }
}
