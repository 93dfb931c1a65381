/*
 * Displays a calendar web page for the currently selected child in a WebView with JavaScript on.
 * The child's lead id from SharedPreferenceHelper is UTF-8 encoded, then Base64 encoded, and
 * appended to a fixed path under PPUConstants.SMA_BASE_URL. A custom progress dialog is created
 * before loading and hidden when the page finishes or a load error is reported.
 */
package com.mivinex.parentapp.modules.achieveDashboard.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.utility.Util;

import java.io.UnsupportedEncodingException;

public class AchieveDashboardCalendarActivity extends AppCompatActivity {

    WebView myWebView;
    private Dialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_achieve_dashboard_calender);
        myWebView = (WebView) findViewById(R.id.webView);
        myWebView.getSettings().setJavaScriptEnabled(true);
        progressDialog = Util.CustomIndoProgress(this);
        // The client keeps every link navigation inside this WebView by loading the URL itself and
        // returning true, instead of handing it to another app.
        myWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // onPageFinished fires for each page loaded, including pages reached by links, so
                // the isShowing check skips hiding a dialog that is already closed.
                if (progressDialog.isShowing()) {
                    Util.hideProgressDialog(progressDialog);
                }
            }
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl){
                Util.hideProgressDialog(progressDialog);

            }
        });
        setUrlToWebView();
    }
    private void setUrlToWebView() {
        String activeChild_id = SharedPreferenceHelper.getCurrentChild(AchieveDashboardCalendarActivity.this).getLead_id();
        try {
            String text = activeChild_id;
            // getBytes with a charset name declares UnsupportedEncodingException, hence the catch;
            // every Java platform must support UTF-8, so it is not expected to fire.
            byte[] data = text.getBytes("UTF-8");
            String base64 = Base64.encodeToString(data, Base64.DEFAULT);
            Log.i("Base 64 ", base64);
            myWebView.loadUrl(PPUConstants.SMA_BASE_URL + "webview/calender/lead/" + base64);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
