/*
 * Banner ad listener that shows the loaded ad inside the container given at construction. Click
 * and failure events are ignored.
 */
package app.callbacks;

import android.view.ViewGroup;

import ads.sdk.BannerAd;

public final class BannerAdCallback implements BannerAd.AdListener {

    public final ViewGroup container;

    public BannerAdCallback(ViewGroup container) {
        this.container = container;
    }


    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdLoaded(BannerAd ad) {
        ad.show(container);
    }

    @Override
    public void onAdFailed(String error) {

    }
}
