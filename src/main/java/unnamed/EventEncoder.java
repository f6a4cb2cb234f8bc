/*
 * Provides a shared Encoder instance whose class initializer registers field descriptors for
 * Model.
 */
package unnamed;

public final class EventEncoder implements Encoder {
    public static final EventEncoder INSTANCE = new EventEncoder();

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Three descriptors are built with tags 1, 2 and 3, each chained from the registration of
        // the previous builder.
        ModelBuilder builder = new ModelBuilder();
        builder.tag = 1;
        ModelBuilder builder2 = FieldDescriptors.registerNext(FieldDescriptors.propertyMap(Model.class, builder.build()));
        builder2.tag = 2;
        ModelBuilder builder3 = FieldDescriptors.registerNext(FieldDescriptors.propertyMap(Model.class, builder2.build()));
        builder3.tag = 3;
        FieldDescriptors.register(FieldDescriptors.propertyMap(Model.class, builder3.build()));
    }
}
