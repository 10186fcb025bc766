/*
 * Copies each time-picker change into the settings activity's hour and minute.
 * BedtimeDismissListener reads these values when the dialog closes; nothing is written to
 * preferences here.
 */
package app.callbacks;

import android.util.Log;
import android.widget.TimePicker;

import com.garsatix.manager.nicesleep.sleepwell.clock.SettingActivity;

//睡眠时间修改回调
public class TimeChangeListener implements TimePicker.OnTimeChangedListener {
    public final SettingActivity activity;

    public TimeChangeListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        SettingActivity.setHour(activity, hourOfDay);
        SettingActivity.setMinute(activity, minute);
        // Only logs the new values; the order of the two setters above does not matter.
        Log.e("tag", "hour:" + SettingActivity.getHour(activity) + ":minute:" + minute);
    }
}
