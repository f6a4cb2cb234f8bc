/** Stand-in for the Flutter Firebase Messaging plugin's remote-message live data; no observers here. */
package unnamed;

public final class MessageStream {
    public static MessageStream instance;

    public void post(IncomingMessage message) {
    }
}
