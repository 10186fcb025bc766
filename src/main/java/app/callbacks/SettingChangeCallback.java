/*
 * Refreshes the main screen after a setting changes. It ignores the message and reads the stored
 * countdown texts from preferences instead. It applies the same rule as NotifyTextUpdater: the
 * explanation line is shown only when the stored minute text reports that bedtime has passed.
 */
package app.callbacks;

import android.view.View;

import com.lovely.sleep.reminder.well.R;
import com.garsatix.manager.nicesleep.sleepwell.clock.MainActivity;
import com.garsatix.manager.nicesleep.sleepwell.clock.SettingActivity;

//设置修改回调
public class SettingChangeCallback implements SettingActivity.ResultCallback {
    public final MainActivity mainActivity;

    public SettingChangeCallback(MainActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    public void onResult(String message) {
        String notifyMinute = Prefs.getString(mainActivity, "notify_minute", "0 " + mainActivity.getResources().getString(R.string.notify_go_sleep_minute));
        // Matches the fixed English phrase or the localized no-sleep text. Anything else,
        // including the "0 ..." default, hides the explanation line.
        if (notifyMinute != null && (notifyMinute.contains("minutes pass bedtime") || notifyMinute.contains(mainActivity.getResources().getString(R.string.notify_no_sleep_minute)))) {
            MainActivity.getWhyText(mainActivity).setVisibility(View.VISIBLE);
            MainActivity.getWhyText(mainActivity).setText(mainActivity.getResources().getString(R.string.mian_notify2));
        }
        else{
            MainActivity.getWhyText(mainActivity).setVisibility(View.INVISIBLE);
        }
        // The hour and minute texts fall back to "0 " plus the localized unit when nothing has
        // been stored yet.
        MainActivity.getHourText(mainActivity).setText(Prefs.getString(mainActivity,"notify_hour","0 "+ mainActivity.getResources().getString(R.string.hour)));
        MainActivity.getMinuteText(mainActivity).setText(Prefs.getString(mainActivity,"notify_minute","0 "+ mainActivity.getResources().getString(R.string.notify_go_sleep_minute)));

    }


}
