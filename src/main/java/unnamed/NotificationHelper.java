/*
 * Hooks run around notification channel creation: prepare does nothing, and configure only
 * switches vibration on for the channel it is given.
 */
package unnamed;

/** Helpers run around creating notification channels (API 26+). */
public final class NotificationHelper {
    // Called before a channel is created; nothing needs doing first on this platform level.
    public static void prepare() {
    }

    // The message channel vibrates; its pattern is set right after.
    public static void configure(android.app.NotificationChannel channel) {
        channel.enableVibration(true);
    }
}
