/*
 * Runs one HTTP GET on a background thread and passes the response string to a listener on the
 * main thread. Each constructor stores its arguments and starts an AsyncTask at once, so creating
 * the object sends the request. The object must therefore be created on the main thread. A
 * progress dialog is shown before the call and hidden afterwards unless the caller passes false.
 */
package com.mivinex.parentapp.CreateTest.Task;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;

import com.mivinex.parentapp.Connection_Connector.HttpConnector;
import com.mivinex.parentapp.utility.Util;

public class GetDataFromGetAPI {
    private Context context;
    private String url;
    private Dialog progress;
    private GetDataFromGetAPIListener getDataFromGetAPIListener;
    private boolean isshow;


    public GetDataFromGetAPI(Context context, String url, GetDataFromGetAPIListener getDataFromGetAPIListener) {
        this.context = context;
        this.url = url;
        this.getDataFromGetAPIListener = getDataFromGetAPIListener;
        isshow = true;
        new JSONObjectPostAPI().execute();
    }

    public GetDataFromGetAPI(Context context, String url, GetDataFromGetAPIListener getDataFromGetAPIListener, Boolean show) {
        this.context = context;
        this.url = url;
        this.getDataFromGetAPIListener = getDataFromGetAPIListener;
        // A null show throws NullPointerException when it is unboxed.
        isshow = show;
        new JSONObjectPostAPI().execute();
    }


    private class JSONObjectPostAPI extends AsyncTask<Void, Void, String> {
        String response;

        JSONObjectPostAPI() {
        }

        protected void onPreExecute() {
            if (isshow) {
                progress = Util.CustomIndoProgress(context);
            }
            super.onPreExecute();
        }

        /**
         * Runs on the worker thread; the URL is trimmed of surrounding whitespace first.
         */
        protected String doInBackground(Void... params) {
            response = new HttpConnector(url.trim()).fetchData(
                    context, "Get", "Dashboard");
            return response;
        }

        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (isshow) {
                Util.hideProgressDialog(progress);
            }
            // The listener gets whatever fetchData returned, with no check on it.
            getDataFromGetAPIListener.onPostExecute(result);
        }
    }
}
