package unnamed;

public final class ProtoMessageWrapper extends ProtoBuilderBase {
    public ProtoMessageWrapper(ProtoLiteBase payload) { super(payload); }
}
