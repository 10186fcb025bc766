/*
 * Interstitial ad listener that shows the ad as soon as it finishes loading, and does nothing on
 * close, failure or click.
 */
package app.callbacks;

import ads.sdk.InterstitialAd;

public final class AdCallback implements InterstitialAd.AdListener {

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        ad.show();
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailed(String error) {
        // 广告加载失败
    }

    @Override
    public void onAdClicked() {

    }
}
