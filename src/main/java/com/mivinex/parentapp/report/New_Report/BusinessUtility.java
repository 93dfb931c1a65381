/*
 * Counts a subject's active chapters and how many of them have any progress_report row, then
 * reports the studied share as a percentage to a listener. getSubjectProgress picks one of two
 * paths by inBackground. In one, the count runs in GetLocalData's processBackgroundTask and is
 * reported from onProcessComplete. In the other, the count runs and is reported directly on the
 * caller's thread. A two-slot array carries the figures between counting and reporting.
 */
package com.mivinex.parentapp.report.New_Report;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.mivinex.parentapp.report.New_Report.Database.CommentsDataSource;
import com.mivinex.parentapp.report.New_Report.Database.GetLocalData;
import com.mivinex.parentapp.report.New_Report.Model.SubjectInfo;

/**
 * Works out a subject's progress from the local database: the share of its chapters that have
 * progress_report rows. Runs through GetLocalData when asked to, and hands the result to the
 * listener on the UI thread.
 */
public class BusinessUtility {
    private String TAG = "BusinessUtility--";
    private OnBusinessResultListener listener;
    /**
     * Fixed per instance. It selects the path every getSubjectProgress call takes.
     */
    private boolean inBackground;
    private FragmentActivity activity;

    public interface OnBusinessResultListener {
        void onBusinessResult(double progress, double languageProficiencylevel, double marks, double avgScore, int subjectPos, double toalChapter);

        void onBussinessAccuracyResult(String response, String task);
    }

    public BusinessUtility(OnBusinessResultListener listener, boolean inBackground, FragmentActivity activity) {
        this.listener = listener;
        this.inBackground = inBackground;
        this.activity = activity;
    }

    /**
     * The licence id is only logged; the licence checks live in LicenseDbManager and
     * PreferenceServices.
     */
    public void getSubjectProgress(final SubjectInfo subjectInfo, final int subjectPos, String licenceId) {
        Log.d(TAG, "subject " + subjectPos + " licence " + licenceId);
        // A null subject ends the call with no callback at all.
        if (subjectInfo == null) {
            return;
        }
        // final, so both anonymous callbacks can share it. readProgress writes it and the
        // completion callback reads it.
        final double[] result = new double[2];
        if (inBackground) {
            new GetLocalData(activity, new GetLocalData.OnLocalLoadListener() {
                @Override
                public void processBackgroundTask(String jobType) {
                    readProgress(subjectInfo.getRackId(), result);
                }

                @Override
                public void onProcessComplete(String jobType) {
                    // Only progress and chapter count are filled. Language proficiency, marks and
                    // average score are always passed as 0.
                    listener.onBusinessResult(result[0], 0, 0, 0, subjectPos, result[1]);
                }
            }, "", "");
        } else {
            readProgress(subjectInfo.getRackId(), result);
            listener.onBusinessResult(result[0], 0, 0, 0, subjectPos, result[1]);
        }
    }

    /** result[0]: percent of chapters studied, result[1]: number of chapters. */
    private void readProgress(String subjectRackId, double[] result) {
        // The instance is not kept. The queries below use CommentsDataSource's static handles.
        new CommentsDataSource(activity);
        SQLiteDatabase database = CommentsDataSource.database;
        // progress_report is read from the same handle CommentsDataSource uses for it.
        SQLiteDatabase progressDatabase = 1 == Utility.Osname() ? CommentsDataSource.ldatabase : CommentsDataSource.database;
        int totalChapter = 0;
        int studiedChapter = 0;
        Cursor cursor = null;
        try {
            // Counts chapters whose rack_container_id is the subject's rack and whose
            // client_status and status are both 1.
            cursor = database.rawQuery("select rack_id from resource_rack where rack_container_id=?"
                    + " and client_status=1 and status=1", new String[]{subjectRackId});
            while (cursor.moveToNext()) {
                totalChapter++;
                // One count query per chapter. The cursor is closed in finally, even when reading
                // it throws.
                Cursor progressCount = progressDatabase.rawQuery("select count(*) from progress_report where board_container_id=?",
                        new String[]{cursor.getString(0)});
                try {
                    if (progressCount.moveToFirst() && progressCount.getInt(0) > 0) {
                        studiedChapter++;
                    }
                } finally {
                    progressCount.close();
                }
            }
        } catch (Exception e) {
            // On failure the counts reached so far are kept, so the result covers only the
            // chapters read.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // For example, 3 studied of 8 chapters gives 37.5. A subject with no chapters gives 0
        // rather than dividing by zero.
        result[0] = totalChapter == 0 ? 0 : studiedChapter * 100.0 / totalChapter;
        result[1] = totalChapter;
    }
}
