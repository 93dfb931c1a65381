/*
 * Fetches the paper-wise syllabus for one paper from the custom test endpoint and passes the raw
 * reply string to a SuccessResponseDialog. The constructor assigns paper_id and then fires the
 * request itself, so creating the object is the only call needed. The body and its MD5 checksum
 * both use the action, the fixed paper type 21 and the paper id. When offline, a toast is shown
 * and the listener is never called.
 */
package com.mivinex.parentapp.CreateTest.Task;

import android.content.Context;
import android.widget.Toast;

import com.mivinex.parentapp.Connection_Connector.Check_Connection;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.LanguageConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.utility.WebUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPaperInfo {

    private Context context;
    private SuccessResponseDialog successResponseDialog;
    private String paper_id;

    public GetPaperInfo(Context context, String paper_id, SuccessResponseDialog successResponseDialog){
        this.context=context;
        this.successResponseDialog=successResponseDialog;
        this.paper_id=paper_id;
        submitRequest();
    }

    private void submitRequest()
    {
        if(Check_Connection.checkingMyNetworkConncetion(context)) {
            String baseUrl= PPUConstants.CUSTOM_TEST_BASE_URL;
            new GetDataFromPostAPI(context,baseUrl, new GetDataFromPostAPIListener() {
                @Override
                public String returnJSONStringToPost() {
                    return createJsonToPost("get_paper_wise_syllabus").toString();
                }

                @Override
                public void onPostExecute(String serviceResposnse) {

                    // With a null listener the reply is dropped. Otherwise it is passed on
                    // unparsed, whatever status it holds.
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

            mJsonObject.put("paper_id", paper_id);

            // Paper type is fixed at 21 here and in the checksum; the two must stay equal.
            mJsonObject.put("paper_type",21);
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
        // For example, paper "9" gives "get_paper_wise_syllabus:21:9:" followed by the salt and
        // suffix. The text is upper-cased before the MD5 hash.
        str=action+":"+21+":"+paper_id
                +":"+ PPUConstants.SALT_EMSCC+":YOUR_SECRET_KEY";

        str = WebUtils.getMD5EncryptedString(str.toUpperCase());

        return str;
    }
}
