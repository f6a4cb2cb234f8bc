package unnamed;

/** Stand-in for protobuf-lite's Internal.EnumLite. */
public interface ProtoEnum {
}
