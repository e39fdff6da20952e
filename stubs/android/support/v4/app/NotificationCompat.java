package android.support.v4.app;

import android.app.Notification;
import android.content.Context;

/**
 * Stand-in for the support library's NotificationCompat, on the framework's Notification.Builder.
 */
public class NotificationCompat {

    public static class Builder {
        private static final int MAX_LENGTH = 5 * 1024;

        public final Context context;
        /** Holds the icon, sound, stream type and audio attributes the caller sets. */
        public Notification mNotification = new Notification();
        public CharSequence mContentTitle;
        public CharSequence mContentText;
        public String mChannelId;

        public Builder(Context context, String channelId) {
            this.context = context;
            this.mChannelId = channelId;
        }

        public static CharSequence limitCharSequenceLength(CharSequence text) {
            if (text != null && text.length() > MAX_LENGTH) {
                return text.subSequence(0, MAX_LENGTH);
            }
            return text;
        }

        public Notification build() {
            // Only icon, title, text, channel, sound, stream type and audio attributes reach the
            // result; the library's builder also carries other fields such as flags and vibration.
            Notification notification = new Notification.Builder(context, mChannelId)
                    .setSmallIcon(mNotification.icon)
                    .setContentTitle(mContentTitle)
                    .setContentText(mContentText)
                    .build();
            notification.sound = mNotification.sound;
            notification.audioStreamType = mNotification.audioStreamType;
            notification.audioAttributes = mNotification.audioAttributes;
            return notification;
        }
    }
}
