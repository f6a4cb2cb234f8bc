package unnamed;

/** Stand-in for protobuf-lite's Parser. */
public interface ProtoParser {
}
