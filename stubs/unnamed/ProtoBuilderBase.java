package unnamed;

/** Stand-in for protobuf-lite's GeneratedMessageLite.Builder. */
public class ProtoBuilderBase {
    public final ProtoLiteBase defaultInstance;

    public ProtoBuilderBase(ProtoLiteBase defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
