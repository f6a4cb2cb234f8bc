package unnamed;

public final class ProtoEncoder implements Encoder {
    public static final ProtoEncoder INSTANCE = new ProtoEncoder();

    static {
        ModelBuilder tagBuilder = new ModelBuilder();
        tagBuilder.tag = 1;
        ModelBuilder secondTag = EncoderRegistry.nextTag(
                EncoderRegistry.describe(
                        Model.class, tagBuilder.build()
                )
        );
        secondTag.tag = 2;
        EncoderRegistry.finish(EncoderRegistry.describe(Model.class, secondTag.build()));
    }

    @Override
    public final void encode(
            Object value,
            Object context
    ) {
        if (value == null) {
            // The cast only checks the context type
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }
}
