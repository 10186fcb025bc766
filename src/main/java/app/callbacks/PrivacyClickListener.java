/*
 * Click listener that closes the privacy screen it was built with, whichever view was clicked.
 */
package app.callbacks;

import android.view.View;

import com.garsatix.manager.nicesleep.sleepwell.clock.PrivacyActivity;

//点击关闭
public class PrivacyClickListener implements View.OnClickListener {
    public final PrivacyActivity activity;

    public PrivacyClickListener(PrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
