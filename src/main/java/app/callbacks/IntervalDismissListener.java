/*
 * When the interval dialog closes, writes the interval text followed by a localized label into the
 * settings screen's interval view.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.lovely.sleep.reminder.well.R;
import com.garsatix.manager.nicesleep.sleepwell.clock.SettingActivity;

//设置提醒间隔弹窗消失监听
public class IntervalDismissListener implements DialogInterface.OnDismissListener {
    public final SettingActivity activity;

    public IntervalDismissListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // If no interval has been chosen yet, this falls back to "15" and stores it on the
        // activity, so later reads see the same value.
        if (SettingActivity.getIntervalText(activity) == null) {
            SettingActivity.setIntervalText(activity, "15");
        }
        SettingActivity.getIntervalTv(activity).setText(SettingActivity.getIntervalText(activity) + " " + activity.getResources().getString(R.string.set_notify_interval_tv));
    }
}
