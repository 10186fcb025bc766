/*
 * WebView whose behaviour is driven by an AppWebViewClient and an AppWebChromeClient, both
 * installed in the constructor. Four public fields (progress bar, title listener, external-links
 * flag and page listener) are read back by those clients through the static getters. A screen can
 * therefore set them after inflation, before loading a page. PrivacyActivityTest shows the
 * effects: the progress bar follows loading, the title reaches the listener, and with
 * externalLinks set, http links go to an outside viewer.
 */
package com.garsatix.manager.nicesleep.sleepwell.clock;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.ProgressBar;

import app.callbacks.AppWebChromeClient;
import app.callbacks.AppWebViewClient;

public class AppWebView extends WebView {
    public ProgressBar progressBar;
    public TitleListener titleListener;
    /**
     * False by default, which keeps http links inside this view.
     */
    public boolean externalLinks;
    public PageListener pageListener;

    public interface TitleListener {
        void onTitleReceived(String title);
    }

    public interface PageListener {
        void onPageFinished(WebView view, String url);
    }

    public AppWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(new AppWebViewClient(this));
        setWebChromeClient(new AppWebChromeClient(this));
    }

    public static ProgressBar getProgressBar(AppWebView view) {
        return view.progressBar;
    }

    public static TitleListener getTitleListener(AppWebView view) {
        return view.titleListener;
    }

    public static boolean isExternalLinks(AppWebView view) {
        return view.externalLinks;
    }

    public static PageListener getPageListener(AppWebView view) {
        return view.pageListener;
    }
}
