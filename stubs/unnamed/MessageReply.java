package unnamed;

/** Stand-in for the Flutter embedding's BasicMessageChannel.Reply. */
public interface MessageReply {
    void reply(Object reply);
}
