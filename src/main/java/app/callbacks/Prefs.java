/*
 * Shared-preferences helpers that read and write the app's settings in one private preferences
 * file. They also turn a bedtime into the countdown strings that the main screen and the
 * notification show. Every getter and setter goes through get(), so all keys live in the same
 * store. Writes use apply(), so a value read right after a save already sees it.
 */
package app.callbacks;

import android.content.Context;
import android.content.SharedPreferences;

import com.lovely.sleep.reminder.well.R;

import java.util.Calendar;

//本地配置存储
public class Prefs {

    /**
     * The single preferences file, named by AppConstants.PACKAGE_NAME. Every other method here
     * reads or writes through it.
     */
    private static SharedPreferences get(Context context) {
        return context.getSharedPreferences(AppConstants.PACKAGE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 61 when nothing is saved, which SettingActivity reads as "no bedtime yet".
     */
    public static int getBedtime(Context context, String key) {
        return getIntOrDefault(context, key, 61);
    }

    /**
     * 15 when nothing is saved, the default reminder interval.
     */
    public static int getInterval(Context context, String key) {
        return getIntOrDefault(context, key, 15);
    }

    /**
     * Shared by the typed getters. A key that was never saved yields defaultValue and is not
     * written back.
     */
    public static int getIntOrDefault(Context context, String key, int defaultValue) {
        return get(context).getInt(key, defaultValue);
    }

    public static boolean getBoolean(Context context, String key) {
        return get(context).getBoolean(key, false);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return get(context).getString(key, defaultValue);
    }

    public static void saveInt(Context context, String key, int value) {
        get(context).edit().putInt(key, value).apply();
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        get(context).edit().putBoolean(key, value).apply();
    }

    public static void saveString(Context context, String key, String value) {
        get(context).edit().putString(key, value).apply();
    }

    /**
     * Saves the time left before bedtime (hour:minute plus offset minutes) as "notify_hour" and
     * "notify_minute", or the time gone since bedtime once it is reached.
     */
    public static void computeSleepCountdown(Context context, int hour, int minute, int offset) {
        Calendar now = Calendar.getInstance();
        // Minutes of the day for the bedtime plus offset, minus the current minutes of the day.
        // The difference is not wrapped across midnight. For example, bedtime 19:50 with offset 20
        // at 20:00 gives 1210 - 1200 = 10.
        int left = hour * 60 + minute + offset - (now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE));
        // Only a positive gap counts as "to bedtime". A gap of exactly 0 already takes the
        // past-bedtime wording.
        int unit = left > 0 ? R.string.notify_go_sleep_minute : R.string.notify_no_sleep_minute;
        // The sign was used up choosing the unit, so only the size is kept. For example, 18:55 at
        // 20:00 gives -65, which becomes 65 and is shown as "1 hours" and "5 minutes pass
        // bedtime".
        left = Math.abs(left);
        saveString(context, "notify_hour", left / 60 + " " + context.getResources().getString(R.string.hour));
        saveString(context, "notify_minute", left % 60 + " " + context.getResources().getString(unit));
    }
}
