/*
 * Gives the account tests JSON for a parent and its children, stores that parent through
 * SharedPreferenceHelper before a screen opens, and supplies a wait that delegates to
 * ParentWithChild.await.
 */
package com.mivinex.parentapp.account;

import android.content.Context;

import com.mivinex.parentapp.achieve.ParentWithChild;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.models.UserDataItem;
import com.google.gson.Gson;

import java.util.function.BooleanSupplier;

/** Data and waiting shared by the account tests: a parent as the server sends it, and a wait loop. */
final class Accounts {

    static final String REGISTRATION = "school_lms/public/api/v1.4/tabletregistration";

    /**
     * Only static helpers; the class is never instantiated.
     */
    private Accounts() {
    }

    static String child(String id, String name, String pic) {
        return "{\"child_user_id\":\"" + id + "\",\"child_name\":\"" + name + "\",\"email\":\"" + id
                + "@school.test\",\"class\":\"VII\",\"class_id\":\"33\",\"board_name\":\"CBSE\",\"board_id\":\"180\","
                + "\"profile_pic\":\"" + pic + "\",\"achieve_status\":\"0\"}";
    }

    /** A sign-in answer: the parent in user_details and user_data, with the given child_details. */
    static String parent(String pic, String... children) {
        // With no children this is "[]". The same array is placed inside the user object and again
        // at the top level.
        String kids = "[" + String.join(",", children) + "]";
        // One user object, user id 501, serves as both user_details and user_data, so the two
        // copies of the parent always agree.
        String user = "{\"user_id\":\"501\",\"display_name\":\"Lena Park\",\"username\":\"lena.park\","
                + "\"email\":\"lena@home.test\",\"mobile\":\"9876543210\",\"county_code\":\"+91\",\"user_type\":\"parent\","
                + "\"user_photo\":\"" + pic + "\",\"boardId\":\"180\",\"customBoardId\":\"\",\"classId\":\"33\","
                + "\"session_id\":\"s-501\",\"child_details\":" + kids + "}";
        return "{\"status\":1,\"response_code\":10001,\"message\":\"Welcome\",\"user_details\":" + user
                + ",\"user_data\":" + user + ",\"child_details\":" + kids
                + ",\"school_data\":{\"school_code\":\"SC9\",\"class_teacher_name\":\"Mr. Roy\"}}";
    }

    /** Stores the parent, its first child and its password as the sign-in screen does. */
    static UserDataItem signIn(Context context, String answer) {
        // Gson maps the whole reply onto UserDataItem.
        UserDataItem user = new Gson().fromJson(answer, UserDataItem.class);
        SharedPreferenceHelper.saveUserData(context, user);
        // Only the first child becomes the current one; with no children, nothing is stored as
        // current.
        if (user.getChildDetails() != null && !user.getChildDetails().isEmpty()) {
            SharedPreferenceHelper.saveCurrentChildItem(context, user.getChildDetails().get(0));
        }
        // The password test expects this stored value, oldpass1, to be sent back as the old
        // password.
        SharedPreferenceHelper.setString(context, "password", "oldpass1");
        return user;
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Delegates to ParentWithChild.await.
        ParentWithChild.await(done);
    }
}
