/*
 * Stores a signed-in parent (1001) with one child (2001) through SharedPreferenceHelper and makes
 * that child current, as the app's sign-in does. It also gives the tests one shared way to wait
 * for replies. The achieve status passed to seed() fills the %s in the child's JSON.
 */
package com.mivinex.parentapp;

import android.content.Context;

import com.google.gson.Gson;
import com.mivinex.parentapp.achieve.ParentWithChild;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.models.UserDataItem;

import java.util.function.BooleanSupplier;

/** Signs in the sample parent (user 1001) with child Ravi (2001) the way the app stores them, and waits for replies. */
final class ParentSeed {
    static final String USER_JSON = "{\"user_details\":{\"user_id\":\"1001\",\"display_name\":\"Asha Rao\",\"boardId\":\"180\",\"classId\":\"33\"},"
            + "\"child_details\":[{\"child_user_id\":\"2001\",\"child_name\":\"Ravi Rao\",\"class\":\"VII\",\"class_id\":\"33\",\"board_name\":\"CBSE\",\"board_id\":\"180\",\"achieve_status\":\"%s\"}]}";

    static UserDataItem seed(Context context, String achieveStatus) {
        UserDataItem user = new Gson().fromJson(String.format(USER_JSON, achieveStatus), UserDataItem.class);
        SharedPreferenceHelper.saveUserData(context, user);
        SharedPreferenceHelper.saveCurrentChildItem(context, user.getChildDetails().get(0));
        return user;
    }

    /**
     * Delegates to ParentWithChild.await, so every test in these files waits by the same rule.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        ParentWithChild.await(done);
    }

    private ParentSeed() {
    }
}
