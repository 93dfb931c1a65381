/*
 * Fetches the chapter report for ChapterWiseAnalysisActivity through Retrofit and either hands the
 * body back to loadData or shows an error toast and closes the activity. A progress dialog stays
 * up from the start of the request until a callback arrives.
 */
package com.mivinex.parentapp.activity;

import android.app.Dialog;
import android.util.Log;
import android.widget.Toast;

import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.api.ApiClient;
import com.mivinex.parentapp.api.ApiInterface;
import com.mivinex.parentapp.models.ChapterWiseModel;
import com.mivinex.parentapp.utility.Util;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChapterWiseParsenter {
    private Dialog progressDialog;
    private ChapterWiseAnalysisActivity activity;

    public ChapterWiseParsenter(ChapterWiseAnalysisActivity activity) {
        this.activity = activity;
    }

    /**
     * The view contract: receives the parsed report.
     */
    public interface MvpView {
        void loadData(ChapterWiseModel chapterWiseModel);

    }

    /**
     * Sends the request with JSON content headers and the given ids, method name, app key,
     * checksum and test id, in the order the API interface declares them.
     */
    public void loadChapterWiseDtaFromApi(String board_id, String class_id, int is_new_app,
                                   String user_id, String methodNmae, String subjectId,
                                   String chapter_id, String appKey, String checkSum, String test_id) {
        Call<ChapterWiseModel> call = ApiClient.getClient().create(ApiInterface.class).getChapterWiseReport("application/json",
                "application/json", board_id, class_id, is_new_app, user_id, methodNmae, subjectId, chapter_id, appKey, checkSum, test_id);
        // Shown after the call is built but before it is queued; both callbacks hide it before
        // doing anything else.
        progressDialog = Util.CustomIndoProgress(activity);

        // Runs asynchronously, and Retrofit on Android delivers callbacks on the main thread, so
        // the activity's views can be updated directly.
        call.enqueue(new Callback<ChapterWiseModel>() {
            @Override
            public void onResponse(Call<ChapterWiseModel> call, Response<ChapterWiseModel> response) {
                Util.hideProgressDialog(progressDialog);
                // Any response with a body goes to loadData; a missing body ends the screen.
                if (response.body() != null) {
                    Log.e("response", "" + response);
                    activity.loadData(response.body());
                } else {
                    Toast.makeText(activity, PPUConstants.SOMETHING_WENT_WRONG_MESSAGE, Toast.LENGTH_SHORT).show();
                    activity.finish();
                }
            }

            // Network or parsing failures also show the generic message and close the activity.
            @Override
            public void onFailure(Call<ChapterWiseModel> call, Throwable t) {
                Util.hideProgressDialog(progressDialog);
                Log.e("error", "" + t.getMessage());
                Toast.makeText(activity, PPUConstants.SOMETHING_WENT_WRONG_MESSAGE, Toast.LENGTH_SHORT).show();
                activity.finish();
            }
        });

    }
}
