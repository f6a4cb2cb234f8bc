package unnamed;

/** Stand-in for protobuf-lite's MessageLite / MessageLiteOrBuilder. */
public interface ProtoMessageLite {
}
