package unnamed;

public final class LfEncoderConfig implements Encoder {
    public static final LfEncoderConfig INSTANCE = new LfEncoderConfig();

    public LfEncoderConfig() {
        super();
    }

    @Override
    public final void encode(final Object value, final Object output) {
        if (value == null) {
            final EncoderContext encoderContext = (EncoderContext)output;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Registers three builds for Model.class with tags 1, 2 and 3 in that order. Each builder
        // comes from the registry returned by the previous add.
        final ModelBuilder builder1 = new ModelBuilder();
        builder1.tag = 1;
        final ModelBuilder builder2 = FieldDescriptorHelpers.nextBuilder(FieldDescriptorHelpers.add(Model.class, builder1.build()));
        builder2.tag = 2;
        final ModelBuilder builder3 = FieldDescriptorHelpers.nextBuilder(FieldDescriptorHelpers.add(Model.class, builder2.build()));
        builder3.tag = 3;
        FieldDescriptorHelpers.register(FieldDescriptorHelpers.add(Model.class, builder3.build()));
    }
}
