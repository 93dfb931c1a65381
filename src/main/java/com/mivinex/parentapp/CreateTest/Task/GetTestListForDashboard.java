/*
 * Fetches create-test dashboard data for the current child and passes the raw reply string to a
 * SuccessResponseDialog. The constructor reads the child's board, class and user ids and the
 * parent's user id from preferences, then sends immediately. The body carries these values with
 * the action and is signed by an MD5 checksum. When offline, a toast is shown and no callback
 * happens.
 */
package com.mivinex.parentapp.CreateTest.Task;

import android.content.Context;
import android.widget.Toast;

import com.mivinex.parentapp.Connection_Connector.Check_Connection;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.LanguageConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.utility.WebUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTestListForDashboard {

    private Context context;
    private SuccessResponseDialog successResponseDialog;
    private String boardId, classId, userId, parentID;

    public GetTestListForDashboard(Context context, SuccessResponseDialog successResponseDialog) {
        this.context=context;
        this.successResponseDialog=successResponseDialog;
        boardId= SharedPreferenceHelper.getCurrentChild(context).getBoardId();
        classId= SharedPreferenceHelper.getCurrentChild(context).getClassId();
        userId= SharedPreferenceHelper.getCurrentChild(context).getChildUserId();
        // The parent id goes into the body but is not part of the checksum.
        parentID= SharedPreferenceHelper.getUserDataItem(context).getUserDetails().getUserId();
        submitRequest();
    }


    private void submitRequest()
    {
        if(Check_Connection.checkingMyNetworkConncetion(context)) {
            String baseUrl= PPUConstants.CUSTOM_TEST_BASE_URL;
            new GetDataFromPostAPI(context,baseUrl, new GetDataFromPostAPIListener() {
                @Override
                public String returnJSONStringToPost() {
                    return createJsonToPost("getCreateTestDashboard").toString();
                }

                @Override
                public void onPostExecute(String serviceResposnse) {
                    // The reply is passed on unparsed; with a null listener it is dropped.
                    if (successResponseDialog != null)
                    {
                        successResponseDialog.onSuccess(serviceResposnse);
                    }
                }
            });
        }
        else
        {
            Toast.makeText(context, LanguageConstants.errtitle_internet_not_availablee,Toast.LENGTH_LONG).show();
        }
    }

    private JSONObject createJsonToPost(String action)
    {
        String checksum=createChecksum(action);

        JSONObject mJsonObject=new JSONObject();

        try
        {

            mJsonObject.put(context.getString(R.string.user_id),userId);
            // Sent as the string "2"; the checksum uses the number 2, and both render the same in
            // the hashed text.
            mJsonObject.put(context.getString(R.string.student_type),"2");
            mJsonObject.put(context.getString(R.string.board_id),boardId);
            mJsonObject.put(context.getString(R.string.class_id),classId);
            mJsonObject.put("parent_id",parentID);
            mJsonObject.put(context.getString(R.string.action), action);
            mJsonObject.put(context.getString(R.string.checksum),checksum);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return mJsonObject;

    }

    private String createChecksum(String action)
    {

        String str="";
        // For example, user "7", board "1" and class "10" give "7:2:1:10:GETCREATETESTDASHBOARD:"
        // followed by the salt and suffix, all upper-cased before MD5.
        str=userId+":"+2+":"+boardId+":"+classId+":"+action
                +":"+ PPUConstants.SALT_EMSCC+":YOUR_SECRET_KEY";
        str = WebUtils.getMD5EncryptedString(str.toUpperCase());

        return str;
    }

}
