package unnamed;

public final class EventEncoder2 implements ValueEncoder {
    public static final EventEncoder2 INSTANCE = new EventEncoder2();

    static {
        // Builds descriptors with tags 1 to 8. Each builder comes from the previous built
        // descriptor, so this order fixes the tag sequence. The last one is passed to finish.
        EncoderBuilder builder1 = new EncoderBuilder();
        builder1.tag = 1;
        EncoderBuilder builder2 = FieldDescriptors.nextBuilder(KotlinUtil.withProperty(FieldTag.class, builder1.build()));
        builder2.tag = 2;
        EncoderBuilder builder3 = FieldDescriptors.nextBuilder(KotlinUtil.withProperty(FieldTag.class, builder2.build()));
        builder3.tag = 3;
        EncoderBuilder builder4 = FieldDescriptors.nextBuilder(KotlinUtil.withProperty(FieldTag.class, builder3.build()));
        builder4.tag = 4;
        EncoderBuilder builder5 = FieldDescriptors.nextBuilder(KotlinUtil.withProperty(FieldTag.class, builder4.build()));
        builder5.tag = 5;
        EncoderBuilder builder6 = FieldDescriptors.nextBuilder(KotlinUtil.withProperty(FieldTag.class, builder5.build()));
        builder6.tag = 6;
        EncoderBuilder builder7 = FieldDescriptors.nextBuilder(KotlinUtil.withProperty(FieldTag.class, builder6.build()));
        builder7.tag = 7;
        EncoderBuilder builder8 = FieldDescriptors.nextBuilder(KotlinUtil.withProperty(FieldTag.class, builder7.build()));
        builder8.tag = 8;
        FieldDescriptors.finish(KotlinUtil.withProperty(FieldTag.class, builder8.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            EncoderContext context = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
