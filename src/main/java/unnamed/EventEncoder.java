package unnamed;

public final class EventEncoder implements ValueEncoder {
    public static final EventEncoder INSTANCE = new EventEncoder();

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            EncoderContext context = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Registers tags 1, 2 and 3 in order. Each registerNext returns the builder used for the
        // following tag.
        ProtoTagBuilder builder = new ProtoTagBuilder();
        builder.tag = 1;
        ProtoTagBuilder builder2 = FieldDescriptors.registerNext(FieldDescriptors.propertyMap(ProtoTag.class, builder.build()));
        builder2.tag = 2;
        ProtoTagBuilder builder3 = FieldDescriptors.registerNext(FieldDescriptors.propertyMap(ProtoTag.class, builder2.build()));
        builder3.tag = 3;
        FieldDescriptors.register(FieldDescriptors.propertyMap(ProtoTag.class, builder3.build()));
    }
}
