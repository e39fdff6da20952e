package a.b.h.a;

import android.app.Notification;
import android.content.Context;

/**
 * Stand-in for the support library's NotificationCompat.Builder, on the framework's
 * Notification.Builder.
 */
public class g0 {
    private static final int MAX_LENGTH = 5 * 1024;

    public final Context context;
    /** Holds the icon, sound, stream type and audio attributes the caller sets. */
    public Notification N = new Notification();
    public CharSequence d;
    public CharSequence e;
    public String I;

    public g0(Context context, String channelId) {
        this.context = context;
        this.I = channelId;
    }

    /** Limits a text's length. */
    public static CharSequence a(CharSequence text) {
        if (text != null && text.length() > MAX_LENGTH) {
            return text.subSequence(0, MAX_LENGTH);
        }
        return text;
    }

    /** Builds the notification. */
    public Notification a() {
        Notification notification = new Notification.Builder(context, I)
                .setSmallIcon(N.icon)
                .setContentTitle(d)
                .setContentText(e)
                .build();
        notification.sound = N.sound;
        notification.audioStreamType = N.audioStreamType;
        notification.audioAttributes = N.audioAttributes;
        return notification;
    }
}
