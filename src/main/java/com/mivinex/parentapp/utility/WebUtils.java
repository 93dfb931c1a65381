package com.mivinex.parentapp.utility;

import android.app.Activity;
import android.content.Context;

import com.mivinex.parentapp.Connection_Connector.HttpConnector;
import com.mivinex.parentapp.Constants.Constants;

import org.json.JSONObject;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Web helpers: the request checksums (MD5), the JSON posts of the report screens, the tablet page
 * of an answered question, and small conversions.
 */
public class WebUtils {

    /** The MD5 of the text as 32 lower-case hex digits: the checksum the server recomputes. */
    public static String getMD5EncryptedString(String text) {
        return md5(text);
    }

    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xFF));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            LogEm.e("WebUtils", "MD5 failed: " + e);
            return "";
        }
    }

    /** Posts the JSON to the URL and returns the reply body (see HttpConnector). Blocks. */
    public static String getPostResponce_dup(Activity activity, JSONObject jsonObject, String url) {
        return HttpConnector.getPostResponce(jsonObject.toString(), url);
    }

    /**
     * Posts the JSON to the URL and returns the reply body (see HttpConnector). Blocks. module and
     * page name the calling screen in the log and may be null.
     */
    public static String getPostResponse(Context context, JSONObject jsonObject, String url, String module, String page) {
        LogEm.d("WebUtils", module + " / " + page + " POST " + url);
        return HttpConnector.getPostResponce(jsonObject.toString(), url);
    }

    public static double fromHoursToMinutes(double hours) {
        return hours * 60;
    }

    /** "yyyy-MM-dd HH:mm:ss" to its time of day, "hh:mm a"; unparsable input is returned as it is. */
    public static String timeAmPm(String dateTime) {
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(dateTime);
            return new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(date);
        } catch (Exception e) {
            return dateTime;
        }
    }

    /**
     * The tablet page of one answered question: number, question, a mark for the status ("right",
     * "wrong", else skipped), the two answers and the explanation. Texts go in as they are (HTML
     * and TeX, rendered by MathJax from the app's assets). timeTaken, when not empty, is shown
     * beside the number.
     */
    public static String getHtmlDataTab(int questionNo, String question, String yourAnswer, String correctAnswer,
                                        String status, String explanation, String timeTaken) {
        String mark = "skipMark";
        if ("right".equalsIgnoreCase(status)) {
            mark = "rightMark";
        } else if ("wrong".equalsIgnoreCase(status)) {
            mark = "wrongMark";
        }
        String time = timeTaken == null || timeTaken.isEmpty() ? "" : "<span class=\"spenTime\">" + timeTaken + "</span>";
        return "<!doctype html>\n<html>\n<head>\n<meta charset=utf-8>\n"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n"
                + "<style>\n"
                + ".questionReview{padding:20px;font-family:arial;font-size:18px;}\n"
                + ".questionNo{margin-bottom:10px;color:#0964ba;font-weight:700;font-size:22px;}\n"
                + ".spenTime{float:right;font-size:18px;color:#ef8a57;font-weight:normal;}\n"
                + ".explainDiv{border-top:1px solid #ddd;padding-top:14px;margin-top:14px;}\n"
                + ".halfCol{width:49%;display:inline-block;vertical-align:top;}\n"
                + ".rightMark,.wrongMark,.skipMark{width:30px;height:30px;border-radius:50%;display:inline-block;float:right;color:#fff;text-align:center;line-height:30px;}\n"
                + ".rightMark{background:#38dba3;}.rightMark:after{content:'\\2713';}\n"
                + ".wrongMark{background:#ea3b3b;}.wrongMark:after{content:'X';}\n"
                + ".skipMark{background:#969696;}.skipMark:after{content:'-';}\n"
                + "</style>\n"
                + "<script type=\"text/x-mathjax-config\">MathJax.Hub.Config({messageStyle:'none',"
                + "tex2jax:{inlineMath:[['$','$']],displayMath:[['$$','$$']],processEscapes:true}});</script>\n"
                + "<script type=\"text/javascript\" async src=\"file:///android_asset/MathJax/MathJax.js?config=TeX-AMS-MML_HTMLorMML\"></script>\n"
                + "</head>\n<body>\n<div class=\"questionReview\">\n"
                + "<div class=\"questionNo\">" + Constants.questionTxt + " " + questionNo + time + "</div>\n"
                + "<div class=\"testQuestion\">" + question + "</div><span class=\"" + mark + "\"></span>\n"
                + "<div class=\"explainDiv\">\n"
                + "<div class=\"halfCol\">" + Constants.your_answer + " : <b>" + yourAnswer + "</b></div>\n"
                + "<div class=\"halfCol\">" + Constants.correct_answer + " : <b>" + correctAnswer + "</b></div>\n"
                + "</div>\n"
                + "<div class=\"explainDiv\">" + Constants.explanation + " : <p>" + explanation + "</p></div>\n"
                + "</div>\n</body>\n</html>";
    }
}
