// Stand-in for the ad SDK's banner ad: the ad service is not rebuilt. load() reports the ad as
// loaded at once, and show() adds one plain placeholder view that reads "Ad" to the container.
package ads.sdk;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

public class BannerAd {

    public interface AdListener {
        void onAdLoaded(BannerAd ad);

        void onAdFailed(String error);

        void onAdClicked();
    }

    private final Context context;
    private final AdListener listener;

    public BannerAd(Context context, AdListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void load() {
        listener.onAdLoaded(this);
    }

    public void show(ViewGroup container) {
        TextView placeholder = new TextView(context);
        placeholder.setText("Ad");
        container.addView(placeholder);
    }
}
