/** Stand-in for Firebase Messaging's Metadata. */
package unnamed;

public final class MessagingMetadata {
    public int getClientVersion() {
        return 0;
    }

    public static String senderIdOf(FirebaseAppLike app) {
        return app.options.gcmSenderId;
    }
}
