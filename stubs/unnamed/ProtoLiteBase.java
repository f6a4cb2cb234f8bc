package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for protobuf-lite's GeneratedMessageLite: the base of the generated messages. */
public abstract class ProtoLiteBase implements ProtoMessageLite {
    private static final ConcurrentHashMap<Class<?>, ProtoLiteBase> DEFAULT_INSTANCES = new ConcurrentHashMap<>();
    public UnknownFieldSet unknownFields = UnknownFieldSet.DEFAULT;

    public static void registerDefaultInstance(Class<?> type, ProtoLiteBase instance) {
        DEFAULT_INSTANCES.put(type, instance);
    }

    public static ProtoLiteBase defaultInstanceOf(Class<?> type) throws ClassNotFoundException {
        ProtoLiteBase instance = DEFAULT_INSTANCES.get(type);
        if (instance == null) {
            Class.forName(type.getName(), true, type.getClassLoader());
            instance = DEFAULT_INSTANCES.get(type);
        }
        // May return null here; protobuf-lite instead asks a fresh instance for its default and
        // throws IllegalStateException if none is found.
        return instance;
    }

    /** The generated operations by number: an operation's number is its ordinal + 1. Messages override one form. */
    public Object dispatch(int method, ProtoLiteBase arg) {
        return dispatchMethod(MessageOperation.values()[method - 1]);
    }

    public Object dispatchMethod(MessageOperation operation) {
        return dispatch(operation.ordinal() + 1, null);
    }

    public ProtoBuilderBase createBuilder() {
        return (ProtoBuilderBase) dispatchMethod(MessageOperation.NEW_BUILDER);
    }

    public ProtoLiteBase getDefaultInstanceInternal() {
        return (ProtoLiteBase) dispatchMethod(MessageOperation.GET_DEFAULT_INSTANCE);
    }

    public ProtoBuilderBase newBuilderForType() {
        return createBuilder();
    }

    public ProtoLiteBase getDefaultInstanceForType() {
        return getDefaultInstanceInternal();
    }

    public static ProtoLiteBase parseFromInternal(ProtoLiteBase defaultInstance, ByteString bytes, ExtensionRegistryLite registry) throws ProtoParseException {
        // Parsing always fails here, unlike protobuf-lite, which decodes the bytes.
        throw new ProtoParseException("Protocol message parsing is not available.");
    }
}
