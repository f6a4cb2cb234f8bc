package unnamed;

/** Stand-in for protobuf-lite's CodedInputStream. */
public interface CodedInput {
    long readInt64() throws ProtoParseException;

    long readFixed64() throws ProtoParseException;

    int readFixed32() throws ProtoParseException;
}
