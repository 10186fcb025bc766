/*
 * Opens the settings screen from the main activity when clicked. The explicit intent names
 * SettingActivity directly, so no intent filter is matched.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.garsatix.manager.nicesleep.sleepwell.clock.MainActivity;
import com.garsatix.manager.nicesleep.sleepwell.clock.SettingActivity;

//点击设置按钮回调类
public class SettingsClickListener implements View.OnClickListener {

    public final MainActivity mainActivity;

    public SettingsClickListener(MainActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent settingsIntent = new Intent(mainActivity, SettingActivity.class);
        mainActivity.startActivity(settingsIntent);
    }
}
