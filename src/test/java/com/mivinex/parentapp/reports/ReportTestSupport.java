/*
 * Test helpers for the school report screens. signIn stores a parent with one child through
 * SharedPreferenceHelper, saving both the user data and that child as the current one, so screens
 * opened afterward can read them. start builds under Robolectric whichever activity an Intent
 * names. row forces a layout so that a list position has a view holder. text and isShown read
 * screen state for assertions, and waitFor hands a condition to ParentWithChild.await.
 */
package com.mivinex.parentapp.reports;


import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mivinex.parentapp.achieve.ParentWithChild;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.models.UserDataItem;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

/** Seeds the signed-in parent and chosen child as the app stores them, and waits for replies. */
public final class ReportTestSupport {
    /**
     * The single child record (id 2001) that signIn puts into the parent's child_details.
     */
    static final String CHILD = "{\"child_user_id\":\"2001\",\"child_name\":\"Asha\",\"class\":\"VI\","
            + "\"class_id\":\"33\",\"board_name\":\"CBSE\",\"board_id\":\"180\",\"achieve_status\":\"0\"}";

    private ReportTestSupport() {
    }

    static void signIn(Context context) {
        // Parses a reply-shaped JSON with Gson, so the stored user looks like one that came back
        // from the server.
        UserDataItem user = new Gson().fromJson("{\"response_code\":\"200\",\"user_details\":{\"user_id\":\"1001\","
                + "\"name\":\"Ravi\"},\"child_details\":[" + CHILD + "]}", UserDataItem.class);
        SharedPreferenceHelper.saveUserData(context, user);
        // get(0) is the CHILD entry, the only one in the list, and it is saved as the chosen
        // child.
        SharedPreferenceHelper.saveCurrentChildItem(context, user.getChildDetails().get(0));
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        ParentWithChild.await(done);
    }

    /** The row at a position, laid out as the list shows it. */
    static View row(RecyclerView list, int position) {
        // Scrolling binds the position, and measure plus layout at 1000 by 4000 pixels creates its
        // view holder; a RecyclerView that was never laid out finds no holder for any position.
        list.scrollToPosition(position);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Starts the activity the Intent names, with that Intent. */
    @SuppressWarnings("unchecked")
    static AppCompatActivity start(Intent intent) throws ClassNotFoundException {
        Class<? extends AppCompatActivity> type =
                (Class<? extends AppCompatActivity>) Class.forName(intent.getComponent().getClassName());
        // setup takes the activity through create, start and resume and makes it visible, so its
        // views exist when it returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static boolean isShown(Fragment fragment, String simpleName) {
        // A null fragment counts as not shown; otherwise only the simple class name is compared.
        return fragment != null && fragment.getClass().getSimpleName().equals(simpleName);
    }
}
