/*
 * Encoder that always throws: null settings give NullPointerException and anything else gives
 * ClassCastException. Class loading creates INSTANCE, chains three field descriptors on Model with
 * ids 1 to 3, and registers the last one.
 */
package unnamed;

public final class SessionEncoder implements Encoder {

    @Override
    public final void encode(Object extensionSettings, Object target) {
        if (extensionSettings == null) {
            EncoderContext ctx = (EncoderContext) target;
            // throw null raises NullPointerException, and only after target has been cast.
            throw null;
        }
        throw new ClassCastException();
    }

    public static final SessionEncoder INSTANCE;
    static {
        SessionEncoder encoder = new SessionEncoder();
        INSTANCE = encoder;
        ModelBuilder eb1 = new ModelBuilder();
        eb1.id = 1;
        ModelBuilder eb2 = FieldDescriptorHelpers.configure(
            FieldDescriptorHelpers.forEvent(Model.class, eb1.build())
        );
        eb2.id = 2;
        ModelBuilder eb3 = FieldDescriptorHelpers.configure(
            FieldDescriptorHelpers.forEvent(Model.class, eb2.build())
        );
        eb3.id = 3;
        FieldDescriptorHelpers.register(
            FieldDescriptorHelpers.forEvent(Model.class, eb3.build())
        );
    }
}
