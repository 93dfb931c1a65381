/*
 * Requests two school report datasets for the current child, a weekly dashboard and a paged
 * live-session report, and returns them through a GtsSahReportsApiListener. Each method picks
 * school and section IDs from PPUConstants: gts_sah 1 or 2 selects one of two stored sets of
 * values. Each builds a colon-joined, upper-cased string that WebUtils.getMD5EncryptedString turns
 * into the checksum, wraps everything in a request object and enqueues a Retrofit call. Callers
 * pass a base URL, and every callback writes it into the static ApiClient.BASE_URL. That shared
 * static is the only state these calls touch beyond their own arguments.
 */
package com.mivinex.parentapp.managers;

import android.content.Context;

import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.api.ApiClient;
import com.mivinex.parentapp.api.ApiInterface;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.models.ChildDetail;
import com.mivinex.parentapp.models.GTS_SAH_Reports.GTSAndSAHDashBoardRequest;
import com.mivinex.parentapp.models.GTS_SAH_Reports.GtsSahReportResponse;
import com.mivinex.parentapp.models.GTS_SAH_Reports.LiveSessionReportRequest;
import com.mivinex.parentapp.models.GTS_SAH_Reports.LiveSessionReportResponse;
import com.mivinex.parentapp.report.New_Report.Database.StringHandler;
import com.mivinex.parentapp.utility.LogEm;
import com.mivinex.parentapp.utility.WebUtils;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class  GtsSahReportsApiManager {

    /**
     * Returns the shared instance, creating it on the first call; later calls return the cached
     * object without taking the lock.
     */
    public static GtsSahReportsApiManager getInstance() {
        if (instance != null)
            return instance;
        else {
            synchronized (GtsSahReportsApiManager.class)
            {
                instance = new GtsSahReportsApiManager();
                return instance;
            }
        }
    }

    private static GtsSahReportsApiManager instance;

    private GtsSahReportsApiManager() {
    }

    /**
     * Builds and sends the weekly dashboard request, and requires a stored current child, since
     * its fields are read directly. It returns early if gts_sah is neither 1 nor 2, or if any of
     * the three school, section and section-name values for the chosen mode is empty. In that case
     * nothing is sent, the listener is never called and ApiClient.BASE_URL is not written.
     */
    public void hitWeeklySchoolReportDashboardApi(Context context, String PRIVIOUS_DOME_NAME, final GtsSahReportsApiListener gtsSahReportsApiListener) {
        // Example: student 101, board 3 and class 5 give
        // 101:2:3:5:weekly_school_report_dashboard:<dashboard salt>:YOUR_SALT_SUFFIX before
        // upper-casing. The literal 2 matches the student type set on the request below.
        String CHECKSUM = SharedPreferenceHelper.getCurrentChild(context).getChildUserId()
                + ":" + "2" + ":" + SharedPreferenceHelper.getCurrentChild(context).getBoardId()
                + ":" + SharedPreferenceHelper.getCurrentChild(context).getClassId()
                + ":" + "weekly_school_report_dashboard" + ":" + PPUConstants.SALT_EMSCC_DASHBOARD + ":" + "YOUR_SALT_SUFFIX";

        // Upper-casing happens before hashing, so it is part of the digest; changing it, or the
        // field order above, produces a different checksum.
        CHECKSUM = CHECKSUM.toUpperCase();
        CHECKSUM = WebUtils.getMD5EncryptedString(CHECKSUM);
        final GTSAndSAHDashBoardRequest weeklySchoolReportRequest = new GTSAndSAHDashBoardRequest();
        weeklySchoolReportRequest.setAction("weekly_school_report_dashboard");
        weeklySchoolReportRequest.setBoardId(SharedPreferenceHelper.getCurrentChild(context).getBoardId());
        weeklySchoolReportRequest.setChecksum(CHECKSUM);
        weeklySchoolReportRequest.setClassId(SharedPreferenceHelper.getCurrentChild(context).getClassId());
        // Mode 1 reads School_id, Section_id and Student_section. All three must contain data, and
        // the two IDs must parse as integers or parseInt throws NumberFormatException.
        if (PPUConstants.gts_sah == 1) {
            if (StringHandler.doesStringContainData(PPUConstants.School_id)
                    && StringHandler.doesStringContainData(PPUConstants.Section_id)
                    && StringHandler.doesStringContainData(PPUConstants.Student_section)) {

                weeklySchoolReportRequest.setSchoolId(Integer.parseInt(PPUConstants.School_id));
                weeklySchoolReportRequest.setSectionId(Integer.parseInt(PPUConstants.Section_id));
                weeklySchoolReportRequest.setSectionName(PPUConstants.Student_section);
            } else {
                return;
            }
        }else
            if (PPUConstants.gts_sah == 2) {

                if (StringHandler.doesStringContainData(PPUConstants.school_at_home_school_id)
                        && StringHandler.doesStringContainData(PPUConstants.school_at_home_section_id)
                        && StringHandler.doesStringContainData(PPUConstants.school_at_home_section_name)) {

                    weeklySchoolReportRequest.setSchoolId(Integer.parseInt(PPUConstants.school_at_home_school_id));
                    weeklySchoolReportRequest.setSectionId(Integer.parseInt(PPUConstants.school_at_home_section_id));
                    weeklySchoolReportRequest.setSectionName(PPUConstants.school_at_home_section_name);
                } else {
                    return;
                }
            }else {
                return;
            }
        // Student type 2 and the Asia/Kolkata timezone are fixed for every request.
        weeklySchoolReportRequest.setStudentType("2");
        weeklySchoolReportRequest.setTimezone("Asia/Kolkata");
        weeklySchoolReportRequest.setUserId(SharedPreferenceHelper.getCurrentChild(context).getChildUserId());

        // Logs the request as serialized JSON before it is sent.
        LogEm.d( "weekly_school_report_dashboard json request: ", new Gson().toJson(weeklySchoolReportRequest));

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<GtsSahReportResponse> call = apiInterface.getDashboardDataForGTSAndSAH("application/json", "application/json",weeklySchoolReportRequest);
        call.enqueue(new Callback<GtsSahReportResponse>() {
            @Override
            public void onResponse(Call<GtsSahReportResponse> call, Response<GtsSahReportResponse> response) {
                // The base URL is written before the response is examined, so it is reset even if
                // the listener throws.
                ApiClient.BASE_URL = PRIVIOUS_DOME_NAME;
                new Gson().toJson(response.body());
                if (response.isSuccessful() && response.body() != null) {
                    gtsSahReportsApiListener.handleWeeklySchoolReportApiResponse(response.body());
                } else {
                    gtsSahReportsApiListener.handleWeeklySchoolReportApiResponse(null);
                }
            }

            @Override
            public void onFailure(Call<GtsSahReportResponse> call, Throwable t) {

                t.printStackTrace();
                gtsSahReportsApiListener.handleWeeklySchoolReportApiResponse(null);
                // Here the listener runs before the base URL is restored, so code inside the
                // listener still sees the earlier value of ApiClient.BASE_URL.
                ApiClient.BASE_URL = PRIVIOUS_DOME_NAME;
            }
        });
    }

    /**
     * Requests one page of live-session reports, passing startIndex and currentLimit straight into
     * the request. Unlike the weekly dashboard, missing school data does not stop the call. School
     * and section IDs fall back to 0, and a missing current child leaves the student, board and
     * class strings empty, yet the request is still sent.
     */
    public void hitLiveSessionReportApi(Context context, String PRIVIOUS_DOME_NAME, final int startIndex, int currentLimit, final GtsSahReportsApiListener gtsSahReportsApiListener) {

        int school_id, section_id;
        String studentId = "";
        String board_id = "";
        String classId = "";
        ChildDetail ccd = SharedPreferenceHelper.getCurrentChild(context);
        if (ccd != null) {
            studentId = ccd.getChildUserId();
            board_id = ccd.getBoardId();
            classId = ccd.getClassId();
        }
        if (PPUConstants.gts_sah == 1) {
            if (StringHandler.doesStringContainData(PPUConstants.School_id)
                    && StringHandler.doesStringContainData(PPUConstants.Section_id)
                    && StringHandler.doesStringContainData(PPUConstants.Student_section)) {

                school_id = Integer.parseInt(PPUConstants.School_id);
                section_id = Integer.parseInt(PPUConstants.Section_id);
            } else {
                school_id = 0;
                section_id = 0;
            }
        }
        else if (PPUConstants.gts_sah == 2) {
            if (StringHandler.doesStringContainData(PPUConstants.school_at_home_school_id)
                    && StringHandler.doesStringContainData(PPUConstants.school_at_home_section_id)
                    && StringHandler.doesStringContainData(PPUConstants.school_at_home_section_name)) {

                school_id = Integer.parseInt(PPUConstants.school_at_home_school_id);
                section_id = Integer.parseInt(PPUConstants.school_at_home_section_id);
            } else {
                school_id = 0;
                section_id = 0;
            }

        }else {
            school_id = 0;
            section_id = 0;
        }

        // Same checksum layout as the weekly dashboard but with the school_live_session_report
        // action. School, section and paging values are not part of it, so changing them never
        // changes the digest.
        String checksum = studentId
                + ":" + "2" + ":" + board_id
                + ":" + classId
                + ":" + "school_live_session_report"
                + ":" + PPUConstants.SALT_EMSCC_DASHBOARD
                + ":" + "YOUR_SALT_SUFFIX";

        checksum = checksum.toUpperCase();
        checksum = WebUtils.getMD5EncryptedString(checksum);

        // Arguments are positional, so their order must match the LiveSessionReportRequest
        // constructor.
        final LiveSessionReportRequest liveSessionReportRequest  = new LiveSessionReportRequest(
                studentId,
                "2",
                board_id,
                classId,
                "school_live_session_report",
                school_id,
                section_id,
                startIndex, currentLimit,
                "Asia/Kolkata",
                checksum
        );
        LogEm.d( "school_live_session_report" + " json request: ", new Gson().toJson(liveSessionReportRequest));

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<LiveSessionReportResponse> call = apiInterface.getLiveSessionReport(liveSessionReportRequest);
        call.enqueue(new Callback<LiveSessionReportResponse>() {
            @Override
            public void onResponse(Call<LiveSessionReportResponse> call, Response<LiveSessionReportResponse> response) {
                // Restored first, as in the weekly dashboard, before the listener sees the
                // response.
                ApiClient.BASE_URL = PRIVIOUS_DOME_NAME;
                if (response.isSuccessful() && response.body() != null) {
                    gtsSahReportsApiListener.handleLiveSessionReportApiResponse(response.body());
                } else {
                    gtsSahReportsApiListener.handleLiveSessionReportApiResponse(null);
                }
            }

            @Override
            public void onFailure(Call<LiveSessionReportResponse> call, Throwable t) {

                t.printStackTrace();
                gtsSahReportsApiListener.handleLiveSessionReportApiResponse(null);
                ApiClient.BASE_URL = PRIVIOUS_DOME_NAME;
            }
        });
    }

    /**
     * Each method receives the parsed body or null once per enqueued request. The weekly method is
     * never called when hitWeeklySchoolReportDashboardApi returns early.
     */
    public  interface GtsSahReportsApiListener{
        void handleWeeklySchoolReportApiResponse(GtsSahReportResponse gtsSahReportResponse);
        void handleLiveSessionReportApiResponse(LiveSessionReportResponse liveSessionReportResponse);
    }
}
