/*
 * Screen that shows the bundled privacy page in an AppWebView and mirrors the page title into its
 * header. The progress bar and this activity as title listener are attached before loadUrl, so the
 * first progress and title events already reach them. The close button's PrivacyClickListener ends
 * the screen.
 */
package com.garsatix.manager.nicesleep.sleepwell.clock;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import app.callbacks.PrivacyClickListener;

import com.lovely.sleep.reminder.well.R;

public class PrivacyActivity extends Activity implements AppWebView.TitleListener {
    public TextView titleTv;
    public AppWebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_layout);
        findViewById(R.id.privacy_close).setOnClickListener(new PrivacyClickListener(this));
        titleTv = findViewById(R.id.privacy_title);
        webView = findViewById(R.id.privacy_web);
        webView.progressBar = findViewById(R.id.privacy_progress);
        webView.titleListener = this;
        webView.loadUrl("file:///android_asset/privacy.html");
    }

    @Override
    public void onTitleReceived(String title) {
        // Called through AppWebView's title listener when the chrome client passes a title on;
        // PrivacyActivityTest shows some titles are filtered out before this.
        titleTv.setText(title);
    }
}
