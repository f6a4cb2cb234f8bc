package unnamed;

/** Stand-in for AndroidX core's ViewCompat.performReceiveContent: what the host leaves unconsumed. */
public final class ContentBridge {
    public static Object commit(ImeHost host, Object payload) {
        return host.onReceiveContent(payload);
    }
}
