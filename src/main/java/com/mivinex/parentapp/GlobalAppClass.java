package com.mivinex.parentapp;

import android.app.Application;
import android.util.Log;

import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.api.ApiClient;
import com.mivinex.parentapp.api.ApiInterface;
import com.mivinex.parentapp.api.OverallProgres;
import com.mivinex.parentapp.models.HomeWorkSheetAnalysis;
import com.mivinex.parentapp.models.WeeklyAnalysis;
import com.mivinex.parentapp.modules.mvp.bean.StudentObjSessionBean;
import com.mivinex.parentapp.modules.weeklyReport.model.Topic;
import com.mivinex.parentapp.modules.weeklyReport.model.WeeklySmaReport;
import com.mivinex.parentapp.report.New_Report.Interface.ClassModel;
import com.mivinex.parentapp.report.New_Report.StudentSessionBean;

import retrofit2.Callback;

/**
 * The application: its instance is the app-wide Context, and it holds the session state that the
 * report screens share (the selected student, board and class) and the API manager of the weekly
 * reports.
 */
public class GlobalAppClass extends Application {

    public static final String TAG = "ParentApp";

    private static GlobalAppClass instance;

    public static ApiManager apiManager = new ApiManager();
    public static StudentObjSessionBean studentObjSessionBean = new StudentObjSessionBean();
    public static StudentSessionBean studentSessionBean = new StudentSessionBean();
    public ClassModel objBoardClassBean;

    /** The socket server the location lookup named; see initSocketInstance. */
    private String socketServerName = "";

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static GlobalAppClass getInstance() {
        return instance;
    }

    /** Logs a screen (an analytics event name) as viewed. */
    public void trackScreenView(String screenName) {
        Log.d(TAG, "Screen viewed: " + screenName);
    }

    /** Takes the socket server address stored by the location lookup (LOCATION_SOCKET_IP). */
    public void initSocketInstance() {
        socketServerName = getSharedPreferences(PPUConstants.LOCATION_PREFEREANCES, MODE_PRIVATE)
                .getString(PPUConstants.LOCATION_SOCKET_IP, "");
        Log.d(TAG, "Socket server: " + socketServerName);
    }

    /**
     * The weekly report calls: each posts its body to the weekly report endpoint through ApiClient
     * and hands the reply to the callback on the main thread.
     */
    public static class ApiManager {

        public void getReportChapterWise(OverallProgres overallProgres, Callback<WeeklyAnalysis> callback) {
            ApiClient.getClient().create(ApiInterface.class).getAnalysis(overallProgres).enqueue(callback);
        }

        public void getReportChapterWiseHwWs(OverallProgres overallProgres, Callback<HomeWorkSheetAnalysis> callback) {
            ApiClient.getClient().create(ApiInterface.class).getAnalysisHwWs(overallProgres).enqueue(callback);
        }

        public void getReportWeeklySMA(WeeklySmaReport weeklySmaReport, Callback<Topic> callback) {
            ApiClient.getClient().create(ApiInterface.class).getWeeklySMA(weeklySmaReport).enqueue(callback);
        }
    }
}
