package com.mivinex.parentapp.modules.mvp.model;

import android.content.Context;

import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.api.ApiClient;
import com.mivinex.parentapp.api.ApiInterface;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.models.ChildDetail;
import com.mivinex.parentapp.modules.mvp.core.SharedPreferenceManager;
import com.mivinex.parentapp.modules.mvp.data.network.responses.DetailedReportByPaperId;
import com.mivinex.parentapp.utility.LogEm;
import com.mivinex.parentapp.utility.WebUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the detailed report of one school test paper (the test id stored by
 * SchoolReportsActivity) for the current child, and hands it to the callback under request code
 * 1002.
 */
public class SchoolReportsModel {

    public static final int REQUEST_DETAILED_REPORT = 1002;

    private final ModelCallback modelCallback;
    private final Context context;

    public SchoolReportsModel(ModelCallback modelCallback, Context context) {
        this.modelCallback = modelCallback;
        this.context = context;
    }

    /**
     * comingFrom names the screen that opened the report; the request is the same for each.
     */
    public void callSchoolReportsAPI(String comingFrom) {
        LogEm.e("EM", ":::::::::School report for::::::::" + comingFrom);
        int boardId, classId, userId, paperId;
        try {
            ChildDetail childDetail = SharedPreferenceHelper.getCurrentChild(context);
            boardId = Integer.parseInt(childDetail.getBoardId());
            classId = Integer.parseInt(childDetail.getClassId());
            userId = Integer.parseInt(childDetail.getChildUserId());
            paperId = Integer.parseInt(SharedPreferenceManager.getTestIdFromPreferences().getString("KEY_SCHOOL_TESTS_ID ", ""));
        } catch (Exception e) {
            // No current child, or an id that is not a number: the report can't be asked for.
            modelCallback.onError(null, REQUEST_DETAILED_REPORT);
            return;
        }
        String reportType = "get_school_test_detailed_report";
        String apiKey = "YOUR_API_KEY";
        // checksum source: the request parameters joined by ':' followed by the salt
        String checkSum = boardId + ":" + classId + ":1:" + userId + ":" + paperId + ":" + reportType + ":" + apiKey + ":" + PPUConstants.SALT;

        modelCallback.onStart();
        Call<DetailedReportByPaperId> call = ApiClient.getClient().create(ApiInterface.class)
                .getSchoolReportsByPaperId(boardId, classId, "1", userId, paperId, reportType, apiKey, WebUtils.getMD5EncryptedString(checkSum));
        call.enqueue(new Callback<DetailedReportByPaperId>() {
            @Override
            public void onResponse(Call<DetailedReportByPaperId> call, Response<DetailedReportByPaperId> response) {
                if (response.isSuccessful() && response.body() != null) {
                    modelCallback.onSuccess(response.body(), REQUEST_DETAILED_REPORT);
                } else {
                    modelCallback.onError(response.errorBody(), REQUEST_DETAILED_REPORT);
                }
            }

            @Override
            public void onFailure(Call<DetailedReportByPaperId> call, Throwable t) {
                modelCallback.onError(t, REQUEST_DETAILED_REPORT);
            }
        });
    }
}
