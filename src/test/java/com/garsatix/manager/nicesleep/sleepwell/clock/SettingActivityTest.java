/*
 * Robolectric tests of the settings screen, opened from MainActivity's settings button with the
 * clock fixed at 20:00. They cover the bedtime picker dialog and the notification and sound
 * switches. They also cover the interval dialog and the reminder-count popup, and how each choice
 * reaches preferences, NotifyService and the main screen. The click helpers drain the main looper
 * after each click so posted work has run before any assertion.
 */
package com.garsatix.manager.nicesleep.sleepwell.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.callbacks.Prefs;

import com.lovely.sleep.reminder.well.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private Application app;
    private MainActivity main;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestClock.at(20, 0);
        // Building MainActivity registers its callbacks, which is how bedtime changes made here
        // reach main's text views.
        main = Robolectric.setupActivity(MainActivity.class);
    }

    @After
    public void tearDown() {
        TestClock.reset();
    }

    /**
     * Starts settings through the real button and builds the activity from the captured intent.
     */
    private SettingActivity openSettings() {
        main.findViewById(R.id.main_setting).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
    }

    private static void click(Activity activity, int id) {
        click(activity.getWindow().getDecorView(), id);
    }

    private static void click(View view, int id) {
        view.findViewById(id).performClick();
        // Runs anything the click posted to the main thread before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void settingsScreenShowsSavedBedtimeAdsAndBackFinishes() {
        SettingActivity settings = openSettings();
        // With nothing saved and the clock at 20:00, the label shows 20:00. It uses the "Bedtime"
        // wording, not the "Bedtime is" wording that appears after a choice is confirmed.
        assertEquals("Bedtime 20:00", text(settings, R.id.set_bedtime_tv));
        assertEquals("Ad", ((TextView) settings.adBanner.getChildAt(0)).getText());
        assertEquals("Ad", ((TextView) settings.adNative.getChildAt(0)).getText());
        // While notifications are off, the frame holds normalView and shows the default interval
        // of 15 and reminder count of 1.
        assertSame(settings.normalView, settings.selectFl.getChildAt(0));
        assertEquals("15 minutes", settings.intervalNormalTv.getText().toString());
        assertEquals("1 times", settings.reminderNormalTv.getText().toString());
        click(settings, R.id.setting_back);
        assertTrue(settings.isFinishing());

        Prefs.saveInt(app, "hour", 7);
        Prefs.saveInt(app, "minute", 5);
        // Single-digit hours and minutes are zero-padded.
        assertEquals("Bedtime 07:05", text(openSettings(), R.id.set_bedtime_tv));
    }

    @Test
    public void bedtimeOkSavesStartsServiceAndRefreshesMainScreenAtOnce() {
        SettingActivity settings = openSettings();
        // Seeded so the test can see that confirming a bedtime resets the reminder count to 0.
        Prefs.saveInt(app, "notify_count", 2);
        click(settings, R.id.set_bedtime);
        settings.timePicker.setHour(21);
        settings.timePicker.setMinute(30);
        click(settings.timeDialog.getWindow().getDecorView(), R.id.set_dialog_positive);

        assertFalse(settings.timeDialog.isShowing());
        assertEquals(21, Prefs.getBedtime(app, "hour"));
        assertEquals(30, Prefs.getBedtime(app, "minute"));
        assertEquals(0, Prefs.getIntOrDefault(app, "notify_count", 9));
        assertEquals(NotifyService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals("Bedtime is 21:30", text(settings, R.id.set_bedtime_tv));
        // Now is 20:00 and the bedtime 21:30, a gap of 90 minutes, so main shows 1 hour and 30
        // minutes to bedtime at once, without waiting for a service tick.
        assertEquals("1 hours", main.hourText.getText().toString());
        assertEquals("30 minutes to bedtime", main.minuteText.getText().toString());
        assertEquals(View.INVISIBLE, main.whyText.getVisibility());

        click(settings, R.id.set_bedtime);
        settings.timePicker.setHour(19);
        settings.timePicker.setMinute(15);
        click(settings.timeDialog.getWindow().getDecorView(), R.id.set_dialog_positive);
        // 19:15 is 45 minutes in the past, so main switches to past-bedtime text and shows the why
        // text with mian_notify2.
        assertEquals("45 minutes pass bedtime", main.minuteText.getText().toString());
        assertEquals(View.VISIBLE, main.whyText.getVisibility());
        assertEquals(app.getString(R.string.mian_notify2), main.whyText.getText().toString());
    }

    @Test
    public void bedtimeCancelKeepsSavedTime() {
        SettingActivity settings = openSettings();
        Prefs.saveInt(app, "hour", 22);
        Prefs.saveInt(app, "minute", 10);
        click(settings, R.id.set_bedtime);
        settings.timePicker.setHour(23);
        // Cancel ignores the picker's new hour. The saved 22:10 stays and no service is started.
        click(settings.timeDialog.getWindow().getDecorView(), R.id.set_dialog_cancel);
        assertFalse(settings.timeDialog.isShowing());
        assertEquals(22, Prefs.getBedtime(app, "hour"));
        assertEquals(10, Prefs.getBedtime(app, "minute"));
        assertEquals(null, shadowOf(app).getNextStartedService());
    }

    @Test
    public void notificationsAndSoundSwitchesSaveAndSwapPanel() {
        SettingActivity settings = openSettings();
        click(settings, R.id.set_notify_start);
        assertTrue(Prefs.getBoolean(app, "is_notify"));
        assertSame(settings.selectView, settings.selectFl.getChildAt(0));
        // Turning notifications on saves the flag, swaps selectView into the frame and starts
        // NotifyService. Reading the start here also consumes it, so the null check later sees
        // only the switch-off.
        assertEquals(NotifyService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // Each click flips is_sound.
        click(settings.selectView, R.id.set_notify_sound);
        assertTrue(Prefs.getBoolean(app, "is_sound"));
        click(settings.selectView, R.id.set_notify_sound);
        assertFalse(Prefs.getBoolean(app, "is_sound"));

        click(settings, R.id.set_notify_start);
        assertFalse(Prefs.getBoolean(app, "is_notify"));
        assertSame(settings.normalView, settings.selectFl.getChildAt(0));
        assertEquals(null, shadowOf(app).getNextStartedService());
    }

    /**
     * Opens the interval dialog from selectView, types text when it is given and presses the
     * chosen button. The dialog must close either way.
     */
    private SettingActivity typeInterval(SettingActivity settings, String typed, int button) {
        click(settings.selectView, R.id.set_notify_interval);
        View dialog = settings.intervalDialog.getWindow().getDecorView();
        if (typed != null) {
            ((EditText) dialog.findViewById(R.id.set_dialog_interval_et)).setText(typed);
        }
        click(dialog, button);
        assertFalse(settings.intervalDialog.isShowing());
        return settings;
    }

    @Test
    public void intervalDialogSavesNumbersIgnoresOtherTextAndDefaultsTo15() {
        SettingActivity settings = typeInterval(openSettings(), null, R.id.set_dialog_interval_cancel);
        assertEquals("15 minutes", settings.intervalTv.getText().toString());

        typeInterval(settings, "30", R.id.set_dialog_interval_positive);
        assertEquals(30, Prefs.getInterval(app, "interver_time"));
        assertEquals("30 minutes", settings.intervalTv.getText().toString());

        // Text that is not a number leaves the saved 30 in place.
        typeInterval(settings, "soon", R.id.set_dialog_interval_positive);
        assertEquals(30, Prefs.getInterval(app, "interver_time"));
    }

    @Test
    public void intervalCancelKeepsSavedIntervalWhenScreenStops() {
        Prefs.saveInt(app, "interver_time", 20);
        main.findViewById(R.id.main_setting).performClick();
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        // 45 is typed but cancelled. The label keeps 20, and the stored value is still 20 after
        // pause and stop, so the text reported to the watcher is not saved on the way out.
        typeInterval(controller.get(), "45", R.id.set_dialog_interval_cancel);
        assertEquals("20 minutes", controller.get().intervalTv.getText().toString());
        controller.pause().stop();
        assertEquals(20, Prefs.getInterval(app, "interver_time"));
    }

    @Test
    public void reminderPopupShowsChoiceAndStopSavesIt() {
        main.findViewById(R.id.main_setting).performClick();
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        SettingActivity settings = controller.get();
        click(settings, R.id.set_notify_start);
        click(settings.selectView, R.id.set_notify_reminder);
        assertTrue(settings.reminderPopup.isShowing());
        // The third choice stands for 5 reminders. The popup closes and the label updates at once.
        click(settings.reminderPopup.getContentView(), R.id.reminder_3);
        assertFalse(settings.reminderPopup.isShowing());
        assertEquals("5 times", settings.reminderTv.getText().toString());
        // The saved value is read only after pause and stop, the point at which this test expects
        // the choice to have been written.
        controller.pause().stop();
        assertEquals(5, Prefs.getIntOrDefault(app, "reminder", 1));
    }
}
