/*
 * Native ad listener that shows the loaded ad inside the container given at construction. Click
 * and failure events are ignored.
 */
package app.callbacks;

import android.view.ViewGroup;

import ads.sdk.NativeAd;

public final class NativeAdCallback implements NativeAd.AdListener {

    public final ViewGroup container;

    public NativeAdCallback(ViewGroup container) {
        this.container = container;
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdLoaded(NativeAd ad) {
        ad.show(container);
    }

    @Override
    public void onAdFailed(String error) {

    }
}
