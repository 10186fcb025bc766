// Stand-in for the ad SDK's interstitial ad: the ad service is not rebuilt. load() reports the
// ad as loaded at once, and show() displays nothing.
package ads.sdk;

import android.content.Context;

public class InterstitialAd {

    public interface AdListener {
        void onAdLoaded(InterstitialAd ad);

        void onAdClosed();

        void onAdFailed(String error);

        void onAdClicked();
    }

    private final AdListener listener;

    public InterstitialAd(Context context, AdListener listener) {
        this.listener = listener;
    }

    public void load() {
        listener.onAdLoaded(this);
    }

    public void show() {
    }
}
