package com.mivinex.parentapp.Connection_Connector;

import android.content.Context;

import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.utility.LogEm;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;

/**
 * Plain HTTP on HttpURLConnection. The calls block, so they run off the main thread. A reply is
 * returned as its body text (an error status returns the error body); a timeout returns
 * PPUConstants.CONNECTION_TIME_OUT; any other failure returns null.
 */
public class HttpConnector {

    private static final int TIME_OUT = 30000;

    private final String url;

    public HttpConnector(String url) {
        this.url = url;
    }

    /** GETs the URL; module and page name the calling screen in the log. */
    public String fetchData(Context context, String module, String page) {
        LogEm.d("HttpConnector", module + " / " + page + " GET " + url);
        return request(url, "GET", null);
    }

    /** GETs the URL, like fetchData (the start screen's location lookup uses it). */
    public String fetchData_Bookmarks(Context context, String module, String page) {
        return fetchData(context, module, page);
    }

    /** POSTs the JSON text to the URL. */
    public static String getPostResponce(String json, String url) {
        LogEm.d("HttpConnector", "POST " + url);
        return request(url, "POST", json);
    }

    private static String request(String address, String method, String json) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(TIME_OUT);
            connection.setReadTimeout(TIME_OUT);
            connection.setRequestProperty("Accept", "application/json");
            if (json != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                OutputStream out = connection.getOutputStream();
                out.write(json.getBytes("UTF-8"));
                out.close();
            }
            int code = connection.getResponseCode();
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            return in == null ? "" : read(in);
        } catch (SocketTimeoutException e) {
            LogEm.e("HttpConnector", "Time out: " + address);
            return PPUConstants.CONNECTION_TIME_OUT;
        } catch (IOException e) {
            LogEm.e("HttpConnector", method + " " + address + " failed: " + e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        StringBuilder body = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            body.append(line).append('\n');
        }
        reader.close();
        return body.toString().trim();
    }
}
