/*
 * Holds a single shared encoder whose static initializer describes three fields of Model, numbered
 * 1, 2 and 3. The encode method never returns normally: it throws NullPointerException for a null
 * value and ClassCastException otherwise.
 */
package unnamed;

public final class ObjectEncoderImpl implements Encoder {
    public static final ObjectEncoderImpl INSTANCE = new ObjectEncoderImpl();

    static {
        ModelBuilder modelBuilder = new ModelBuilder();
        modelBuilder.fieldNumber = 1;
        // Each built descriptor goes to nextBuilder to get the builder for the next number, and
        // finish closes the chain after field 3.
        ModelBuilder secondFieldBuilder = FieldDescriptorHelpers.nextBuilder(FieldDescriptorHelpers.describe(Model.class, modelBuilder.build()));

        secondFieldBuilder.fieldNumber = 2;
        ModelBuilder thirdFieldBuilder = FieldDescriptorHelpers.nextBuilder(FieldDescriptorHelpers.describe(Model.class, secondFieldBuilder.build()));

        thirdFieldBuilder.fieldNumber = 3;
        FieldDescriptorHelpers.finish(FieldDescriptorHelpers.describe(Model.class, thirdFieldBuilder.build()));
    }


    @Override
    public final void encode(Object value, Object context) {
        // The context is cast only on the null path; the cast result is unused.
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
