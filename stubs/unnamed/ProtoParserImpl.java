package unnamed;

/** Stand-in for protobuf-lite's DefaultInstanceBasedParser. */
public final class ProtoParserImpl implements ProtoParser {
}
