/*
 * Runnable that refreshes the reminder texts on the main screen. It shows an explanation line when
 * the message says bedtime has passed and hides it otherwise, then reloads the hour and minute
 * texts from preferences.
 */
package app.callbacks;

import android.view.View;

import com.lovely.sleep.reminder.well.R;
import com.garsatix.manager.nicesleep.sleepwell.clock.MainActivity;

//更新提醒时间文本
public class NotifyTextUpdater implements Runnable {
    public final NotifyCallback owner;
    public final String message;

    public NotifyTextUpdater(NotifyCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        // Matches either the fixed English phrase or the app's localized no-sleep text. A null
        // message takes the else branch and hides the line.
        if (message != null && (message.contains("minutes pass bedtime") || message.contains(owner.mainActivity.getResources().getString(R.string.notify_no_sleep_minute)))){
            MainActivity.getWhyText(owner.mainActivity).setVisibility(View.VISIBLE);
            MainActivity.getWhyText(owner.mainActivity).setText(owner.mainActivity.getResources().getString(R.string.mian_notify2));
        }
        else{
            // INVISIBLE keeps the line's layout space, so the surrounding texts do not shift.
            MainActivity.getWhyText(owner.mainActivity).setVisibility(View.INVISIBLE);
        }
        // If no value is stored, the text defaults to "0 " plus the localized unit.
        MainActivity.getHourText(owner.mainActivity).setText(Prefs.getString(owner.mainActivity,"notify_hour","0 "+ owner.mainActivity.getResources().getString(R.string.hour)));
        MainActivity.getMinuteText(owner.mainActivity).setText(Prefs.getString(owner.mainActivity,"notify_minute","0 "+ owner.mainActivity.getResources().getString(R.string.notify_go_sleep_minute)));
    }
}
