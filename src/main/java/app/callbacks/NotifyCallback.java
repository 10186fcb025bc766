/*
 * Receives status messages from the reminder service and posts a NotifyTextUpdater to the main
 * screen's hour view, so the UI change runs on that view's thread.
 */
package app.callbacks;

import com.garsatix.manager.nicesleep.sleepwell.clock.MainActivity;
import com.garsatix.manager.nicesleep.sleepwell.clock.NotifyService;

//通知提醒服务事件的UI回调
public class NotifyCallback implements NotifyService.StatusListener {

    public final MainActivity mainActivity;

    public NotifyCallback(MainActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    public void onNotifyMessage(String title, final String message) {
        // The title argument is not used; only the message is passed on.
        MainActivity.getHourText(mainActivity).post(new NotifyTextUpdater(this,message));
    }
}
