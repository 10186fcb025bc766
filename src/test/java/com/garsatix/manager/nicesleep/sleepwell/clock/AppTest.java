/*
 * Robolectric check that the three static ad entry points on App each put an "Ad" placeholder text
 * view into the container they were given. The interstitial call is made only to show that it
 * completes without a container.
 */
package com.garsatix.manager.nicesleep.sleepwell.clock;

import static org.junit.Assert.assertEquals;

import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void adsShowPlaceholdersInTheirContainers() {
        LinearLayout banner = new LinearLayout(RuntimeEnvironment.getApplication());
        LinearLayout nativeAd = new LinearLayout(RuntimeEnvironment.getApplication());
        App.loadInterstitialAd();
        App.showNativeAd(banner);
        App.showNativeSampleAd(nativeAd);
        // Only the banner's child count is pinned to one. The native container is checked only
        // through its first child.
        assertEquals(1, banner.getChildCount());
        assertEquals("Ad", ((TextView) banner.getChildAt(0)).getText());
        assertEquals("Ad", ((TextView) nativeAd.getChildAt(0)).getText());
    }
}
