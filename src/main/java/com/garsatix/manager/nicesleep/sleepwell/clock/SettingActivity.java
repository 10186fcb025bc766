/*
 * Shows the sleep-reminder settings screen and writes each choice through Prefs. onCreate inflates
 * two alternative panels, binds views from the main layout and from both panels, loads stored
 * values into fields and draws them. A single onClick then routes every tapped id, including the
 * buttons inside the bedtime TimePicker dialog, the interval input dialog and the reminder popup,
 * which are registered with the same handler. Listener objects built with this activity, and the
 * static accessors near the end, share its hour, minute, reminder and interval text fields.
 * Bedtime and switches are saved as they change, the reminder only in onStop, and the interval
 * text both on the dialog's confirm and in onStop. A nested Algorithms class holds search,
 * bracket-matching and permutation routines that do not touch the activity's state.
 */
package com.garsatix.manager.nicesleep.sleepwell.clock;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import app.callbacks.BedtimeDismissListener;
import app.callbacks.IntervalDismissListener;
import app.callbacks.IntervalTextWatcher;
import app.callbacks.Prefs;
import app.callbacks.ReminderDismissListener;
import app.callbacks.TimeChangeListener;

import com.lovely.sleep.reminder.well.R;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Deque;
import java.util.Stack;

/**
 * Every clickable view, including buttons created later inside dialogs and the popup, is given
 * this activity as its listener, so all taps arrive in onClick and are told apart by view id.
 */
public class SettingActivity extends Activity implements View.OnClickListener {
    public LinearLayout prolicyLayout;
    public LinearLayout adBanner;
    public LinearLayout adNative;
    public LinearLayout backLayout;
    public RelativeLayout bedtimeLayout;
    public TextView bedtimeTv;
    public RelativeLayout notifyStartLayout;

    /**
     * Background container and sliding indicator of the notification switch; the indicator's
     * translationX sets which side it sits on.
     */
    public FrameLayout notifyFl;
    public ImageView notifyIc;
    /**
     * Holder that always contains exactly one of selectView or normalView, swapped by
     * updateNotifyState.
     */
    public FrameLayout selectFl;


    public RelativeLayout soundLayout;
    public FrameLayout soundFl;
    public ImageView soundIc;
    public LinearLayout intervalLayout;
    public TextView intervalTv;
    public LinearLayout reminderLayout;
    public TextView reminderTv;

    /**
     * Both panels are inflated once in onCreate and reused, so their child views stay bound to the
     * fields below across swaps.
     */
    public View selectView;
    public View normalView;
    public FrameLayout soundNormalFl;
    public ImageView soundNormalIc;
    public TextView intervalNormalTv;
    public TextView reminderNormalTv;

    public TimePicker timePicker;
    public TextView cancelBtn;
    public TextView positiveBtn;
    /**
     * Bedtime being edited; loaded in loadSettings, written by setHour and setMinute, and compared
     * with the stored bedtime when the dialog is confirmed.
     */
    public int hour;
    public int minute;
    /**
     * These mirror the stored "is_notify" and "is_sound" flags and are flipped in step with each
     * save.
     */
    public boolean notifyOn;
    public boolean soundOn;
    public int interval;
    public int reminder;

    /**
     * Recomputed on every switch redraw; half of it is the distance the indicator slides.
     */
    public int measuredWidth;
    /**
     * Pending interval text; stays null until setIntervalText or the cancel button assigns it, and
     * is parsed on confirm and in onStop.
     */
    public String intervalText;
    public TextView intervalCancelBtn;
    public TextView intervalPositiveBtn;
    public EditText intervalEt;

    public TextView reminder1;
    public TextView reminder2;
    public TextView reminder3;
    public PopupWindow reminderPopup;
    public AlertDialog timeDialog;
    public AlertDialog intervalDialog;


    /**
     * One static slot shared by every instance; setCallback replaces whatever callback was there.
     */
    public static ResultCallback callback;


    public interface ResultCallback {
        void onResult(String result);
    }

    public static void setCallback(ResultCallback resultCallback) {
        callback = resultCallback;
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; each case returns, so no case falls through to the next.
        switch (v.getId()) {
            case R.id.set_prolicy:
                Intent privacyIntent = new Intent(this, PrivacyActivity.class);
                startActivity(privacyIntent);
                return;
            case R.id.setting_back:
                finish();
                return;
            case R.id.set_bedtime:
                // A fresh dialog view is inflated on each tap, so timePicker and both buttons are
                // rebound each time the dialog opens.
                View bedtimeView = LayoutInflater.from(this).inflate(R.layout.chose_sleep_layout, null);
                timePicker = bedtimeView.findViewById(R.id.set_dialog_tp);
                cancelBtn = bedtimeView.findViewById(R.id.set_dialog_cancel);
                cancelBtn.setOnClickListener(this);
                positiveBtn = bedtimeView.findViewById(R.id.set_dialog_positive);
                positiveBtn.setOnClickListener(this);
                timePicker.setIs24HourView(true);


                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setView(bedtimeView);
                timeDialog = builder.create();
                // Touching outside does not dismiss the dialog, so it closes only through the
                // cancel or confirm buttons, both of which call dismiss.
                timeDialog.setCanceledOnTouchOutside(false);
                timeDialog.show();
                // The time and dismiss listeners are attached after show, and both receive this
                // activity so they can reach its fields.
                timePicker.setOnTimeChangedListener(new TimeChangeListener(this));
                timeDialog.setOnDismissListener(new BedtimeDismissListener(this));
                return;
            case R.id.set_dialog_cancel:
                Log.e("tag", "点击取消");
                timeDialog.dismiss();
                return;
            case R.id.set_dialog_positive:
                Log.e("tag", "点击确定");
                // Compares the edited bedtime with the stored one; a change resets "notify_count"
                // to 0.
                if (this.hour != Prefs.getBedtime(this, "hour") || this.minute != Prefs.getBedtime(this, "minute")) {
                    Prefs.saveInt(this, "notify_count", 0);
                }
                Prefs.saveInt(this, "hour", this.hour);
                Prefs.saveInt(this, "minute", this.minute);
                Intent serviceIntent = new Intent(this, NotifyService.class);
                // The count is set to 0 before the service starts, whether or not the time
                // changed.
                Prefs.saveInt(this, "notify_count", 0);
                // From Android 8.0 (API 26) a service started for background work must go through
                // startForegroundService; older versions use startService.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    //安卓8.0以上
                    startForegroundService(serviceIntent);
                    Log.d("tag", "准备开启前台服务");
                } else {
                    //安卓8.0以下
                    startService(serviceIntent);
                    Log.d("tag", "准备开启服务");
                }
                timeDialog.dismiss();
                return;

            case R.id.set_notify_start:
                // The old state is passed before it is flipped, because toggleSwitch animates away
                // from the state it is given.
                toggleSwitch(notifyFl, notifyIc, notifyOn);
                notifyOn = !notifyOn;
                Prefs.saveBoolean(this, "is_notify", notifyOn);
                // Swaps the panel under the switch so the sound, interval and reminder rows match
                // the new notification state.
                updateNotifyState(notifyOn, soundOn);
                // The service is started only when notifications are turned on; turning them off
                // only saves the flag.
                if (notifyOn) {
                    Intent intent = new Intent(this, NotifyService.class);
                    Prefs.saveInt(this, "notify_count", 0);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        //安卓8.0以上
                        startForegroundService(intent);
                        Log.d("tag", "准备开启前台服务");
                    } else {
                        //安卓8.0以下
                        startService(intent);
                        Log.d("tag", "准备开启服务");
                    }
                }
                App.loadInterstitialAd();
                return;

            case R.id.set_notify_sound:
                // This row lives in selectView, so it can only be tapped while notifications are
                // on and that panel is shown.
                toggleSwitch(soundFl, soundIc, soundOn);
                soundOn = !soundOn;
                Prefs.saveBoolean(this, "is_sound", soundOn);
                App.loadInterstitialAd();
                return;
            case R.id.set_notify_reminder:
                View viewReminder = LayoutInflater.from(this).inflate(R.layout.chose_reminde_layout, null);
                reminder1 = viewReminder.findViewById(R.id.reminder_1);
                reminder1.setOnClickListener(this);
                reminder2 = viewReminder.findViewById(R.id.reminder_2);
                reminder2.setOnClickListener(this);
                reminder3 = viewReminder.findViewById(R.id.reminder_3);
                reminder3.setOnClickListener(this);

                reminderPopup = new PopupWindow(viewReminder, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                reminderPopup.setContentView(viewReminder);
                reminderPopup.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.notifyReminder)));
                reminderPopup.setAnimationStyle(R.style.PopuWindowAnimal);
                reminderPopup.setOutsideTouchable(true);
                reminderPopup.setFocusable(true);
                reminderPopup.setTouchable(true);
                // Anchored to the reminder row's window with bottom gravity; the x offset of -160
                // is in pixels, as PopupWindow offsets are.
                reminderPopup.showAtLocation(reminderLayout, Gravity.BOTTOM, -160, 0);
                reminderPopup.setOnDismissListener(new ReminderDismissListener(this));
                return;

            case R.id.reminder_1:
                // The three popup choices map to 1, 3 and 5; the value is held in the field and
                // written to Prefs in onStop.
                reminder = 1;
                reminderPopup.dismiss();
                return;
            case R.id.reminder_2:
                reminder = 3;
                reminderPopup.dismiss();
                return;
            case R.id.reminder_3:
                reminder = 5;
                reminderPopup.dismiss();
                return;
            case R.id.set_notify_interval:
                View intervalView = LayoutInflater.from(this).inflate(R.layout.input_interval_layout, null);
                intervalCancelBtn = intervalView.findViewById(R.id.set_dialog_interval_cancel);
                intervalCancelBtn.setOnClickListener(this);
                intervalPositiveBtn = intervalView.findViewById(R.id.set_dialog_interval_positive);
                intervalPositiveBtn.setOnClickListener(this);
                intervalEt = intervalView.findViewById(R.id.set_dialog_interval_et);

                AlertDialog.Builder intervalBuilder = new AlertDialog.Builder(this);
                intervalBuilder.setView(intervalView);
                intervalDialog = intervalBuilder.create();
                intervalDialog.show();
                intervalDialog.setOnDismissListener(new IntervalDismissListener(this));
                intervalEt.addTextChangedListener(new IntervalTextWatcher(this));
                return;
            case R.id.set_dialog_interval_positive:
                try {
                    // If intervalText is null or not an integer, Integer.valueOf throws, nothing
                    // is saved and the dialog still closes.
                    Prefs.saveInt(this, "interver_time", Integer.valueOf(intervalText));
                } catch (Exception e) {
                }
                intervalDialog.dismiss();
                return;
            case R.id.set_dialog_interval_cancel:
                // Cancel drops the typed text, so the label and onStop keep the saved interval.
                intervalText = "" + Prefs.getInterval(this, "interver_time");
                intervalDialog.dismiss();
                return;

            default:
                return;
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_layout);

        // Inflated without a parent; updateNotifyState attaches one of them to selectFl during
        // loadSettings.
        selectView = LayoutInflater.from(this).inflate(R.layout.setting_select_layout, null);
        normalView = LayoutInflater.from(this).inflate(R.layout.setting_normal_layout, null);

        // bindViews must run after the panels are inflated because it looks up views inside them,
        // and loadSettings must follow bindViews because refreshViews writes to those views.
        bindViews();
        loadSettings();
        bindListeners();
        App.loadInterstitialAd();

        App.showNativeAd(adBanner);
        App.showNativeSampleAd(adNative);
    }

    private void bindViews() {
        prolicyLayout = findViewById(R.id.set_prolicy);
        adBanner = findViewById(R.id.set_ad_banner);
        adNative = findViewById(R.id.set_ad_native);
        backLayout = findViewById(R.id.setting_back);
        bedtimeLayout = findViewById(R.id.set_bedtime);
        bedtimeTv = findViewById(R.id.set_bedtime_tv);
        notifyStartLayout = findViewById(R.id.set_notify_start);
        notifyFl = findViewById(R.id.set_notify_fl);
        notifyIc = findViewById(R.id.set_solude_ic);
        selectFl = findViewById(R.id.set_is_select_fl);

        soundLayout = selectView.findViewById(R.id.set_notify_sound);
        soundFl = selectView.findViewById(R.id.set_notify_sound_fl);
        soundIc = selectView.findViewById(R.id.set_notify_sound_ic);
        intervalLayout = selectView.findViewById(R.id.set_notify_interval);
        intervalTv = selectView.findViewById(R.id.set_notify_interval_tv);
        reminderLayout = selectView.findViewById(R.id.set_notify_reminder);
        reminderTv = selectView.findViewById(R.id.set_notify_reminder_tv);

        soundNormalFl = normalView.findViewById(R.id.set_notify_sound_normal_fl);
        soundNormalIc = normalView.findViewById(R.id.set_notify_sound_normal_ic);
        intervalNormalTv = normalView.findViewById(R.id.set_notify_interval_normal_tv);
        reminderNormalTv = normalView.findViewById(R.id.set_notify_reminder_normal_tv);

    }

    private void bindListeners() {
        backLayout.setOnClickListener(this);
        bedtimeLayout.setOnClickListener(this);
        notifyStartLayout.setOnClickListener(this);

        soundLayout.setOnClickListener(this);
        intervalLayout.setOnClickListener(this);
        reminderLayout.setOnClickListener(this);

        prolicyLayout.setOnClickListener(this);
    }

    private void refreshViews() {
        // The label is the set_time string, a space, and the zero-padded bedtime.
        bedtimeTv.setText(getResources().getString(R.string.set_time) + " " + formatTime(hour, minute));
        // Uses animateSwitch, which snaps the indicator to the stored state in 1 ms instead of
        // animating a change.
        animateSwitch(notifyFl, notifyIc, notifyOn);
        updateNotifyState(notifyOn, soundOn);
    }


    /**
     * Pads each part below 10 with a leading zero: (7, 5) gives "07:05", (13, 30) gives "13:30".
     */
    private String formatTime(int hour, int minute) {
        String hourStr = "" + hour;
        String minuteStr = "" + minute;
        if (hour < 10) {
            hourStr = "0" + hour;
        }
        if (minute < 10) {
            minuteStr = "0" + minute;
        }
        return hourStr + ":" + minuteStr;
    }

    /**
     * Both branches clear selectFl first, so only one panel is ever attached; interval and
     * reminder labels are written to whichever panel is shown.
     */
    private void updateNotifyState(boolean notifyOn, boolean soundOn) {
        if (notifyOn) {
            selectFl.removeAllViews();
            selectFl.addView(selectView);

            intervalTv.setText(interval + " " + getResources().getString(R.string.set_notify_interval_tv));
            reminderTv.setText(reminder + " " + getResources().getString(R.string.set_notify_reminder_tv));
            animateSwitch(soundFl, soundIc, soundOn);
        } else {
            selectFl.removeAllViews();
            selectFl.addView(normalView);

            intervalNormalTv.setText(interval + " " + getResources().getString(R.string.set_notify_interval_tv));
            reminderNormalTv.setText(reminder + " " + getResources().getString(R.string.set_notify_reminder_tv));
            // With notifications off, the sound switch in the normal panel is always drawn off,
            // whatever soundOn holds.
            animateSwitch(soundNormalFl, soundNormalIc, false);
        }
    }

    private void loadSettings() {
        // Values come from Prefs and are checked against 61 before use, so a stored 61 in either
        // field replaces both with the current time.
        hour = Prefs.getBedtime(this, "hour");
        minute = Prefs.getBedtime(this, "minute");
        // a stored value of 61 falls back to the current time
        if (hour == 61 || minute == 61) {
            hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            minute = Calendar.getInstance().get(Calendar.MINUTE);
        }

        notifyOn = Prefs.getBoolean(this, "is_notify");
        soundOn = Prefs.getBoolean(this, "is_sound");
        interval = Prefs.getInterval(this, "interver_time");
        Log.e("tag", "interval::" + interval);
        // With no stored reminder the choice defaults to 1.
        reminder = Prefs.getIntOrDefault(this, "reminder", 1);
        refreshViews();
    }

    /**
     * Animates a switch out of the given state over 100 ms: for true it sets the normal background
     * and slides from half width to 0, for false the select background and 0 to half width. With a
     * width of 120 px the indicator moves 60 px.
     */
    private void toggleSwitch(FrameLayout bgContainer, View indicator, boolean state) {
        // The width is always taken from the sound switch, even when the notification switch is
        // toggled; before layout it measures 0, so the slidWith dimension is used.
        measuredWidth = soundFl.getMeasuredWidth();
        if (measuredWidth == 0) {
            measuredWidth = (int) this.getResources().getDimension(R.dimen.slidWith);
        }

        Log.e("tag", "measuredWidth:" + measuredWidth);
        if (state) {
            bgContainer.setBackgroundResource(R.drawable.set_notify_normal_bg);
            animateTranslationX(indicator, measuredWidth / 2, 0, 100);
        } else {
            bgContainer.setBackgroundResource(R.drawable.set_notify_select_bg);
            animateTranslationX(indicator, 0, measuredWidth / 2, 100);
        }
    }

    /**
     * Draws a switch directly in the given state: true puts the select background and the
     * indicator at half width, false the normal background and 0, with a 1 ms duration so it lands
     * almost at once.
     */
    private void animateSwitch(FrameLayout bgContainer, View indicator, boolean state) {
        measuredWidth = soundFl.getMeasuredWidth();
        if (measuredWidth == 0) {
            measuredWidth = (int) this.getResources().getDimension(R.dimen.slidWith);
        }

        Log.e("tag", "measuredWidth:" + measuredWidth);
        if (state) {
            bgContainer.setBackgroundResource(R.drawable.set_notify_select_bg);
            animateTranslationX(indicator, 0, measuredWidth / 2, 1);
        } else {
            bgContainer.setBackgroundResource(R.drawable.set_notify_normal_bg);
            animateTranslationX(indicator, measuredWidth / 2, 0, 1);
        }
    }

    /**
     * Starts a translationX ObjectAnimator on the view; from and to are in pixels and duration in
     * milliseconds.
     */
    private void animateTranslationX(View view, float from, float to, int duration) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", from, to);
        animator.setDuration(duration);
        animator.start();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            // Whatever intervalText holds when the activity stops is stored; cancelling the
            // interval dialog has put the saved interval back in it.
            Prefs.saveInt(this, "interver_time", Integer.valueOf(intervalText));
        } catch (Exception e) {

        }
        // The reminder is saved on every stop, so a choice made in the popup is stored only once
        // the activity stops.
        Prefs.saveInt(this, "reminder", reminder);
    }

    /**
     * Self-contained routines on int arrays and strings; only searchRotated and the two methods it
     * calls use the instance fields.
     */
    public static class Algorithms {
        /**
         * Set by searchRotated before it calls findRotationPivot and searchTarget, which read
         * these fields instead of taking parameters.
         */
        public int[] array;
        public int target;

        private void doNothing() {
        }

        /**
         * Returns the first index whose value is at least key in an ascending array, nums.length
         * when all are smaller, and -1 for an empty array. For [1,2,2,3] and key 2: mid 2 hits,
         * hi=2; mid 1 hits, hi=1; mid 0 is 1<2, lo=1; result 1.
         */
        public int lowerBound(int[] nums, int key) {
            if (nums.length == 0) return -1;
            int lo = 0;
            int hi = nums.length;

            while (lo < hi) {
                int mid = (lo + hi) / 2;
                if (nums[mid] == key) {
                    hi = mid;
                } else if (nums[mid] < key) {
                    lo = mid + 1;
                } else if (nums[mid] > key) {
                    hi = mid;
                }
            }
            return lo;
        }

        /**
         * Classic closed-interval search on an ascending array; returns some index holding key,
         * not necessarily the first, or -1.
         */
        public int binarySearch(int[] nums, int key) {
            int lo = 0;
            int hi = nums.length - 1;

            while (lo <= hi) {
                int mid = (lo + hi) / 2;
                if (nums[mid] == key) {
                    return mid;
                } else if (nums[mid] < key) {
                    lo = mid + 1;
                } else if (nums[mid] > key) {
                    hi = mid - 1;
                }
            }

            return -1;
        }

        /**
         * Narrows lo toward the last (isUpper) or first occurrence of key, landing on or next to
         * it; findRangeBinary corrects the final step.
         */
        public int boundSearch(int[] nums, int key, boolean isUpper) {
            int lo = 0;
            int hi = nums.length - 1;
            while (lo < hi) {
                int mid = (lo + hi) / 2;
                if (key == nums[mid]) {
                    if (isUpper) {
                        lo = mid + 1;
                    } else {
                        hi = mid - 1;
                    }

                } else if (key > nums[mid]) {
                    lo = mid + 1;
                } else if (key < nums[mid]) {
                    hi = mid - 1;
                }
            }
            return lo;

        }

        /**
         * Each bound is checked and shifted one step toward key if it misses. For [5,7,7,8,8,10]
         * and 8, the upper search ends at 5 (value 10), so hi moves to 4; the lower search ends at
         * 3; result [3,4].
         */
        public int[] findRangeBinary(int[] nums, int key) {
            if (nums.length == 0) return new int[]{-1, -1};

            int hi = boundSearch(nums, key, true);
            int lo = boundSearch(nums, key, false);
            if (nums[lo] != key) {
                if (lo + 1 >= nums.length || nums[lo + 1] != key) {
                    lo = -1;
                } else {
                    lo += 1;
                }
            }

            if (nums[hi] != key) {
                if (hi - 1 < 0 || nums[hi - 1] != key) {
                    hi = -1;
                } else {
                    hi -= 1;
                }
            }

            return new int[]{lo, hi};
        }

        /**
         * Uses a lower bound (first value >= key) and an upper bound (first value > key) minus
         * one. For [5,7,7,8,8,10] and 8 these are 3 and 5, so [3,4]; when key is absent or the
         * array is empty, [-1,-1].
         */
        public int[] findRange(int[] nums, int key) {
            int[] result = {-1, -1};
            int leftIdx = lowerOrUpperBound(nums, key, true);
            if (leftIdx == nums.length || nums[leftIdx] != key) {
                return result;
            }
            result[0] = leftIdx;
            result[1] = lowerOrUpperBound(nums, key, false) - 1;
            return result;
        }

        /**
         * Half-open search: with lower true, equal values move hi left, giving the first index >=
         * key; with lower false, equal values move lo right, giving the first index > key.
         */
        private int lowerOrUpperBound(int[] nums, int key, boolean lower) {
            int lo = 0;
            int hi = nums.length;

            while (lo < hi) {
                int mid = (lo + hi) / 2;
                if (nums[mid] > key || (lower && key == nums[mid])) {
                    hi = mid;
                } else {
                    lo = mid + 1;
                }
            }

            return lo;
        }

        /**
         * Finds the first index holding a value greater than key and steps back one, giving the
         * last index with a value <= key, or -1. For [1,3,3,5] and 3, lo ends at 3, so 2.
         */
        public int findLastNotGreater(int[] nums, int key) {
            if (nums.length == 0) return -1;
            int lo = 0;
            int hi = nums.length;

            while (lo < hi) {
                int mid = (lo + hi) / 2;
                if (nums[mid] == key || nums[mid] < key) {
                    lo = mid + 1;
                } else if (nums[mid] > key) {
                    hi = mid;
                }
            }

            return lo - 1;
        }

        /**
         * First finds the smallest element by comparing mid with hi, then binary-searches only the
         * sorted half that can hold target. For [4,5,6,7,0,1,2] the pivot is 4; target 0 lies in
         * [0,2], so 4..6 is searched and 4 is returned.
         */
        public int searchRotatedIndex(int[] nums, int target) {
            if (nums.length == 0) return -1;

            int pivotIdx;
            int lo = 0;
            int hi = nums.length - 1;

            while (lo < hi) {
                int mid = (lo + hi) / 2;
                if (nums[mid] < nums[hi]) {
                    hi = mid;
                } else {
                    lo = mid + 1;
                }
            }

            pivotIdx = lo;
            if (pivotIdx == 0 || nums[pivotIdx] <= target && target <= nums[nums.length - 1]) {
                lo = pivotIdx;
                hi = nums.length - 1;
            } else {
                // Target belongs to the left run 0..pivot-1 only if it is between nums[0] and the
                // element just before the pivot; otherwise it cannot be present.
                if (nums[0] <= target) {
                    if (target > nums[pivotIdx - 1]) {
                        return -1;
                    }
                    lo = 0;
                    hi = pivotIdx - 1;
                } else {
                    return -1;
                }
            }

            while (lo <= hi) {
                int mid = (lo + hi) / 2;

                if (nums[mid] == target) {
                    return mid;
                } else if (nums[mid] < target) {
                    lo = mid + 1;
                } else if (nums[mid] > target) {
                    hi = mid - 1;
                }
            }

            return -1;
        }

        /**
         * Scans forward for the first match and backward for the last, O(n), with no need for
         * sorted input; returns [-1,-1] if no match is found.
         */
        public int[] findRangeLinear(int[] nums, int target) {
            int[] result = new int[]{-1, -1};

            for (int i = 0; i < nums.length; ++i) {
                if (nums[i] == target) {
                    result[0] = i;
                    break;
                }
            }

            if (result[0] == -1) {
                return result;
            }

            for (int i = nums.length - 1; i >= 0; --i) {
                if (nums[i] == target) {
                    result[1] = i;
                    break;
                }
            }

            return result;
        }

        /**
         * Returns 0 when the range is already ascending; otherwise bisects until it finds the drop
         * where a value exceeds its successor, returning the index after it. For [4,5,6,7,0,1,2],
         * mid 3 gives 7>0, so 4.
         */
        public int findRotationPivot(int leftIndex, int rightIndex) {
            if (array[leftIndex] < array[rightIndex]) {
                return 0;
            }

            while (leftIndex <= rightIndex) {
                int pivot = (leftIndex + rightIndex) / 2;
                if (array[pivot] > array[pivot + 1]) {
                    return pivot + 1;
                } else {
                    if (array[pivot] < array[leftIndex]) {
                        rightIndex = pivot - 1;
                    } else {
                        leftIndex = pivot + 1;
                    }
                }
            }
            return 0;
        }

        /**
         * Closed-interval binary search over array between the two indexes, comparing with the
         * target field.
         */
        public int searchTarget(int leftIndex, int rightIndex) {
            while (leftIndex <= rightIndex) {
                int mid = (leftIndex + rightIndex) / 2;
                if (array[mid] == target) {
                    return mid;
                } else {
                    if (target < array[mid]) {
                        rightIndex = mid - 1;
                    } else {
                        leftIndex = mid + 1;
                    }
                }
            }
            return -1;
        }

        /**
         * Stores the input in the fields first, since the helpers read them. Arrays of length 0 or
         * 1 are answered directly; otherwise target below nums[0] lies in pivot..end, else in
         * 0..pivot. For target 5 in [4,5,6,7,0,1,2] the pivot is 4 and 0..4 is searched, returning
         * 1.
         */
        public int searchRotated(int[] nums, int target) {
            array = nums;
            this.target = target;
            if (array.length == 0) {
                return -1;
            }
            if (array.length == 1) {
                return array[0] == target ? 0 : -1;
            }
            int rightIndex = array.length - 1;
            int leftIndex = 0;
            int pivot = findRotationPivot(leftIndex, rightIndex);
            if (nums[pivot] == target) {
                return pivot;
            }

            if (pivot == 0) {
                return searchTarget(leftIndex, rightIndex);
            }

            if (target < nums[0]) {
                leftIndex = pivot;
                return searchTarget(leftIndex, rightIndex);
            }

            rightIndex = pivot;
            return searchTarget(leftIndex, rightIndex);

        }

        /**
         * Every character other than '(' is treated as a closing bracket; an empty string counts
         * as balanced.
         */
        public boolean isBalancedCheck(String s) {
            Stack<Character> stack = new Stack<>();
            for (int i = 0; i < s.length(); ++i) {
                if (s.charAt(i) == '(') {
                    stack.push('(');
                } else {
                    if (stack.empty() || stack.peek() != '(') {
                        return false;
                    }
                    stack.pop();
                }
            }

            return stack.empty();
        }

        /**
         * Tests every even-length substring with isBalancedCheck and keeps the longest, cubic in
         * the length. For "(()" the substring "()" gives 2.
         */
        public int longestValidBruteAlt(String s) {
            int result = 0;
            for (int i = 0; i < s.length(); ++i) {
                for (int j = i + 2; j <= s.length(); j = j + 2) {
                    String cur = s.substring(i, j);
                    if (isBalancedCheck(cur)) {
                        result = Math.max(result, j - i);
                    }
                }
            }

            return result;
        }

        public boolean isBalanced(String s) {
            Stack<Character> stack = new Stack<>();
            for (int i = 0; i < s.length(); ++i) {
                if (s.charAt(i) == '(') {
                    stack.push('(');
                } else {
                    if (stack.empty() || stack.peek() != '(') {
                        return false;
                    }
                    stack.pop();
                }
            }

            return stack.empty();
        }

        /**
         * dp[i] is the length of the longest valid substring ending at i. For "(())": dp[2]=2 from
         * "()"; at i=3, index 3-2-1=0 holds '(', so dp[3]=2+2=4.
         */
        public int longestValidDpAlt(String s) {
            if (s == null || s.length() == 0) return 0;
            int[] dp = new int[s.length()];
            int result = 0;
            for (int i = 0; i < s.length(); ++i) {
                if (i <= 0 || s.charAt(i) != ')') {
                    continue;
                }
                if (s.charAt(i - 1) == '(') {
                    // A direct "()" pair adds 2 to the valid run ending two places earlier, if
                    // any.
                    dp[i] = 2 + (i - 2 < 0 ? 0 : dp[i - 2]);
                } else if (s.charAt(i - 1) == ')') {
                    if (i - dp[i - 1] - 1 >= 0 && s.charAt(i - dp[i - 1] - 1) == '(') {
                        // Wraps the run ending at i-1 in the matching '(' and joins any valid run
                        // just before that '('.
                        dp[i] = dp[i - 1] + 2 + ((i - dp[i - 1] - 2 < 0) ? 0 : dp[i - dp[i - 1] - 2]);
                    }
                }
                result = Math.max(result, dp[i]);
            }
            return result;
        }

        /**
         * The bottom of the stack holds the index just before the current valid run, starting at
         * -1. For "()(()": at i=1 the pop leaves -1, length 2; at i=4 the pop leaves 2, length 2;
         * result 2.
         */
        public int longestValidStack(String s) {
            if (s == null || s.length() == 0) return 0;
            Deque<Integer> stack = new ArrayDeque<>();
            stack.push(-1);
            int result = 0;
            for (int i = 0; i < s.length(); ++i) {
                if (s.charAt(i) == '(') {
                    stack.push(i);
                } else {
                    stack.pop();
                    if (stack.isEmpty()) {
                        // An unmatched ')' becomes the new base, so later lengths are measured
                        // from it.
                        stack.push(i);
                    } else {
                        result = Math.max(result, i - stack.peek());
                    }
                }
            }
            return result;
        }

        /**
         * Same recurrence as longestValidDpAlt, starting at i=1; an empty string skips the loop
         * and returns 0.
         */
        public int longestValidDp(String s) {
            int[] dp = new int[s.length()];
            int result = 0;
            for (int i = 1; i < s.length(); ++i) {
                if (s.charAt(i) != ')') {
                    continue;
                }
                if (s.charAt(i - 1) == '(') {
                    dp[i] = 2 + (i - 2 < 0 ? 0 : dp[i - 2]);
                } else if (i - dp[i - 1] > 0 && s.charAt(i - dp[i - 1] - 1) == '(') {
                    dp[i] = dp[i - 1] + 2 + ((i - dp[i - 1] - 2 < 0) ? 0 : dp[i - dp[i - 1] - 2]);
                }
                result = Math.max(result, dp[i]);
            }
            return result;
        }

        public int longestValidBruteForce(String s) {
            int result = 0;
            for (int i = 0; i < s.length(); ++i) {
                for (int j = i + 2; j <= s.length(); j = j + 2) {
                    String cur = s.substring(i, j);
                    if (isBalanced(cur)) {
                        result = Math.max(result, j - i);
                    }
                }
            }
            return result;
        }

        /**
         * Finds the rightmost index whose value is below its successor, swaps it with the
         * rightmost larger value, then reverses the suffix. For [1,3,2]: pivot 0, swap with index
         * 2 gives [2,3,1], reverse from 1 gives [2,1,3]. A fully descending array has no pivot and
         * is reversed to ascending.
         */
        public void nextPermutation(int[] num) {
            int partitionIdx = num.length - 2;
            while (partitionIdx >= 0 && num[partitionIdx + 1] <= num[partitionIdx]) {
                partitionIdx--;
            }

            if (partitionIdx >= 0) {
                int nextBiggerIdx = num.length - 1;
                while (nextBiggerIdx >= 0 && num[nextBiggerIdx] <= num[partitionIdx]) {
                    nextBiggerIdx--;
                }
                swap(num, partitionIdx, nextBiggerIdx);
            }

            reverseFrom(num, partitionIdx + 1);

        }

        private void reverseFrom(int[] num, int startIdx) {
            int lo = startIdx;
            int hi = num.length - 1;
            while (lo < hi) {
                swap(num, lo++, hi--);
            }
        }

        private void swap(int[] num, int lo, int hi) {
            int num1 = num[lo];
            num[lo] = num[hi];
            num[hi] = num1;
        }

        /**
         * Scans from the right for the first i with a larger value after it, swaps with the
         * rightmost such value and sorts the rest ascending. For [1,3,2]: i=0 swaps with index 2
         * to give [2,3,1], then sorting from 1 gives [2,1,3]. With no such i, the whole array is
         * sorted.
         */
        public void nextPermutationBySort(int[] nums) {
            for (int i = nums.length - 2; i >= 0; --i) {
                for (int j = nums.length - 1; j > i; --j) {
                    if (nums[i] < nums[j]) {
                        int temp = nums[i];
                        nums[i] = nums[j];
                        nums[j] = temp;
                        i = i + 1;
                        Arrays.sort(nums, i, nums.length);
                        return;
                    }
                }
            }

            Arrays.sort(nums);
        }
    }

    /**
     * Static accessors read or write this instance's fields; each setter returns the value it
     * stored.
     */
    public static int setHour(SettingActivity settingActivity, int hour) {
        settingActivity.hour = hour;
        return hour;
    }

    public static int setMinute(SettingActivity settingActivity, int minute) {
        settingActivity.minute = minute;
        return minute;
    }

    public static int getHour(SettingActivity settingActivity) {
        return settingActivity.hour;
    }

    public static int getMinute(SettingActivity settingActivity) {
        return settingActivity.minute;
    }

    public static TextView getBedtimeTv(SettingActivity settingActivity) {
        return settingActivity.bedtimeTv;
    }

    public static String formatTime(SettingActivity settingActivity, int hour, int minute) {
        return settingActivity.formatTime(hour, minute);
    }

    public static int getReminder(SettingActivity settingActivity) {
        return settingActivity.reminder;
    }

    public static TextView getReminderTv(SettingActivity settingActivity) {
        return settingActivity.reminderTv;
    }

    public static String getIntervalText(SettingActivity settingActivity) {
        return settingActivity.intervalText;
    }

    public static TextView getIntervalTv(SettingActivity settingActivity) {
        return settingActivity.intervalTv;
    }

    public static String setIntervalText(SettingActivity settingActivity, String text) {
        settingActivity.intervalText = text;
        return text;
    }

    /**
     * Uses result as a stack: a value is pushed when the stack is empty or equals the top,
     * otherwise the top is popped. Popped slots are not cleared, so the printed result[0] is the
     * last value pushed onto an empty stack. For [1,2,3]: push 1, pop on 2, push 3, prints 3.
     */
    public static void printFirstElement(int[] arr) {
        // 定义一个数组
        int[] result = new int[arr.length];
        // 定义栈顶指针
        int top = -1;
        for (int j : arr) {
            if (top == -1) {
                result[++top] = j;
            } else {
                if (result[top] == j) {
                    result[++top] = j;
                } else {
                    --top;
                }
            }
        }
        System.out.println("关注公众号：SampleAccount--->" + result[0]);
    }

    public static ResultCallback getCallback() {
        return callback;
    }
}
