/*
 * Tests call at() to move the JVM-wide default zone and must call reset() afterwards to restore
 * the zone captured when the class loaded.
 */
package com.garsatix.manager.nicesleep.sleepwell.clock;

import java.util.SimpleTimeZone;
import java.util.TimeZone;

/** Sets the default time zone so that the local time is now hour:minute:00, clear of a turn. */
final class TestClock {
    private static final TimeZone ORIGINAL = TimeZone.getDefault();

    static void at(int hour, int minute) {
        long day = 24L * 60 * 60 * 1000;
        // Target minus current UTC time of day, e.g. 10:00 wanted at 08:00 UTC gives +2 h; the
        // result may be negative.
        long offset = (hour * 60L + minute) * 60 * 1000 - System.currentTimeMillis() % day;
        TimeZone.setDefault(new SimpleTimeZone((int) offset, "test"));
    }

    static void reset() {
        TimeZone.setDefault(ORIGINAL);
    }
}
