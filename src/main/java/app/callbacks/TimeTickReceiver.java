package app.callbacks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.lovely.sleep.reminder.well.R;
import com.garsatix.manager.nicesleep.sleepwell.clock.NotifyService;

import java.util.Calendar;
import java.util.TimeZone;

//当用户每个分钟改变时调用
public class TimeTickReceiver extends BroadcastReceiver {
    public final NotifyService service;

    public TimeTickReceiver(NotifyService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Manual clock changes are handled like the per-minute tick so the countdown follows the
        // new time.
        if (Intent.ACTION_TIME_TICK.equals(action) || Intent.ACTION_TIME_CHANGED.equals(action)) {
            int currentHour = Calendar.getInstance(TimeZone.getDefault()).get(Calendar.HOUR_OF_DAY);//当前时
            int currentMin = Calendar.getInstance(TimeZone.getDefault()).get(Calendar.MINUTE);//当前分
            int hour = Prefs.getBedtime(context, "hour");//设置睡眠时间：时
            int minute = Prefs.getBedtime(context, "minute");//设置睡眠时间：分
            Log.e("tag","======================:hour:"+currentHour+":min:"+currentMin);

            // The countdown is recomputed on every tick from the saved bedtime.
            Prefs.computeSleepCountdown(context, hour, minute, 0);

            //通知主界面每个分钟的改变
            NotifyService.getListener().onNotifyMessage("", Prefs.getString(context, "notify_minute", ""));

            // Service settings are reloaded from preferences on each tick, so changes apply within
            // a minute; reminder defaults to 1.
            NotifyService.setReminderCount(service, Prefs.getIntOrDefault(context, "reminder", 1));//设置重复提醒次数
            NotifyService.setInterval(service, Prefs.getInterval(context, "interver_time"));//设置提醒间隔时间
            NotifyService.setNotifyEnabled(service, Prefs.getBoolean(context, "is_notify"));//设置是否开启后台提醒
            NotifyService.setAlertEnabled(service, Prefs.getBoolean(context, "is_sound"));//设置是否开启声音提醒


            // After midnight the hour counts on from 24 while the last reminder of the evening
            // before is still due: bedtime 23:30, interval 15 and 3 reminders give 24:00.
            if (currentHour < hour && (currentHour + 24 - hour) * 60 + currentMin - minute <= NotifyService.getInterval(service) * (NotifyService.getReminderCount(service) - 1)) {
                currentHour += 24;
            }
            // Passes when the current hour is after the bedtime hour, or in that hour from its
            // minute on: bedtime 22:30 passes at 22:45 and 23:05, not 22:10, nor 00:10 unless a
            // reminder is still due then.
            if ((hour < currentHour || (hour == currentHour && minute <= currentMin)) && NotifyService.isNotifyEnabled(service)) {
                String mDate = NotifyService.getCurrentDate();
                // The daily counter resets on the first qualifying tick of a new date, but not
                // past midnight, where the evening's reminders go on.
                if (currentHour < 24 && !mDate.equals(Prefs.getString(context, "date", ""))) {
                    //准备下一个日期的记帐
                    Prefs.saveInt(context, "notify_count", 0);
                    Prefs.saveString(context, "date", mDate);
                }
                int notify_count = Prefs.getIntOrDefault(context, "notify_count", 0);
                Log.e("tag", "notify_count:::" + notify_count);
                if (notify_count < NotifyService.getReminderCount(service)) {

                    // Next reminder time is bedtime plus interval times reminders sent: 22:50,
                    // interval 15, count 2 gives 80, so reminderHour 23, reminderMinute 20.
                    // reminderHour is not wrapped past 23, like currentHour after midnight.
                    int minutes = minute + NotifyService.getInterval(service) * (notify_count);
                    int reminderMinute = minutes % 60;
                    int reminderHour = minutes / 60 + hour;
                    Log.e("tag", "-------====-----------=hour1:" + reminderHour + ":hour:" + currentHour + ":min:" + currentMin + ":mins:" + reminderMinute);
                    // Same comparison as above, made against this reminder's target time instead
                    // of bedtime.
                    if (currentHour > reminderHour || (currentHour == reminderHour && (currentMin >= reminderMinute))) {
                        notify_count += 1;

                        // The count is saved before posting, so the next tick checks the following
                        // slot.
                        Prefs.saveInt(context, "notify_count", notify_count);
                        // From Android 8.0 NotifyService is started in the foreground with the
                        // count as string extra "i"; older versions post directly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // 8.0以上使用startForegroundService启动服务
                            Intent reminderIntent = new Intent(service, NotifyService.class);
                            reminderIntent.putExtra("i", "" + notify_count);
                            service.startForegroundService(reminderIntent);
                        } else {
                            NotifyService.postTickerNotificationFrom(service, service.getResources().getString(R.string.mian_notify2), notify_count);
                        }
                    }
                }

            }
        }

    }

}
