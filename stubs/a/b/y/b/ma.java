// Stand-in for the obfuscated support-library notification builder ma.e that NotifyService calls.
// Only the called members are here; each hands on to android.app.Notification.Builder.
package a.b.y.b;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

public class ma {

    public static class e {
        private final Notification.Builder builder;

        public e(Context context) {
            builder = new Notification.Builder(context);
        }

        public e(Context context, String channelId) {
            builder = new Notification.Builder(context, channelId);
        }

        /** Small icon. */
        public e g(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        /** Content title. */
        public e c(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        /** Ticker text. */
        public e e(CharSequence ticker) {
            builder.setTicker(ticker);
            return this;
        }

        /** Content text. */
        public e d(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        /** Content intent. */
        public e a(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        /** Priority. */
        public e f(int priority) {
            builder.setPriority(priority);
            return this;
        }

        /** Auto-cancel. */
        public e a(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        /** Custom content view. */
        public e c(RemoteViews views) {
            builder.setContent(views);
            return this;
        }

        /** Time shown. */
        public e b(long when) {
            builder.setWhen(when);
            return this;
        }

        /** Builds the notification. */
        public Notification a() {
            return builder.build();
        }
    }
}
