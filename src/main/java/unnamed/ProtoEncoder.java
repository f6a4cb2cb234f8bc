package unnamed;

public final class ProtoEncoder implements Encoder {
    public static final ProtoEncoder INSTANCE = new ProtoEncoder();

    static {
        TagBuilder tagBuilder = new TagBuilder();
        tagBuilder.tag = 1;
        TagBuilder secondTag = EncoderRegistry.nextTag(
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
