/*
 * Exposes one shared encoder through INSTANCE. Loading the class also registers a
 * FieldDescriptorHelpers entry that pairs Model.class with a descriptor built from a ModelBuilder
 * whose value is 1.
 */
package unnamed;

public final class ClassEncoder implements Encoder {
    public static final ClassEncoder INSTANCE;

    static {
        ClassEncoder instance = new ClassEncoder();
        INSTANCE = instance;
        ModelBuilder builder = new ModelBuilder();
        builder.value = 1;
        FieldDescriptorHelpers.register(FieldDescriptorHelpers.entry(Model.class, builder.build()));
    }

    @Override
    public void encode(Object input, Object ctx) {
        if (input == null) {
            EncoderContext context = (EncoderContext) ctx;
            throw (RuntimeException) null;
        }
        throw new ClassCastException();
    }
}
