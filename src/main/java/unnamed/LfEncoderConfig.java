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
        final ModelBuilder instance = new ModelBuilder();
        instance.tag = 1;
        final ModelBuilder instance2 = FieldDescriptorHelpers.nextBuilder(FieldDescriptorHelpers.add(Model.class, instance.build()));
        instance2.tag = 2;
        final ModelBuilder instance3 = FieldDescriptorHelpers.nextBuilder(FieldDescriptorHelpers.add(Model.class, instance2.build()));
        instance3.tag = 3;
        FieldDescriptorHelpers.register(FieldDescriptorHelpers.add(Model.class, instance3.build()));
    }
}
