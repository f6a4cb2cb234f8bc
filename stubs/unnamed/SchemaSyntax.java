package unnamed;

/** Stand-in for protobuf-lite's ProtoSyntax. */
public enum SchemaSyntax {
    PROTO2,
    PROTO3,
    EDITIONS
}
