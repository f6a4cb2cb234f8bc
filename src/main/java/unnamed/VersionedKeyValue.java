/*
 * A protocol-buffer lite message holding an int version (field 1) and a ByteString keyValue (field
 * 3). The default instance is created and registered at class load and serves as the template for
 * builders and parsing. Static helpers set the fields directly. dispatchMethod answers the
 * runtime's operation requests, including one for a shared parser created on first use.
 */
package unnamed;

public final class VersionedKeyValue extends ProtoLiteBase implements ProtoMessageLite {
    private static final VersionedKeyValue DEFAULT_INSTANCE;
    /**
     * Volatile, so that a parser published by one thread is seen fully built by others in the
     * double-checked locking below.
     */
    private static volatile ProtoParser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    private int version_;
    private ByteString keyValue_;

    static {
        VersionedKeyValue instance = new VersionedKeyValue();
        DEFAULT_INSTANCE = instance;
        ProtoLiteBase.registerDefaultInstance(VersionedKeyValue.class, DEFAULT_INSTANCE);
    }

    public VersionedKeyValue() {
        // keyValue starts as the empty ByteString rather than null, and version starts at 0.
        ByteString byteString = ByteString.EMPTY;
        this.keyValue_ = byteString;
    }

    public static void clearVersion(VersionedKeyValue message) {
        message.version_ = 0;
    }

    public static void setKeyValue(VersionedKeyValue message, ByteString byteString) {
        // getClass() throws NullPointerException when message is null, before any field is
        // touched.
        message.getClass();
        message.keyValue_ = byteString;
    }

    public static VersionedKeyValueBuilder newBuilder() {
        // Builders start from the default instance, so unset fields read as 0 and empty.
        return (VersionedKeyValueBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Parsing uses the default instance as its template, and malformed input is reported through
     * ProtoParseException.
     */
    public static VersionedKeyValue parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws ProtoParseException {
        ProtoLiteBase instance = DEFAULT_INSTANCE;
        return (VersionedKeyValue) ProtoLiteBase.parseFromInternal(instance, byteString, extensionRegistry);
    }

    public static VersionedKeyValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ByteString getKeyValue() {
        return this.keyValue_;
    }

    public final int getVersion() {
        return this.version_;
    }

    @Override
    public final ProtoBuilderBase newBuilderForType() {
        return this.createBuilder();
    }

    @Override
    public final ProtoLiteBase getDefaultInstanceForType() {
        return this.getDefaultInstanceInternal();
    }

    @Override
    public final Object dispatchMethod(MessageOperation messageOperation) {
        switch (messageOperation) {
            case NEW_MUTABLE_INSTANCE: {
                return new VersionedKeyValue();
            }
            case NEW_BUILDER: {
                VersionedKeyValue defaultInstance = DEFAULT_INSTANCE;
                return new VersionedKeyValueBuilder(defaultInstance);
            }
            case BUILD_MESSAGE_INFO: {
                // These names must match the Java fields exactly, since the message info refers to
                // the fields by name.
                Object[] objects = new Object[]{"version_", "keyValue_"};
                VersionedKeyValue defaultInstance = DEFAULT_INSTANCE;
                return new ProtoMessageInfo(defaultInstance, "", objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The field is read once outside the lock and again inside it. Only the first
                // caller creates a ProtoParserImpl, and later callers skip the lock.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedKeyValue.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoParserImpl();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Every query returns 1, and setting the memo stores nothing.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                Errors.unreachable();
                return null;
            }
        }
    }
}
