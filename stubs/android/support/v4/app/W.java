// Stand-in for the support library's notification builder: hands on to android.app.Notification.Builder.
package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

/**
 * Wraps android.app.Notification.Builder, passing the channel id only from Android O on; setters
 * return void, unlike NotificationCompat.Builder, whose setters return the builder.
 */
public class W {
    public static class b_2 {
        private final Notification.Builder builder;

        public b_2(Context context, String channelId) {
            builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? new Notification.Builder(context, channelId) : new Notification.Builder(context);
        }

        public void b(CharSequence text) {
            builder.setContentText(text);
        }

        public void c(CharSequence title) {
            builder.setContentTitle(title);
        }

        public void a(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
        }

        public void c(int priority) {
            builder.setPriority(priority);
        }

        public void a(PendingIntent intent) {
            builder.setContentIntent(intent);
        }

        public void b(int icon) {
            builder.setSmallIcon(icon);
        }

        public void a(int defaults) {
            builder.setDefaults(defaults);
        }

        public void b(boolean onlyAlertOnce) {
            builder.setOnlyAlertOnce(onlyAlertOnce);
        }

        public void a(Uri sound) {
            builder.setSound(sound);
        }

        public void a(long[] pattern) {
            builder.setVibrate(pattern);
        }

        public Notification a() {
            return builder.build();
        }
    }
}
