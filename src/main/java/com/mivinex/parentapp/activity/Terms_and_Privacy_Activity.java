/*
 * Shows a titled document from the "URL" and "TITLE" intent extras in a WebView that opens it
 * through an embedded online document viewer. onCreate configures the WebView, shows the progress
 * bar and loads the viewer page. The Callback client then strips the viewer's toolbar with
 * injected JavaScript and swaps the progress bar and placeholder text for the page. The back key
 * steps back through WebView history and closes the activity once none is left, and
 * AppWebViewClients is a separate client that routes mailto links to an email app and shows a
 * connection message on load errors.
 */
package com.mivinex.parentapp.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivinex.parentapp.R;
import com.mivinex.parentapp.utility.PreventScreenCapture;
import com.mivinex.parentapp.utility.Util;

public class Terms_and_Privacy_Activity extends Activity {

    TextView header_text;
    WebView myWebView;
    ProgressBar progressBar;
    TextView text,txt_title;
    RelativeLayout lay_web;
    ImageView img_back;

    //================================================================================
    // Method to Set Status Bar Color
    //================================================================================
    public static void setStatusBarGradiantColor(Activity activity) {

        // Same gradient status-bar setup as above, using the blue gradient drawable; older devices
        // keep their default window look.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            Drawable background = activity.getResources().getDrawable(R.drawable.blue_gradient_bg_new);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }
    }

    //================================================================================
    // Method on Create
    //================================================================================
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.term_and_privacy_layout);
        Util.setOrientation(this);
        new PreventScreenCapture(Terms_and_Privacy_Activity.this);
        text = findViewById(R.id.text);
        myWebView = findViewById(R.id.webview);
        lay_web=findViewById(R.id.lay_web);

        // Clears cached content so the document is fetched again rather than served from an
        // earlier load.
        myWebView.clearCache(true);
        myWebView.clearHistory();
        myWebView.getSettings().setBuiltInZoomControls(false);
        myWebView.getSettings().setJavaScriptEnabled(true);
        WebSettings settings2 = myWebView.getSettings();
        myWebView.setHorizontalScrollBarEnabled(false);
        myWebView.setWebChromeClient(new WebChromeClient());
        myWebView.setPadding(10, 5, 0, 5);
        settings2.setPluginState(WebSettings.PluginState.ON);
        settings2.setAllowFileAccess(true);
        myWebView.requestFocus();
        settings2.setSupportZoom(false);
        settings2.setBuiltInZoomControls(false);
        settings2.setDisplayZoomControls(false);
        settings2.setDomStorageEnabled(true);

        // Final local copy so the anonymous client below can call loadUrl on it.
        final WebView webView = myWebView;
        myWebView.getSettings().setJavaScriptEnabled(true);

        myWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                webView.loadUrl("javascript:(function() { " +
                        "document.querySelector('[role=\"toolbar\"]').remove();})()");
            }
        });

        // Precondition: the starting intent must carry extras, because getExtras() is read here
        // without a null check; "URL" is the document link passed to the viewer.
        String link = getIntent().getExtras().getString("URL");
        txt_title=findViewById(R.id.txt_title);
        lay_web.setVisibility(View.VISIBLE);

        progressBar = (ProgressBar)findViewById(R.id.progressBar);
        // Stays visible until Callback.onPageFinished hides it.
        progressBar.setVisibility(View.VISIBLE);

        //Set Client
        myWebView.setWebViewClient(new Callback());
        //Load the document through the Google Docs viewer
        myWebView.loadUrl("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(link, ":/"));

        txt_title.setText(getIntent().getExtras().getString("TITLE"));
    }

    private class Callback extends WebViewClient{
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets the WebView load each link it navigates to itself instead of
            // handing it to another app.
            return (false);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Reload when the viewer returned an empty page
            if (view.getTitle().equals(""))
                view.reload();
            // Runs after every finished load, including the reload just requested, and removes the
            // first element whose role is toolbar from the viewer page.
            view.loadUrl("javascript:(function() { " +
                    "document.querySelector('[role=\"toolbar\"]').remove();})()");
            // The page and progress state are switched even when an empty title just triggered a
            // reload.
            progressBar.setVisibility(View.GONE);
            myWebView.setVisibility(View.VISIBLE);
            text.setVisibility(View.GONE);
        }
    }

    /**
     * Back presses walk the WebView history first; only when none is left does the activity
     * finish. Returning true consumes the key so the default back handling does not also run.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            if (myWebView.canGoBack()) {
                myWebView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @SuppressWarnings("deprecation")
    public class AppWebViewClients extends WebViewClient {

        String url = "";
        /**
         * Creating the client shows the progress bar at once; the url is only stored.
         */
        public AppWebViewClients(String url) {
            progressBar.setVisibility(View.VISIBLE);
            this.url = url;
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // mailto links go to an app that handles ACTION_SENDTO, and every other link loads in
            // this WebView; returning true stops the WebView from also loading the link itself.
            if (url.startsWith("mailto:")) {
                Intent i=new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                startActivity(i);
            } else
                myWebView.loadUrl(url);
            Log.e("finished","load"+url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
            myWebView.setVisibility(View.VISIBLE);
            text.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            // On a load error the page and progress bar are hidden, and the placeholder text shows
            // a connection message instead.
            progressBar.setVisibility(View.GONE);
            myWebView.setVisibility(View.GONE);
            text.setText(R.string.oops_check_internet_connection);
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

}
