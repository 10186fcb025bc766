/*
 * Robolectric tests of the privacy screen. The screen is reached through the privacy entry on the
 * settings screen. The tests check the bundled page, the title and progress handling of the chrome
 * client, and the link routing of the web client. setUp keeps a shadow of the activity's
 * AppWebView so tests can read its installed clients and the last loaded URL.
 */
package com.garsatix.manager.nicesleep.sleepwell.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebViewClient;

import com.lovely.sleep.reminder.well.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {
    private Application app;
    private PrivacyActivity privacy;
    private ShadowWebView web;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        SettingActivity settings = Robolectric.setupActivity(SettingActivity.class);
        // Opens the screen the way a user would, so the test also covers that the settings entry
        // starts PrivacyActivity.
        settings.findViewById(R.id.set_prolicy).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), intent.getComponent().getClassName());
        privacy = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
        web = shadowOf(privacy.webView);
    }

    @Test
    public void privacyScreenLoadsShippedPageShowsTitleAndCloses() throws Exception {
        String url = web.getLastLoadedUrl();
        assertEquals("file:///android_asset/privacy.html", url);
        // Strips the asset-URL prefix to open the same file from the APK assets. This proves the
        // loaded page is really bundled.
        try (InputStream page = app.getAssets().open(url.substring("file:///android_asset/".length()))) {
            assertTrue(new String(page.readAllBytes(), "UTF-8").contains("Privacy Policy"));
        }
        // The title is fed straight to the chrome client. This checks the path from chrome client
        // through the title listener to the header view.
        web.getWebChromeClient().onReceivedTitle(privacy.webView, "Privacy Policy");
        assertEquals("Privacy Policy", privacy.titleTv.getText().toString());
        privacy.findViewById(R.id.privacy_close).performClick();
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void chromeClientFiltersTitlesAndDrivesProgressBar() {
        // These three titles are all expected to be dropped, leaving the header empty, while the
        // plain "Test" below is shown.
        for (String title : new String[]{"https://example.org", "test page", "api"}) {
            web.getWebChromeClient().onReceivedTitle(privacy.webView, title);
        }
        assertEquals("", privacy.titleTv.getText().toString());
        web.getWebChromeClient().onReceivedTitle(privacy.webView, "Test");
        assertEquals("Test", privacy.titleTv.getText().toString());

        // Below 100 the bar is shown and follows the progress value. At 100 it is removed with
        // GONE, not just hidden.
        web.getWebChromeClient().onProgressChanged(privacy.webView, 40);
        assertEquals(View.VISIBLE, privacy.webView.progressBar.getVisibility());
        assertEquals(40, privacy.webView.progressBar.getProgress());
        web.getWebChromeClient().onProgressChanged(privacy.webView, 100);
        assertEquals(View.GONE, privacy.webView.progressBar.getVisibility());
    }

    @Test
    public void webClientLoadsHttpHereHandsOtherSchemesBackAndExternalLinksOut() {
        WebViewClient client = web.getWebViewClient();
        // By default an http link is handled in place: the call returns true and the same view
        // loads it.
        assertTrue(client.shouldOverrideUrlLoading(privacy.webView, "https://example.org/terms"));
        assertEquals("https://example.org/terms", web.getLastLoadedUrl());
        // A non-http scheme returns false and opens nothing.
        assertFalse(client.shouldOverrideUrlLoading(privacy.webView, "mailto:help@example.org"));
        assertNull(shadowOf(app).getNextStartedActivity());

        // With externalLinks set, http links are still consumed but handed to an ACTION_VIEW
        // intent. The view keeps the page it had loaded before.
        privacy.webView.externalLinks = true;
        assertTrue(client.shouldOverrideUrlLoading(privacy.webView, "https://example.org/ads"));
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.org/ads", view.getDataString());
        assertEquals("https://example.org/terms", web.getLastLoadedUrl());
    }
}
