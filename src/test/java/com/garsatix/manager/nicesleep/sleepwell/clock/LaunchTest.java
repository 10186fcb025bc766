/*
 * Robolectric test that the launcher intent resolves to MainActivity. It builds that activity with
 * the launch intent and compares every visible text on screen, in view-tree order, with a fixed
 * string. It then checks that the settings button starts SettingActivity.
 */
package com.garsatix.manager.nicesleep.sleepwell.clock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lovely.sleep.reminder.well.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherShowsMainScreen() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
        // Takes the first match, so this assumes exactly one launcher activity in the package.
        String name = found.get(0).activityInfo.name;
        assertEquals(MainActivity.class.getName(), name);
        // setup() takes the activity through create, start and resume, so MainActivity's onCreate
        // callback has already filled the texts before they are read.
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launch).setup().get();
        StringBuilder screen = new StringBuilder();
        print(activity.getWindow().getDecorView(), screen);
        System.out.println(screen);
        // Order follows the depth-first walk in print, so rearranging the layout changes this
        // string even if the same words stay on screen. The invisible why text is not part of it.
        assertEquals("0 hours\n0 minutes to bedtime\nSettings\nSleep Reminder\n", screen.toString());

        activity.findViewById(R.id.main_setting).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
    }

    private static void print(View view, StringBuilder out) {
        // Only the view's own visibility is checked. A visible text view inside a hidden parent
        // would still be printed.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
