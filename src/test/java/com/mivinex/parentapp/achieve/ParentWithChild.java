package com.mivinex.parentapp.achieve;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.models.UserDataItem;

import java.util.function.BooleanSupplier;

/** The signed-in parent and chosen child the screens read, stored as the app stores them. */
public final class ParentWithChild {

    public static final String USER = "{\"response_code\":200,\"user_details\":{\"user_id\":\"501\","
            + "\"firstName\":\"Asha\",\"email\":\"asha@example.org\",\"mobile\":\"9800000001\",\"city\":\"Pune\","
            + "\"user_city_id\":\"7\",\"address\":\"12 Hill Road\"},\"child_details\":[%s]}";
    public static final String CHILD = "{\"child_user_id\":\"2001\",\"child_name\":\"Ravi\",\"class_id\":\"33\","
            + "\"board_id\":\"180\",\"class\":\"VII\",\"lead_id\":\"%s\"}";

    private ParentWithChild() {
    }

    /** Signs the parent in with one child (lead id leadId, may be "") and makes it the current child. */
    public static void signIn(Context context, String leadId) {
        String child = String.format(CHILD, leadId);
        UserDataItem user = new Gson().fromJson(String.format(USER, child), UserDataItem.class);
        SharedPreferenceHelper.saveUserData(context, user);
        SharedPreferenceHelper.saveCurrentChildItem(context, user.getChildDetails().get(0));
    }

    /** Runs the main looper until done holds (replies from OkHttp and AsyncTasks arrive there). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row view at a position of a list, laid out the way the screen would draw it. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
