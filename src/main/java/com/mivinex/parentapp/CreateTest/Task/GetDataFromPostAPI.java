/*
 * Sends one HTTP POST on a background thread and hands the response string to a listener on the
 * main thread. Creating the object starts the AsyncTask at once, so it must be created on the main
 * thread, with a listener that can already build the body. A progress dialog wraps the call unless
 * the caller passes false for show.
 */
package com.mivinex.parentapp.CreateTest.Task;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;

import com.mivinex.parentapp.Connection_Connector.HttpConnector;
import com.mivinex.parentapp.utility.Util;

public class GetDataFromPostAPI {
    private Context context;
    private String url;
    private Dialog progress;
    private GetDataFromPostAPIListener getDataFromPostAPIListener;
    private boolean isshow;


    public GetDataFromPostAPI(Context context, String url, GetDataFromPostAPIListener getDataFromPostAPIListener) {
        this.context = context;
        this.url = url;
        this.getDataFromPostAPIListener = getDataFromPostAPIListener;
        isshow = true;
        new JSONObjectPostAPI().execute();
    }

    public GetDataFromPostAPI(Context context, String url, GetDataFromPostAPIListener getDataFromPostAPIListener, Boolean show) {
        this.context = context;
        this.url = url;
        this.getDataFromPostAPIListener = getDataFromPostAPIListener;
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

        protected String doInBackground(Void... params) {
            // The body is requested from the listener here, on the worker thread. So
            // returnJSONStringToPost runs off the main thread at send time, not at construction.
            response = HttpConnector.getPostResponce(getDataFromPostAPIListener.returnJSONStringToPost(), url);
            return response;
        }

        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (isshow) {
                Util.hideProgressDialog(progress);
            }
            getDataFromPostAPIListener.onPostExecute(result);
        }
    }
}
