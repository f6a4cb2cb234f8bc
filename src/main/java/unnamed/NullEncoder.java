/*
 * Registers a version 1 model descriptor when the class loads. Its encode accepts no input: a null
 * value throws NullPointerException through throw null, and any other value throws
 * ClassCastException.
 */
package unnamed;

public final class NullEncoder implements Encoder {
    public static final NullEncoder INSTANCE = new NullEncoder();

    static {
        ModelBuilder modelBuilder = new ModelBuilder();
        modelBuilder.version = 1;
        Model model = modelBuilder.build();
        FieldDescriptorHelpers.register(FieldDescriptorHelpers.builder(Model.class, model));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
