/*
 * Runs a caller-supplied job off the UI thread while a modal progress dialog shows the given
 * message, then reports completion on the UI thread. The constructor starts the task itself, so
 * creating an instance is enough; processBackgroundTask runs on the worker thread, then
 * onProcessComplete runs on the UI thread, each given the jobType tag so that one listener can
 * tell its jobs apart.
 */
package com.mivinex.parentapp.report.New_Report.Database;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

public class GetLocalData extends AsyncTask<Void, Void, Void> {
    private Context context;
    private ProgressDialog progressDialog;
    private OnLocalLoadListener listener;
    private String message;
    private String jobType;

    public interface OnLocalLoadListener {
        void processBackgroundTask(String jobType);

        void onProcessComplete(String jobType);
    }

    public GetLocalData(Context context, OnLocalLoadListener listener, String message, String jobType) {
        this.context = context;
        this.listener = listener;
        this.message = message;
        this.jobType = jobType;
        // Starting here means each instance runs once; executing it again throws
        // IllegalStateException.
        this.execute();
    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = ProgressDialog.show(context, "", message);
    }


    @Override
    protected Void doInBackground(Void... params) {
        try {
            if (listener != null) {
                listener.processBackgroundTask(jobType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        if (listener != null) {
            listener.onProcessComplete(jobType);
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
