/*
 * Holds a weekly test listing for one user: a status string, a message and three lists of
 * W_Test_Detail, for live, previous and next tests. Each string starts empty and each list starts
 * as an empty ArrayList.
 */
package com.mivinex.parentapp.weekly_test;

import java.util.ArrayList;

public class Model_W_TestList {

    String user_id = "";
    String test_status = "";
    String test_message = "";
    /**
     * Getters hand back these lists themselves and setters replace them outright. A null passed to
     * a setter is what the matching getter later returns.
     */
    ArrayList<W_Test_Detail> liveTestDetails = new ArrayList<>();
    ArrayList<W_Test_Detail> previousTestDetails = new ArrayList<>();
    ArrayList<W_Test_Detail> nextTestDetails = new ArrayList<>();


    public ArrayList<W_Test_Detail> getLiveTestDetails() {
        return liveTestDetails;
    }

    public void setLiveTestDetails(ArrayList<W_Test_Detail> liveTestDetails) {
        this.liveTestDetails = liveTestDetails;
    }

    public ArrayList<W_Test_Detail> getPreviousTestDetails() {
        return previousTestDetails;
    }

    public void setPreviousTestDetails(ArrayList<W_Test_Detail> previousTestDetails) {
        this.previousTestDetails = previousTestDetails;
    }

    public ArrayList<W_Test_Detail> getNextTestDetails() {
        return nextTestDetails;
    }

    public void setNextTestDetails(ArrayList<W_Test_Detail> nextTestDetails) {
        this.nextTestDetails = nextTestDetails;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getTest_status() {
        return test_status;
    }

    public void setTest_status(String test_status) {
        this.test_status = test_status;
    }

    public String getTest_message() {
        return test_message;
    }

    public void setTest_message(String test_message) {
        this.test_message = test_message;
    }


}
