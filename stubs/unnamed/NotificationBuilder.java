package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

/** Stand-in for AndroidX NotificationCompat.Builder, building on the platform builder. */
public final class NotificationBuilder {
    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public int number;
    public int priority;
    public int visibility;
    public String category;
    public boolean silent;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        notification.when = System.currentTimeMillis();
    }

    public static CharSequence limitLength(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public void setFlag(int flag, boolean on) {
        notification.flags = on ? notification.flags | flag : notification.flags & ~flag;
    }

    public void setSound(Uri sound) {
        notification.sound = sound;
    }

    /**
     * Only the fields set here reach the result, so members such as defaults set on notification
     * are dropped, unlike AndroidX.
     */
    public Notification build() {
        Notification built = new Notification.Builder(context, channelId)
                .setWhen(notification.when)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setNumber(number)
                .setPriority(priority)
                .setVisibility(visibility)
                .setCategory(category)
                .setSound(silent ? null : notification.sound)
                .setVibrate(silent ? null : notification.vibrate)
                .build();
        built.flags |= notification.flags;
        return built;
    }
}
