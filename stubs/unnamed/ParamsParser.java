package unnamed;

/** Stand-in for Tink's ParametersParser, registered for a type URL. */
public final class ParamsParser {
    public final ByteSequence typeUrl;

    public ParamsParser(ByteSequence typeUrl) {
        this.typeUrl = typeUrl;
    }
}
