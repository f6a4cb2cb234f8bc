/*
 * Encoder kept as a single shared instance; loading the class builds two Model field descriptors,
 * tagged 1 and 2, and registers them through FieldDescriptorHelpers before encode is ever called.
 */
package unnamed;

public final class NoOpEncoder implements Encoder {
    public static final NoOpEncoder INSTANCE = new NoOpEncoder();

    static {
        ModelBuilder encoderBuilder = new ModelBuilder();
        encoderBuilder.tag = 1;
        ModelBuilder encoderBuilder2 = FieldDescriptorHelpers.next(KotlinUtil.entry(Model.class, encoderBuilder.build()));
        encoderBuilder2.tag = 2;
        FieldDescriptorHelpers.add(KotlinUtil.entry(Model.class, encoderBuilder2.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        // Any non-null value fails the type check.
        throw new ClassCastException();
    }
}
