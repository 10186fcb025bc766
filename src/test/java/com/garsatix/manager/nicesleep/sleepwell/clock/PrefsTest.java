/*
 * Robolectric tests of Prefs. They check the countdown strings computeSleepCountdown writes at a
 * fixed time of 20:00, and the values returned for keys that were never saved.
 */
package com.garsatix.manager.nicesleep.sleepwell.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import app.callbacks.Prefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        TestClock.reset();
    }

    /**
     * Joins the two saved countdown strings with ", " so each case fits in one assertion.
     */
    private String countdown(int hour, int minute, int offset) {
        Prefs.computeSleepCountdown(app, hour, minute, offset);
        return Prefs.getString(app, "notify_hour", null) + ", " + Prefs.getString(app, "notify_minute", null);
    }

    @Test
    public void countdownBeforeAtAndAfterBedtime() {
        TestClock.at(20, 0);
        // 22:30 at 20:00 is 150 minutes ahead, giving 2 hours and 30 minutes.
        assertEquals("2 hours, 30 minutes to bedtime", countdown(22, 30, 0));
        assertEquals("0 hours, 1 minutes to bedtime", countdown(20, 1, 0));
        // A bedtime equal to now counts as passed, not as "0 minutes to bedtime".
        assertEquals("0 hours, 0 minutes pass bedtime", countdown(20, 0, 0));
        assertEquals("1 hours, 5 minutes pass bedtime", countdown(18, 55, 0));
        // The 20-minute offset moves 19:50 to 20:10, which is ahead of now.
        assertEquals("0 hours, 10 minutes to bedtime", countdown(19, 50, 20));
    }

    @Test
    public void defaultsWhenNothingIsSaved() {
        // Uses the real key names. Only "hour" and "interver_time" have built-in defaults; the
        // other getters take the fallback given by the caller.
        assertEquals(61, Prefs.getBedtime(app, "hour"));
        assertEquals(15, Prefs.getInterval(app, "interver_time"));
        assertEquals(1, Prefs.getIntOrDefault(app, "reminder", 1));
        assertFalse(Prefs.getBoolean(app, "is_notify"));
        assertEquals("none", Prefs.getString(app, "date", "none"));
    }
}
