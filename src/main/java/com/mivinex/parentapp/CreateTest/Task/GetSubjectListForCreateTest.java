/*
 * Requests the subject and chapter list for the current child's board and class and passes the raw
 * reply to a SuccessResponseDialog. The constructor reads board id, class id and board name from
 * preferences, then sends at once, so no further call is needed. createJsonToPost ignores the
 * action it receives and picks one of two actions from the board name or id. The checksum is built
 * from the chosen action, so body and signature agree. When offline, a toast is shown and the
 * listener is not called.
 */
package com.mivinex.parentapp.CreateTest.Task;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.mivinex.parentapp.Connection_Connector.Check_Connection;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.LanguageConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.utility.WebUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSubjectListForCreateTest {

    private Context context;
    private SuccessResponseDialog successResponseDialog;
    private String boardId, classId, boardName;

    public GetSubjectListForCreateTest(Context context, SuccessResponseDialog successResponseDialog) {
        this.context=context;
        this.successResponseDialog=successResponseDialog;
        boardId= SharedPreferenceHelper.getCurrentChild(context).getBoardId();
        classId= SharedPreferenceHelper.getCurrentChild(context).getClassId();
        boardName= SharedPreferenceHelper.getCurrentChild(context).getBoardName();
        submitRequest();
    }


    private void submitRequest()
    {
        if(Check_Connection.checkingMyNetworkConncetion(context)) {
            String baseUrl= PPUConstants.CUSTOM_TEST_BASE_URL;
            new GetDataFromPostAPI(context,baseUrl, new GetDataFromPostAPIListener() {
                @Override
                public String returnJSONStringToPost() {
                    // This action is overridden inside createJsonToPost, so changing it here has
                    // no effect.
                    return createJsonToPost("subject_chapter_list_question_check").toString();
                }

                @Override
                public void onPostExecute(String serviceResposnse) {
                    // Nothing is delivered when the listener or the reply is null.
                    if (successResponseDialog != null)
                    {
                        if (serviceResposnse != null){
                            successResponseDialog.onSuccess(serviceResposnse);
                        }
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
        JSONObject mJsonObject=new JSONObject();

        // These boards use the plain subject/chapter list action
        if(boardName.equalsIgnoreCase("ICSE")
                || boardName.equalsIgnoreCase("Maharashtra")
                || boardName.equalsIgnoreCase(" Tamilnadu Board ")
                || boardId.equalsIgnoreCase("428")
                || boardId.equalsIgnoreCase("495")){

            action="subject_chapter_list";

        }else {
            action="subject_chapter_list_question_check";

        }

        // Must come after the action is chosen, so the checksum signs the action actually sent.
        String checksum=createChecksum(action);

        try
        {

            mJsonObject.put(context.getString(R.string.board_id),boardId);

            mJsonObject.put(context.getString(R.string.class_id),classId);
            mJsonObject.put(context.getString(R.string.action), action);
            mJsonObject.put(context.getString(R.string.checksum),checksum);

            Log.e("SubjectListCreateTest", String.valueOf(mJsonObject));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return mJsonObject;

    }

    private String createChecksum(String action)
    {
        String str="";
        // Joins board, class, the action, the salt and a suffix with colons, upper-cases the text
        // and hashes it with MD5.
        str=boardId+":"+classId+":"+action
                +":"+ PPUConstants.SALT_EMSCC+":YOUR_SECRET_KEY";
        str = WebUtils.getMD5EncryptedString(str.toUpperCase());

        return str;
    }
}
