/*
 * Main screen that shows the time left to bedtime. It finds its three text views and then
 * registers callbacks with SettingActivity and NotifyService. Those callbacks update the views
 * later through the static getters. The settings button opens the settings screen.
 */
package com.garsatix.manager.nicesleep.sleepwell.clock;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import app.callbacks.NotifyCallback;
import app.callbacks.SettingChangeCallback;
import app.callbacks.SettingsClickListener;

import com.lovely.sleep.reminder.well.R;

public class MainActivity extends Activity {
    public TextView hourText;
    public TextView minuteText;
    public TextView whyText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_layout);
        hourText = findViewById(R.id.main_hour_tv);
        minuteText = findViewById(R.id.main_minute_tv);
        whyText = findViewById(R.id.main_why_tv);
        findViewById(R.id.main_setting).setOnClickListener(new SettingsClickListener(this));

        // Both callbacks are given this activity, so the views must be bound before this line.
        SettingActivity.setCallback(new SettingChangeCallback(this));
        NotifyService.setListener(new NotifyCallback(this));
        // Fires the settings callback once right away, so the screen is filled at start rather
        // than waiting for the first settings change or service tick.
        SettingActivity.getCallback().onResult("");
    }

    public static TextView getHourText(MainActivity mainActivity) {
        return mainActivity.hourText;
    }

    public static TextView getMinuteText(MainActivity mainActivity) {
        return mainActivity.minuteText;
    }

    public static TextView getWhyText(MainActivity mainActivity) {
        return mainActivity.whyText;
    }
}
