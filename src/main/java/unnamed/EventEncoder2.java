/*
 * Holds an Encoder singleton whose static initializer builds field descriptors for tags 1 through
 * 8 against Model.class.
 */
package unnamed;

public final class EventEncoder2 implements Encoder {
    public static final EventEncoder2 INSTANCE = new EventEncoder2();

    static {
        // The descriptors form a chain, each builder coming from FieldDescriptors.nextBuilder
        // applied to the previous one. Tag n is set and built, wrapped with the Model.class
        // property, and passed on to get the builder for tag n+1. After tag 8 the chain is closed
        // with finish, so changing the order changes the descriptor sequence.
        ModelBuilder builder1 = new ModelBuilder();
        builder1.tag = 1;
        ModelBuilder builder2 = FieldDescriptors.nextBuilder(KotlinUtil.withProperty(Model.class, builder1.build()));
        builder2.tag = 2;
        ModelBuilder builder3 = FieldDescriptors.nextBuilder(KotlinUtil.withProperty(Model.class, builder2.build()));
        builder3.tag = 3;
        ModelBuilder builder4 = FieldDescriptors.nextBuilder(KotlinUtil.withProperty(Model.class, builder3.build()));
        builder4.tag = 4;
        ModelBuilder builder5 = FieldDescriptors.nextBuilder(KotlinUtil.withProperty(Model.class, builder4.build()));
        builder5.tag = 5;
        ModelBuilder builder6 = FieldDescriptors.nextBuilder(KotlinUtil.withProperty(Model.class, builder5.build()));
        builder6.tag = 6;
        ModelBuilder builder7 = FieldDescriptors.nextBuilder(KotlinUtil.withProperty(Model.class, builder6.build()));
        builder7.tag = 7;
        ModelBuilder builder8 = FieldDescriptors.nextBuilder(KotlinUtil.withProperty(Model.class, builder7.build()));
        builder8.tag = 8;
        FieldDescriptors.finish(KotlinUtil.withProperty(Model.class, builder8.build()));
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
