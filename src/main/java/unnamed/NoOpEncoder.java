package unnamed;

public final class NoOpEncoder implements ModelEncoder {
    public static final NoOpEncoder INSTANCE = new NoOpEncoder();

    static {
        // Registers EncodedModel twice, first under tag 1 and then under tag 2.
        EncoderBuilder encoderBuilder = new EncoderBuilder();
        encoderBuilder.tag = 1;
        EncoderBuilder encoderBuilder2 = EncoderRegistry2.next(KotlinUtil.entry(EncodedModel.class, encoderBuilder.build()));
        encoderBuilder2.tag = 2;
        EncoderRegistry2.add(KotlinUtil.entry(EncodedModel.class, encoderBuilder2.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Null throws NullPointerException, so encode never returns normally.
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        // Any non-null value fails the type check.
        throw new ClassCastException();
    }
}
