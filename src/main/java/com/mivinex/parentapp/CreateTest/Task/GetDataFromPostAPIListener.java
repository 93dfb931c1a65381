/*
 * Supplies a POST request's JSON body and receives its response string.
 */
package com.mivinex.parentapp.CreateTest.Task;

public interface GetDataFromPostAPIListener {
    String returnJSONStringToPost();
    void onPostExecute(String result);

}
