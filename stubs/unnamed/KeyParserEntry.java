package unnamed;

/** Stand-in for Tink's KeyParser: a parsing function registered for a type URL. */
public final class KeyParserEntry {
    public final ByteSequence typeUrl;
    public final Object parser;

    public KeyParserEntry(ByteSequence typeUrl, Object parser) {
        this.typeUrl = typeUrl;
        this.parser = parser;
    }
}
