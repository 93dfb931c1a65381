/*
 * Builds and POSTs a custom_test_question_data request for the current child, then passes the raw
 * response to the SuccessResponseDialog. The constructor copies its arguments and reads the board,
 * class and user ids from SharedPreferenceHelper. It calls submitRequest last because the request
 * needs every field set first. The listener builds the JSON body later, on the worker thread. The
 * checksum hashes several of the body's values, so those body fields and the checksum parts must
 * change together.
 */
package com.mivinex.parentapp.CreateTest.Task;

import android.content.Context;
import android.widget.Toast;

import com.mivinex.parentapp.Connection_Connector.Check_Connection;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.LanguageConstants;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.utility.WebUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreateAdaptiveTest {
    private Context context;
    private String subject_id;
    private String rack_info;
    private String assign_date;
    private String assign_time;
    private String paper_name;
    private String paper_time;
    private String number_of_question;
    private String assignment_type;
    private String board_id;
    private String class_id;
    private String user_id;
    private String parent_id;


    SuccessResponseDialog successResponseDialog;


    /**
     * Note the argument order: assignment_type comes before number_of_question in this signature.
     */
    public CreateAdaptiveTest(Context context, String subject_id, String rack_info, String assign_date, String assign_time, String paper_name, String paper_time, String assignment_type, String number_of_question, SuccessResponseDialog successResponseDialog) {
        this.context = context;
        this.subject_id = subject_id;
        this.rack_info = rack_info;
        this.assign_date = assign_date;
        this.assign_time = assign_time;
        this.paper_name = paper_name;
        this.paper_time = paper_time;
        this.number_of_question = number_of_question;
        this.assignment_type = assignment_type;
        board_id = SharedPreferenceHelper.getCurrentChild(context).getBoardId();
        class_id = SharedPreferenceHelper.getCurrentChild(context).getClassId();
        user_id = SharedPreferenceHelper.getCurrentChild(context).getChildUserId();
        parent_id = SharedPreferenceHelper.getUserDataItem(context).getUserDetails().getUserId();
        this.successResponseDialog = successResponseDialog;
        submitRequest();

    }

    private void submitRequest() {
        // When offline, no request is made and the listener is never called; the toast text comes
        // from LanguageConstants.
        if (Check_Connection.checkingMyNetworkConncetion(context)) {
            new GetDataFromPostAPI(context, PPUConstants.CUSTOM_TEST_BASE_URL, new GetDataFromPostAPIListener() {
                @Override
                public String returnJSONStringToPost() {
                    return createJsonToPost().toString();
                }

                @Override
                public void onPostExecute(String response) {
                    // This call has no null check, so a null successResponseDialog throws here on
                    // the main thread when the response arrives.
                    successResponseDialog.onSuccess(response);
                }
            });
        } else {
            Toast.makeText(
                    context,
                    (LanguageConstants.errtitle_internet_not_availablee), Toast.LENGTH_LONG)
                    .show();
        }


    }

    private JSONObject createJsonToPost() {
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("user_id", user_id);
            // Sent as the integer 2, while the checksum uses the text "2"; keep the value in step
            // with createChecksum.
            jsonParams.put("student_type", Integer.parseInt("2"));
            jsonParams.put("board_id", board_id);
            jsonParams.put("class_id", class_id);
            jsonParams.put("course_flag", "0");
            jsonParams.put("paper_mode", 2);
            // service_id and action are repeated as literals inside createChecksum; changing one
            // here without the other makes the checksum stop matching these fields.
            jsonParams.put("service_id", "48494");
            jsonParams.put("action", "custom_test_question_data");
            jsonParams.put("rack_info", getRackInfoArray());
            jsonParams.put("test_time", paper_time);
            jsonParams.put("paper_assign_date", assign_date);
            jsonParams.put("paper_assign_time", assign_time);
            jsonParams.put("difficulty_master_id", "1");
            // Only user_id, board_id, class_id, the action, the service id and the constant "2"
            // feed the checksum; rack_info, test time and assign date and time do not.
            jsonParams.put("checksum", createChecksum());


        } catch (JSONException e) {
            e.printStackTrace();

        }
        return jsonParams;
    }

    /**
     * Parses a fixed JSON literal and returns its rack_info array: one Science rack (id 177, type
     * 4) with one child rack (id 1102, type 5). On a parse error it returns null, and put then
     * leaves the rack_info key out of the body.
     */
    private JSONArray getRackInfoArray() {
        String string = "{\n" +
                "  \"rack_info\": [\n" +
                "    {\n" +
                "      \"rack_id\": \"177\",\n" +
                "      \"rack_name\": \"Science\",\n" +
                "      \"rack_type_id\": \"4\",\n" +
                "      \"child_racks\": [\n" +
                "        {\n" +
                "          \"rack_id\": \"1102\",\n" +
                "          \"rack_name\": \"Chemical Reactions and Equations\",\n" +
                "          \"rack_type_id\": \"5\"\n" +
                "        }\n" +
                "      ]\n" +
                "    }\n" +
                "  ]\n" +
                "}";
        JSONArray jsonArray = null;
        try {
            JSONObject obj = new JSONObject(string);
            jsonArray = obj.getJSONArray("rack_info");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jo_inside = jsonArray.getJSONObject(i);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonArray;
    }

    /**
     * Joins user_id, "2", board_id, class_id, the action, the service id, SALT_EMSCC and a fixed
     * key with colons, upper-cases the whole string and hashes it. For example, user 7, board 1
     * and class 10 give "7:2:1:10:CUSTOM_TEST_QUESTION_DATA:48494:..." before hashing.
     */
    private String createChecksum() {
        String totalString = user_id + ":" +
                "2" + ":" +
                board_id + ":" +
                class_id + ":" +
                "custom_test_question_data" + ":" +
                "48494" + ":" +
                PPUConstants.SALT_EMSCC + ":YOUR_CHECKSUM_KEY";
        return WebUtils.getMD5EncryptedString(totalString.toUpperCase());
    }


}
