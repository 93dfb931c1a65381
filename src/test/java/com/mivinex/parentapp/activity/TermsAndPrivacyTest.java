/*
 * Builds the terms screen with a document URL and a title in its intent, then checks the URL the
 * web view loaded and the title text.
 */
package com.mivinex.parentapp.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.mivinex.parentapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The terms page opens the given document through the Google Docs viewer. */
@RunWith(RobolectricTestRunner.class)
public class TermsAndPrivacyTest {

    @Test
    public void documentLoadsInTheDocsViewerUnderItsTitle() {
        // The screen reads the URL and TITLE extras.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), Terms_and_Privacy_Activity.class)
                .putExtra("URL", "https://example.org/terms.pdf")
                .putExtra("TITLE", "Terms of use");
        Terms_and_Privacy_Activity activity = Robolectric.buildActivity(Terms_and_Privacy_Activity.class, intent).setup().get();

        WebView webView = activity.findViewById(R.id.webview);
        // The loaded address is the viewer prefix followed by the extra exactly as given, with no
        // encoding.
        assertEquals("https://docs.google.com/gview?embedded=true&url=https://example.org/terms.pdf",
                shadowOf(webView).getLastLoadedUrl());
        assertEquals("Terms of use", ((TextView) activity.findViewById(R.id.txt_title)).getText().toString());
    }
}
