/** Stand-in for the Flutter Firebase Messaging plugin's message store. */
package unnamed;

public final class NotificationStore {
    public static final NotificationStore instance = new NotificationStore();

    public static NotificationStore getInstance() {
        return instance;
    }

    /**
     * Keeps nothing here; the plugin's store persists each message.
     */
    public void save(IncomingMessage message) {
    }
}
