package com.mivinex.parentapp;

import android.content.Context;

import com.mivinex.parentapp.Connection_Connector.HttpConnector;

import org.json.JSONObject;

/**
 * Posts one JSON object to a URL and returns the reply body (see HttpConnector). It blocks, so it
 * runs off the main thread.
 */
public class HttpConnectorSendJsonDataLatest {

    private final String url;

    public HttpConnectorSendJsonDataLatest(String url) {
        this.url = url;
    }

    public String postData(JSONObject jsonObject, Context context) {
        return HttpConnector.getPostResponce(jsonObject.toString(), url);
    }
}
