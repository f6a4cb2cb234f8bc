package unnamed;

/** Stand-in for protobuf-lite's MessageInfoFactory. */
public interface MessageInfoFactory {
    boolean isSupported(Class messageType);

    ProtoMessageInfo messageInfoFor(Class messageType);
}
