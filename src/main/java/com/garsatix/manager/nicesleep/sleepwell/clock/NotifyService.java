/*
 * Runs a foreground service that keeps a notification showing, with text chosen from a stored
 * "notify_count" value, and posts a separate alert notification when other code calls
 * postTickerNotificationFrom. A TimeTickReceiver built with this service is registered in onCreate
 * for minute ticks and clock changes and unregistered in onDestroy, so it lives exactly as long as
 * the service. Static accessors let outside code read and set the service's interval, reminder
 * count and flags, and hold one shared StatusListener. The nested ArrayOps holds array search,
 * permutation and parenthesis-matching routines that never touch the service. Within ArrayOps,
 * only searchRotatedArray and the helpers it calls share the array and target fields.
 */
package com.garsatix.manager.nicesleep.sleepwell.clock;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.widget.RemoteViews;

import app.callbacks.Prefs;
import app.callbacks.TimeTickReceiver;

import com.lovely.sleep.reminder.well.R;

import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Date;
import java.util.Deque;
import java.util.Stack;

public class NotifyService extends Service {

   public int interval;
   public int reminderCount;
   public boolean notifyEnabled;
   public boolean alertEnabled;
   public Thread thread;
   /**
    * Static, so one listener is shared by every instance and survives the service being destroyed;
    * it is only stored and returned here.
    */
   public static StatusListener listener;
   public boolean enabled = true;
   /**
    * Built with a reference to this service when the instance is created, but it receives nothing
    * until onCreate registers it.
    */
   public BroadcastReceiver timeReceiver = new TimeTickReceiver(this);
   /**
    * Replaced by each call of showForegroundNotification or postTickerNotification, so it always
    * holds the layout of the latest notification built.
    */
   public RemoteViews remoteViews;
   public Notification notification;
   public Notification.Builder builder;

   public static StatusListener getListener() {
      return listener;
   }

   /**
    * These static helpers take the service instance explicitly; the setters return the value just
    * assigned, since a Java assignment is an expression.
    */
   public static int getInterval(NotifyService service) {
      return service.interval;
   }

   public static boolean isNotifyEnabled(NotifyService service) {
      return service.notifyEnabled;
   }

   @Override
   public void onCreate() {
      super.onCreate();
      // Registering here rather than in onStartCommand means the receiver is added once per
      // service instance, even if the service is started many times.
      this.registerTimeReceiver();
   }

   @Override
   public void onDestroy() {
      // This unregisters the receiver that onCreate registered; an Android context throws if asked
      // to unregister a receiver that is not registered.
      this.unregisterReceiver(this.timeReceiver);
      super.onDestroy();
   }

   @Override
   @RequiresApi(api = Build.VERSION_CODES.O)
   public int onStartCommand(Intent intent, int flags, int startId) {
      String content;
      // A missing preference gives 0, which selects the first message.
      int notifyCount=Prefs.getIntOrDefault(this, "notify_count", 0);
      Log.e("tag","iiiiiiii:"+notifyCount);
      // 0 maps to notify_title, 1 to notify_content, and any other value, including negatives, to
      // mian_notify2.
      if(notifyCount==0){
         content = this.getResources().getString(R.string.notify_title);
      }else if(notifyCount==1){
         content = this.getResources().getString(R.string.notify_content);
      }else{
         content = this.getResources().getString(R.string.mian_notify2);
      }

      Log.e("tag","content:"+content);
      this.showForegroundNotification(content);
      // Returns the base Service restart mode, so how the system restarts this service follows the
      // Service default.
      return super.onStartCommand(intent, flags, startId);
   }

   @Override
   public IBinder onBind(Intent intent) {
      return null;
   }

   public static int getReminderCount(NotifyService service) {
      return service.reminderCount;
   }

   public static int setInterval(NotifyService service, int value) {
      return service.interval = value;
   }

   public static int setReminderCount(NotifyService service, int value) {
      return service.reminderCount = value;
   }

   public static boolean setAlertEnabled(NotifyService service, boolean value) {
      return service.alertEnabled = value;
   }

   public static boolean setNotifyEnabled(NotifyService service, boolean value) {
      return service.notifyEnabled = value;
   }

   /**
    * Formats the current time as year-month-day, using the device's default time zone and locale.
    */
   public static String getCurrentDate() {
      Date date = new Date(System.currentTimeMillis());
      SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
      return sdf.format(date);
   }

   public static void postTickerNotificationFrom(NotifyService service, String text,int count) {
      // Forwards to the private method, so the caller's count can still replace the text inside
      // it.
      service.postTickerNotification(text,count);
   }

   public static void setListener(StatusListener statusListener) {
      listener = statusListener;
   }

   // Listens for minute ticks and clock changes
   private void registerTimeReceiver() {
      // TIME_TICK is only delivered to receivers registered in code, so this registration is what
      // brings the minute ticks.
      IntentFilter filter = new IntentFilter();
      filter.addAction("android.intent.action.TIME_TICK");
      filter.addAction("android.intent.action.TIME_SET");
      this.registerReceiver(this.timeReceiver, filter);
   }

   @RequiresApi(api = Build.VERSION_CODES.O)
   @SuppressLint({"WrongConstant"})
   private void showForegroundNotification(String title) {
      PendingIntent pendingIntent;
      Intent intent= new Intent(this, MainActivity.class);
      // Tapping the notification opens MainActivity; request code 0 with FLAG_UPDATE_CURRENT
      // reuses and updates any matching PendingIntent.
      pendingIntent=PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
      // The custom layout shows the app name in notify_event and the chosen message in notify_day.
      this.remoteViews = new RemoteViews(this.getPackageName(), R.layout.notify_layout);
      this.remoteViews.setTextViewText(R.id.notify_event,getResources().getString(R.string.app_name));
      this.remoteViews.setTextViewText(R.id.notify_day,title);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

         NotificationChannel channel = new NotificationChannel("1", "event", NotificationManager.IMPORTANCE_HIGH);//重要性为紧急，会弹出通知
         channel.enableLights(true);
         channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
         NotificationManager notificationManager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
         // Creating a channel with an id that already exists keeps the user's settings for it, so
         // this can safely run on every start.
         notificationManager.createNotificationChannel(channel);
         builder = new Notification.Builder(this, "1");
         notification = builder
                 .setSmallIcon(R.mipmap.ic_launcher).setContentTitle(title).setTicker(title)
                 .setContentText(getResources().getString(R.string.app_name))
                 .setContentIntent(pendingIntent).setPriority(Notification.PRIORITY_HIGH).setAutoCancel(true)
                 .setContent(remoteViews).build();

         // Id 1 belongs to the foreground notification; postTickerNotification uses id 2, so the
         // two never replace each other.
         startForeground(1,notification);
         Log.d("Tag","开启前台服务");
      } else {

         // This path uses notify_title for the title and ticker, while the custom view still shows
         // the passed title; it posts with id 1 and then promotes the service with the same
         // notification.
         Notification.Builder builder = new Notification.Builder(this);
         Notification notification = builder.setSmallIcon(R.mipmap.ic_launcher).setContentTitle(getResources().getString(R.string.notify_title))
                 .setTicker(getResources().getString(R.string.notify_title)) .setContentText(getResources().getString(R.string.app_name))
                 .setContentIntent(pendingIntent).setPriority(Notification.PRIORITY_MAX).setAutoCancel(true)
                 .setContent(remoteViews)
                 .setWhen(System.currentTimeMillis())
                 .build();
         NotificationManager manager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
         manager.notify(1,notification);

         startForeground(1,notification);
      }
   }


   private void postTickerNotification(String tickerText,int count) {
      // A count of exactly 1 replaces the caller's text with notify_content; any other count keeps
      // the given text.
      if(count==1) {
         tickerText = this.getResources().getString(R.string.notify_content);
      }
      // Built through the public Notification fields rather than a Builder, and it carries the
      // same custom layout as the foreground one.
      Notification tickerNotification = new Notification();
      this.remoteViews = new RemoteViews(this.getPackageName(), R.layout.notify_layout);
      this.remoteViews.setTextViewText(R.id.notify_event,getResources().getString(R.string.app_name));
      this.remoteViews.setTextViewText(R.id.notify_day,tickerText);
      tickerNotification.icon = R.mipmap.ic_launcher;
      tickerNotification.tickerText = tickerText;
      tickerNotification.flags = Notification.FLAG_AUTO_CANCEL;
      tickerNotification.contentView = remoteViews;
      tickerNotification.when = System.currentTimeMillis();
      // DEFAULT_ALL adds the default sound, vibration and lights, so alerts only play when
      // alertEnabled was set.
      if (this.alertEnabled)
         tickerNotification.defaults = Notification.DEFAULT_ALL;
      tickerNotification.flags = Notification.FLAG_AUTO_CANCEL;
      NotificationManager manager = (NotificationManager)this.getSystemService(NOTIFICATION_SERVICE);
      // Reusing id 2 means each call replaces the previous alert instead of stacking a new one.
      manager.notify(2, tickerNotification);
      Log.e("tag","通知发送完毕");


   }

   public interface StatusListener {
      void onNotifyMessage(String title, String message);
   }

   /**
    * Most methods expect nums sorted ascending and use (low + high) / 2 as the midpoint.
    */
   public static class ArrayOps {
      public int[] array;
      public int target;

      /**
       * Returns any index holding target, not always the first; an empty array gives high = -1, so
       * the loop is skipped and -1 comes back.
       */
      public int binarySearch(int[] nums, int target) {
         int low = 0;
         int high = nums.length - 1;

         while(low <= high) {
            int mid = (low + high) / 2;
            if (nums[mid] == target) {
               return mid;
            }

            if (nums[mid] < target) {
               low = mid + 1;
            } else if (nums[mid] > target) {
               high = mid - 1;
            }
         }

         return -1;
      }

      /**
       * Finds the first index whose value is at least target, or nums.length when every value is
       * smaller. Example [1,3,3,5], target 3: mid 2 gives high 2, mid 1 gives high 1, mid 0 holds
       * 1 so low becomes 1, and 1 is returned.
       */
      public int lowerBoundIndex(int[] nums, int target) {
         if (nums.length == 0) {
            return -1;
         } else {
            int low = 0;
            int high = nums.length;

            while(low < high) {
               int mid = (low + high) / 2;
               // Equal and larger values both reach high = mid, which keeps the search moving left
               // toward the first match.
               if (nums[mid] != target) {
                  if (nums[mid] < target) {
                     low = mid + 1;
                     continue;
                  }

                  if (nums[mid] <= target) {
                     continue;
                  }
               }

               high = mid;
            }

            return low;
         }
      }

      /**
       * Two linear scans, so the array need not be sorted; the backward scan only runs once a
       * first match exists, and a miss gives [-1,-1].
       */
      public int[] findFirstAndLastOccurrence(int[] nums, int target) {
         int[] result = new int[]{-1, -1};

         int index;
         for(index = 0; index < nums.length; ++index) {
            if (nums[index] == target) {
               result[0] = index;
               break;
            }
         }

         if (result[0] == -1) {
            return result;
         } else {
            for(index = nums.length - 1; index >= 0; --index) {
               if (nums[index] == target) {
                  result[1] = index;
                  break;
               }
            }

            return result;
         }
      }

      /**
       * Returns the last index whose value is at most target, or -1 when none is. Example
       * [1,3,3,5], target 3: mid 2 moves low to 3, mid 3 sets high to 3, and 3 - 1 = 2 is
       * returned.
       */
      public int lastIndexAtMost(int[] nums, int target) {
         if (nums.length == 0) {
            return -1;
         } else {
            int low = 0;
            int high = nums.length;

            while(low < high) {
               int mid = (low + high) / 2;
               if (nums[mid] == target || nums[mid] < target) {
                  low = mid + 1;
                  continue;
               }

               if (nums[mid] > target) {
                  high = mid;
               }
            }

            return low - 1;
         }
      }

      /**
       * A loose search that can stop one position beside the edge of a run of equal values; an
       * empty array returns 0.
       */
      public int searchInsertionIndex(int[] nums, int target, boolean preferRight) {
         int high = nums.length - 1;
         int low = 0;

         while(low < high) {
            int mid = (low + high) / 2;
            // On a tie, preferRight decides the direction; otherwise the search moves right only
            // when target is larger.
            if (target == nums[mid] ? preferRight : target > nums[mid]) {
               low = mid + 1;
            } else {
               high = mid - 1;
            }
         }

         return low;
      }

      /**
       * Example [1,3,3,5], target 3: the left search returns 0 and the right search returns 3, and
       * the checks below shift them to 1 and 2.
       */
      public int[] findOccurrenceBounds(int[] nums, int target) {
         if (nums.length == 0) {
            return new int[]{-1, -1};
         } else {
            int upper = this.searchInsertionIndex(nums, target, true);
            int lower = this.searchInsertionIndex(nums, target, false);
            // The searches may stop one step off the matching element
            if (nums[lower] != target) {
               lower++;
               if (lower >= nums.length || nums[lower] != target) {
                  lower = -1;
               }
            }

            // Mirrors the lower check: the right search may overshoot by one, so the index steps
            // back once before giving up.
            if (nums[upper] != target) {
               upper--;
               if (upper < 0 || nums[upper] != target) {
                  upper = -1;
               }
            }

            return new int[]{lower, upper};
         }
      }

      /**
       * Searches an ascending array rotated at an unknown point. It first finds the smallest
       * element, then binary-searches whichever sorted part could hold target.
       */
      public int searchRotatedIndex(int[] nums, int target) {
         if (nums.length == 0) {
            return -1;
         } else {
            int low = 0;
            int high = nums.length - 1;

            // Find the index of the smallest element
            while(low < high) {
               int mid = (low + high) / 2;
               // When nums[mid] is below nums[high], the minimum is at mid or to its left;
               // otherwise it lies right of mid.
               if (nums[mid] < nums[high]) {
                  high = mid;
               } else {
                  low = mid + 1;
               }
            }

            int end;
            // Example [4,5,6,1,2], target 5: the minimum is at 3, and 5 is greater than the last
            // value 2, so the search moves to indices 0 through 2 and returns 1.
            if (low != 0 && (nums[low] > target || target > nums[nums.length - 1])) {
               if (nums[0] > target) {
                  return -1;
               }

               low--;
               if (target > nums[low]) {
                  return -1;
               }

               end = low;
               low = 0;
            } else {
               end = nums.length - 1;
            }

            // A plain binary search over low through end; the middle branch is reached only on
            // equality.
            while(low <= end) {
               int mid = (low + end) / 2;
               if (nums[mid] < target) {
                  low = mid + 1;
               } else if (nums[mid] <= target) {
                  return mid;
               } else {
                  end = mid - 1;
               }
            }

            return -1;
         }
      }

      /**
       * Uses the first index not below target and the first index above it. Example [1,3,3,5],
       * target 3: 1 and 3 give the range [1,2]. An absent value or an empty array gives [-1,-1].
       */
      public int[] findRangeOfValue(int[] nums, int target) {
         int[] range = new int[]{-1, -1};
         int first = this.searchInsertionPoint(nums, target, true);
         if (first != nums.length && nums[first] == target) {
            range[0] = first;
            range[1] = this.searchInsertionPoint(nums, target, false) - 1;
         }

         return range;
      }

      /**
       * Inclusive binary search over the array and target fields, which searchRotatedArray must
       * set first.
       */
      public int searchTarget(int low, int high) {
         while(low <= high) {
            int mid = (low + high) / 2;
            if (this.array[mid] == this.target) {
               return mid;
            }

            if (this.target < this.array[mid]) {
               high = mid - 1;
            } else {
               low = mid + 1;
            }
         }

         return -1;
      }

      /**
       * Any character that is not '(' is treated as a closing one. An empty string counts as
       * balanced.
       */
      public boolean isBalanced(String text) {
         Stack<Character> stack = new Stack<>();

         for(int index = 0; index < text.length(); ++index) {
            if (text.charAt(index) == '(') {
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
       * Rearranges nums in place into the next larger ordering, wrapping to ascending order after
       * the largest. Example [1,3,2]: the pivot is 0, it is swapped with the 2 to give [2,3,1],
       * and reversing from 1 gives [2,1,3].
       */
      public void nextPermutation(int[] nums) {
         int pivot;
         for(pivot = nums.length - 2; pivot >= 0 && nums[pivot + 1] <= nums[pivot]; --pivot) {
         }

         if (pivot >= 0) {
            int swapIndex = nums.length - 1;

            // The suffix after the pivot is non-increasing, so the first value found from the
            // right that is above nums[pivot] is the smallest such value.
            while(swapIndex >= 0 && nums[swapIndex] <= nums[pivot]) {
               --swapIndex;
            }

            this.swap(nums, pivot, swapIndex);
         }

         // With no pivot (pivot = -1), this reverses the whole array, turning the highest ordering
         // into the lowest.
         this.reverseFrom(nums, pivot + 1);
      }

      /**
       * Returns the index of the smallest element of a rotated ascending array, or 0 when
       * array[low] < array[high] shows there is no rotation. Example [4,5,6,1,2]: mid 2 holds 6,
       * which is above 1, so 3 is returned.
       */
      public int findRotationPivot(int low, int high) {
         if (this.array[low] < this.array[high]) {
            return 0;
         } else {
            while(low <= high) {
               int mid = (low + high) / 2;
               if (this.array[mid] > this.array[mid + 1]) {
                  return mid + 1;
               }

               if (this.array[mid] < this.array[low]) {
                  high = mid - 1;
               } else {
                  low = mid + 1;
               }
            }

            return 0;
         }
      }

      /**
       * Reaches the same next ordering by scanning: each later position had no larger value after
       * it, so the first larger value found from the right is the smallest one, and sorting the
       * suffix then makes it ascending.
       */
      public void nextPermutationBySort(int[] nums) {
         for(int pivot = nums.length - 2; pivot >= 0; --pivot) {
            for(int index = nums.length - 1; index > pivot; --index) {
               if (nums[pivot] < nums[index]) {
                  int temp = nums[pivot];
                  nums[pivot] = nums[index];
                  nums[index] = temp;
                  Arrays.sort(nums, pivot + 1, nums.length);
                  return;
               }
            }
         }

         Arrays.sort(nums);
      }

      /**
       * Stores nums and target in the fields read by findRotationPivot and searchTarget, so calls
       * on one instance must not interleave.
       */
      public int searchRotatedArray(int[] nums, int target) {
         this.array = nums;
         this.target = target;
         if (nums.length == 0) {
            return -1;
         } else if (nums.length == 1) {
            return this.array[0] == target ? 0 : -1;
         } else {
            int pivot = this.findRotationPivot(0, nums.length - 1);
            if (nums[pivot] == target) {
               return pivot;
            } else if (pivot == 0) {
               return this.searchTarget(0, nums.length - 1);
            } else {
               // Values below nums[0] can only lie right of the pivot. Example [4,5,6,1,2], target
               // 2: searchTarget(3, 4) returns 4.
               return target < nums[0] ? this.searchTarget(pivot, nums.length - 1) : this.searchTarget(0, pivot);
            }
         }
      }

      /**
       * Checks every even-length substring with isBalanced, so the cost is cubic in the length of
       * text.
       */
      public int longestBalancedSubstring(String text) {
         int longest = 0;

         for(int start = 0; start < text.length(); ++start) {
            for(int end = start + 2; end <= text.length(); end += 2) {
               if (this.isBalanced(text.substring(start, end))) {
                  longest = Math.max(longest, end - start);
               }
            }
         }

         return longest;
      }

      /**
       * Same search as longestBalancedSubstring, but it checks each substring with
       * isBalancedParens.
       */
      public int longestBalancedSubstringBrute(String text) {
         int longest = 0;

         for(int start = 0; start < text.length(); ++start) {
            for(int end = start + 2; end <= text.length(); end += 2) {
               if (this.isBalancedParens(text.substring(start, end))) {
                  longest = Math.max(longest, end - start);
               }
            }
         }

         return longest;
      }

      /**
       * The stack keeps the index of the last unmatched closer, starting from -1, under the
       * indices of the open '(' characters. Example "(()": the ')' at 2 pops 1 and leaves 0 on
       * top, so the answer is 2.
       */
      public int longestValidParenthesesStack(String text) {
         if (text != null && text.length() != 0) {
            Deque<Integer> stack = new ArrayDeque<>();
            stack.push(-1);
            int index = 0;

            int longest;
            for(longest = 0; index < text.length(); ++index) {
               if (text.charAt(index) == '(') {
                  stack.push(index);
               } else {
                  stack.pop();
                  // An empty stack means this closer had no partner, so its index becomes the new
                  // base for later lengths.
                  if (stack.isEmpty()) {
                     stack.push(index);
                  } else {
                     longest = Math.max(longest, index - stack.peek());
                  }
               }
            }

            return longest;
         } else {
            return 0;
         }
      }

      /**
       * lengths[i] is the longest valid run ending at i. Example "()(())": lengths[4] = 2, and at
       * 5 the '(' at 2 matches, so 2 + 2 + lengths[1] = 6.
       */
      public int longestValidParenthesesDp(String text) {
         int[] lengths = new int[text.length()];
         int longest = 0;

         for(int index = 1; index < text.length(); ++index) {
            if (text.charAt(index) == ')') {
               int before;
               if (text.charAt(index - 1) == '(') {
                  before = index >= 2 ? lengths[index - 2] : 0;
                  lengths[index] = before + 2;
               } else if (index - lengths[index - 1] > 0 && text.charAt(index - lengths[index - 1] - 1) == '(') {
                  before = index - lengths[index - 1] >= 2 ? lengths[index - lengths[index - 1] - 2] : 0;
                  lengths[index] = lengths[index - 1] + before + 2;
               }

               longest = Math.max(longest, lengths[index]);
            }
         }

         return longest;
      }

      /**
       * Uses the same recurrence as longestValidParenthesesDp, but it requires the previous
       * character to be ')' and returns 0 for null or empty input.
       */
      public int longestValidParenthesesDpAlt(String text) {
         if (text != null && text.length() != 0) {
            int[] lengths = new int[text.length()];
            int longest = 0;

            for(int index = 0; index < text.length(); ++index) {
               if (index > 0 && text.charAt(index) == ')') {
                  if (text.charAt(index - 1) == '(') {
                     lengths[index] = 2 + (index - 2 >= 0 ? lengths[index - 2] : 0);
                  } else if (text.charAt(index - 1) == ')' && index - lengths[index - 1] - 1 >= 0 && text.charAt(index - lengths[index - 1] - 1) == '(') {
                     lengths[index] = lengths[index - 1] + 2;
                     if (index - lengths[index - 1] - 2 >= 0) {
                        lengths[index] += lengths[index - lengths[index - 1] - 2];
                     }
                  }
               }

               longest = Math.max(longest, lengths[index]);
            }

            return longest;
         } else {
            return 0;
         }
      }

      /**
       * Repeats isBalanced's loop: every character other than '(' closes one.
       */
      public boolean isBalancedParens(String text) {
         Stack<Character> stack = new Stack<>();

         for(int index = 0; index < text.length(); ++index) {
            if (text.charAt(index) == '(') {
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

      private void doNothing() {
      }

      // lowerFirst: true gives the first index not below target, false the first index above it
      private int searchInsertionPoint(int[] nums, int target, boolean lowerFirst) {
         int low = 0;
         int high = nums.length;

         while(low < high) {
            int mid = (low + high) / 2;
            // Example [1,3,3,5], target 3: lowerFirst true gives 1, and false gives 3.
            if (nums[mid] <= target && (!lowerFirst || target != nums[mid])) {
               low = mid + 1;
            } else {
               high = mid;
            }
         }

         return low;
      }

      /**
       * Reverses nums from start through the last element in place; a start at or past the last
       * index changes nothing.
       */
      private void reverseFrom(int[] nums, int start) {
         int end = nums.length - 1;

         for(int index = start; index < end; ++index, --end) {
            this.swap(nums, index, end);
         }

      }

      private void swap(int[] nums, int first, int second) {
         int temp = nums[first];
         nums[first] = nums[second];
         nums[second] = temp;
      }
   }
}
