package unnamed;

public final class ObjectEncoderImpl implements Encoder {
    public static final ObjectEncoderImpl INSTANCE = new ObjectEncoderImpl();

    static {
        // Describes three Model fields numbered 1, 2 and 3. Each builder comes from the previous
        // describe result, so this chain order fixes the numbering.
        ModelBuilder modelBuilder = new ModelBuilder();
        modelBuilder.fieldNumber = 1;
        ModelBuilder modelBuilder1 = FieldDescriptorHelpers.nextBuilder(FieldDescriptorHelpers.describe(Model.class, modelBuilder.build()));

        modelBuilder1.fieldNumber = 2;
        ModelBuilder modelBuilder2 = FieldDescriptorHelpers.nextBuilder(FieldDescriptorHelpers.describe(Model.class, modelBuilder1.build()));

        modelBuilder2.fieldNumber = 3;
        // Closes the chain after the third field.
        FieldDescriptorHelpers.finish(FieldDescriptorHelpers.describe(Model.class, modelBuilder2.build()));
    }


    @Override
    public final void encode(Object o, Object o2) {
        if (o == null) {
            EncoderContext encoderContext = (EncoderContext) o2;
            throw null;
        }
        throw new ClassCastException();
    }
}
