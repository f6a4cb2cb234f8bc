/*
 * The channel and every builder use the single CHANNEL_ID, so the channel must be registered with
 * the NotificationManager before a built notification is posted. On API 26+ a notification on an
 * unregistered channel is not shown.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

/** The channel of the screen-share notification, and builders that post to it (API 26+). */
public final class ScreenShareNotifications {
    /**
     * Changing this ID makes a new channel, and any settings the user made stay with the old one.
     */
    public static final String CHANNEL_ID = "ffa_screen_share_v1";

    // Low importance: the ongoing notification shows without sound.
    public static NotificationChannel createChannel() {
        return new NotificationChannel(CHANNEL_ID, "Chia sẻ màn hình", NotificationManager.IMPORTANCE_LOW);
    }

    public static Notification.Builder createBuilder(Context context) {
        return new Notification.Builder(context, CHANNEL_ID);
    }
}
