package unnamed;

/** Stand-in for protobuf-lite's CodedInputStreamReader: the last tag read and its input. */
public abstract class CodedInputReader {
    public int tag;
    public CodedInput input;

    public abstract int getFieldNumber() throws ProtoParseException;

    public abstract void requireWireType(int wireType) throws ProtoParseException;

    public abstract ByteString readBytes() throws ProtoParseException;
}
