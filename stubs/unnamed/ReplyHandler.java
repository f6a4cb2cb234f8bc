package unnamed;

/** Stand-in for the Flutter embedding's BinaryMessenger.BinaryReply as the key-event channel uses it. */
public interface ReplyHandler {
    void handleKeyReply(Object reply);
}
