/*
 * Forwards each finished edit of the reminder-interval field, as the whole current text, to
 * SettingActivity.setIntervalText along with the activity this watcher was built for. The two
 * other TextWatcher hooks do nothing, so partial or in-progress changes are never reported.
 */
package app.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import com.garsatix.manager.nicesleep.sleepwell.clock.SettingActivity;

//提醒间隔输入监听
public class IntervalTextWatcher implements TextWatcher {
    public final SettingActivity activity;

    public IntervalTextWatcher(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        SettingActivity.setIntervalText(activity, s.toString());
    }
}
