/*
 * When the repeat-count popup closes, shows the activity's current reminder count followed by a
 * localized label in the settings screen's reminder view.
 */
package app.callbacks;

import android.widget.PopupWindow;

import com.lovely.sleep.reminder.well.R;
import com.garsatix.manager.nicesleep.sleepwell.clock.SettingActivity;

//设置重复次数弹窗消失监听
public class ReminderDismissListener implements PopupWindow.OnDismissListener {
    public final SettingActivity activity;

    public ReminderDismissListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        SettingActivity.getReminderTv(activity).setText(SettingActivity.getReminder(activity) + " " + activity.getResources().getString(R.string.set_notify_reminder_tv));
    }
}
