/*
 * Holds the running Application in a static field and offers static entry points that start an
 * interstitial, a banner and a native ad. The banner and native ads render into a container passed
 * in by the caller.
 */
package com.garsatix.manager.nicesleep.sleepwell.clock;

import android.app.Application;
import android.view.ViewGroup;

import ads.sdk.BannerAd;
import ads.sdk.InterstitialAd;
import ads.sdk.NativeAd;
import app.callbacks.AdCallback;
import app.callbacks.BannerAdCallback;
import app.callbacks.NativeAdCallback;

public class App extends Application {

    /**
     * Set in onCreate. loadInterstitialAd uses it as its context, so that call needs the
     * application to have been created first.
     */
    public static App app;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
    }

    public static void loadInterstitialAd() {
        new InterstitialAd(app, new AdCallback()).load();
    }

    /**
     * Despite its name, this loads a BannerAd. The container supplies the context and is also
     * handed to the callback, which places the result inside it.
     */
    public static void showNativeAd(ViewGroup container) {
        new BannerAd(container.getContext(), new BannerAdCallback(container)).load();
    }

    public static void showNativeSampleAd(ViewGroup container) {
        new NativeAd(container.getContext(), new NativeAdCallback(container)).load();
    }
}
