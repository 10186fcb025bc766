/*
 * Runs when the bedtime dialog closes. It shows the chosen time on the settings screen, recomputes
 * the stored sleep countdown from that time, has the main screen refresh, and then requests an
 * interstitial ad.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.util.Log;

import com.garsatix.manager.nicesleep.sleepwell.clock.App;
import com.garsatix.manager.nicesleep.sleepwell.clock.SettingActivity;

//设置睡眠时间弹窗消失监听
public class BedtimeDismissListener implements DialogInterface.OnDismissListener {
    public final SettingActivity activity;

    public BedtimeDismissListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        SettingActivity.getBedtimeTv(activity).setText("Bedtime is " + SettingActivity.formatTime(activity, SettingActivity.getHour(activity), SettingActivity.getMinute(activity)));
        Log.e("tag", "设置时间:" + SettingActivity.getHour(activity) + ":" + SettingActivity.getMinute(activity));
        // Uses the hour and minute held on the activity, which TimeChangeListener updates as the
        // picker moves. The countdown must be stored before the callback below reads it.
        Prefs.computeSleepCountdown(activity, SettingActivity.getHour(activity), SettingActivity.getMinute(activity), 0);

        // The main screen refreshes from preferences after the countdown is recomputed above.
        SettingActivity.getCallback().onResult("");


        App.loadInterstitialAd();
    }
}
