/*
 * Robolectric tests of NotifyService's once-a-minute reminder logic and its foreground
 * notification. setUp stores a 22:30 bedtime, turns notifications on with three reminders a day,
 * and creates the service. tickAt sets the test clock, broadcasts a time tick and drains the main
 * looper so the service's receiver runs, then reads the saved reminder count. MainActivity is
 * built before the service, so its NotifyCallback is the listener that receives screen updates.
 */
package com.garsatix.manager.nicesleep.sleepwell.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.callbacks.Prefs;

import com.lovely.sleep.reminder.well.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotifyServiceTest {
    private Application app;
    private MainActivity main;
    private NotifyService service;

    /**
     * The preference values must be in place before create(), in case the service reads them when
     * it starts.
     */
    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        main = Robolectric.setupActivity(MainActivity.class);
        Prefs.saveInt(app, "hour", 22);
        Prefs.saveInt(app, "minute", 30);
        Prefs.saveBoolean(app, "is_notify", true);
        Prefs.saveInt(app, "reminder", 3);
        service = Robolectric.buildService(NotifyService.class).create().get();
    }

    @After
    public void tearDown() {
        // Clears the fixed time so it cannot leak into other test classes.
        TestClock.reset();
    }

    /** One minute tick at hour:minute; returns the reminders counted today. */
    private int tickAt(int hour, int minute) {
        TestClock.at(hour, minute);
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();
        // 0 when no count has been saved yet.
        return Prefs.getIntOrDefault(app, "notify_count", 0);
    }

    /**
     * Seeds notify_count, reruns onStartCommand and returns the ticker text of the foreground
     * notification it posts. The channel id must be "1" every time.
     */
    private String foregroundText(int notifyCount) {
        Prefs.saveInt(app, "notify_count", notifyCount);
        service.onStartCommand(new Intent(), 0, 1);
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("1", notification.getChannelId());
        return notification.tickerText.toString();
    }

    @Test
    public void tickPastBedtimeRemindsCountsAndUpdatesMainScreen() {
        assertEquals(app.getString(R.string.notify_title), foregroundText(0));
        // 22:40 is ten minutes past the 22:30 bedtime. One reminder is counted, the service is
        // restarted with extra "i" set to "1", and the main screen switches to past-bedtime text
        // with the why text shown.
        assertEquals(1, tickAt(22, 40));
        Intent reminder = shadowOf(app).getNextStartedService();
        assertEquals(NotifyService.class.getName(), reminder.getComponent().getClassName());
        assertEquals("1", reminder.getStringExtra("i"));
        assertEquals("0 hours", main.hourText.getText().toString());
        assertEquals("10 minutes pass bedtime", main.minuteText.getText().toString());
        assertEquals(View.VISIBLE, main.whyText.getVisibility());
    }

    @Test
    public void remindersComeAtBedtimeThenEachIntervalUpToTheDailyCount() {
        // One minute early: no reminder, the countdown reads "1 minutes to bedtime" and the why
        // text stays hidden.
        assertEquals(0, tickAt(22, 29));
        assertEquals("1 minutes to bedtime", main.minuteText.getText().toString());
        assertEquals(View.INVISIBLE, main.whyText.getVisibility());
        // With the default 15-minute interval, reminders fall at 22:30, 22:45 and 23:00. Ticks in
        // between leave the count unchanged, and 23:15 is refused because the daily limit of 3 has
        // been reached.
        assertEquals(1, tickAt(22, 30));
        assertEquals(1, tickAt(22, 31));
        assertEquals(1, tickAt(22, 44));
        assertEquals(2, tickAt(22, 45));
        assertEquals(3, tickAt(23, 0));
        assertEquals(3, tickAt(23, 15));

        Prefs.saveInt(app, "minute", 0);
        // Sets the interval under the key "interver_time" so the next run uses 20 minutes: 22:00,
        // then 22:20, with nothing at 22:19.
        Prefs.saveInt(app, "interver_time", 20);
        Prefs.saveInt(app, "notify_count", 0);
        assertEquals(1, tickAt(22, 0));
        assertEquals(1, tickAt(22, 19));
        assertEquals(2, tickAt(22, 20));
    }

    @Test
    public void lateBedtimeRemindsPastMidnightWithoutStartingOver() {
        Prefs.saveInt(app, "hour", 23);
        assertEquals(1, tickAt(23, 30));
        assertEquals(2, tickAt(23, 45));
        // An older date saved just before midnight must not reset the count. The 0:00 tick, 30
        // minutes after 23:30, is the third reminder.
        Prefs.saveString(app, "date", "2000-01-01");
        assertEquals(3, tickAt(0, 0));

        Prefs.saveInt(app, "notify_count", 0);
        // With the count cleared, 0:01 (31 minutes after bedtime) is off the 15-minute grid, so
        // nothing is counted.
        assertEquals(0, tickAt(0, 1));
    }

    @Test
    public void countResetsOnNewDateAndStopsWhenNotificationsOff() {
        Prefs.saveString(app, "date", "2000-01-01");
        Prefs.saveInt(app, "notify_count", 3);
        // A stale date wipes the old count of 3. This tick leaves 1 and stores today's date as
        // NotifyService.getCurrentDate formats it.
        assertEquals(1, tickAt(23, 20));
        assertEquals(NotifyService.getCurrentDate(), Prefs.getString(app, "date", ""));

        Prefs.saveBoolean(app, "is_notify", false);
        // Clears earlier starts so the null check below sees only what this tick does. With
        // notifications off, the tick neither counts nor starts the service.
        shadowOf(app).clearStartedServices();
        assertEquals(1, tickAt(23, 30));
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void notificationTextFollowsNotifyCount() {
        // The ticker text is chosen by notify_count: 0 gives notify_title, 1 gives notify_content
        // and 2 gives mian_notify2.
        assertEquals(app.getString(R.string.notify_title), foregroundText(0));
        assertEquals(app.getString(R.string.notify_content), foregroundText(1));
        assertEquals(app.getString(R.string.mian_notify2), foregroundText(2));
    }
}
