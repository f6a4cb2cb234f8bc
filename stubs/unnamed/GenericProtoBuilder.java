package unnamed;

/** Stand-in for the generated builders merged into one class; kind tells which message's. */
public final class GenericProtoBuilder extends ProtoBuilderBase {
    public final int kind;

    public GenericProtoBuilder(int kind, ProtoLiteBase defaultInstance) {
        super(defaultInstance);
        this.kind = kind;
    }
}
