/*
 * Callback that receives the raw response string once a GET request finishes.
 */
package com.mivinex.parentapp.CreateTest.Task;

public interface GetDataFromGetAPIListener {
    void onPostExecute(String result);

}
