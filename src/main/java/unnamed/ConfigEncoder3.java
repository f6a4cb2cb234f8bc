/*
 * An Encoder whose encode never returns: a null settings object throws NullPointerException and
 * any other value throws ClassCastException. Loading the class creates INSTANCE, builds a chain of
 * six field descriptors on Model with ids 1 to 6, and registers the last one.
 */
package unnamed;

public final class ConfigEncoder3 implements Encoder {

    @Override
    public final void encode(Object extensionSettings, Object target) {
        if (extensionSettings == null) {
            EncoderContext ctx = (EncoderContext) target;
            // Because target is cast first, a target that is not an EncoderContext fails with
            // ClassCastException before the NullPointerException is thrown.
            throw null;
        }
        throw new ClassCastException();
    }

    public static final ConfigEncoder3 INSTANCE;
    static {
        ConfigEncoder3 encoder = new ConfigEncoder3();
        INSTANCE = encoder;
        ModelBuilder eb1 = new ModelBuilder();
        eb1.id = 1;
        // Each step builds the previous builder with its id already set, passes the result to
        // forEvent and then configure, and takes the returned builder for the next id.
        ModelBuilder eb2 = FieldDescriptorHelpers.configure(
            FieldDescriptorHelpers.forEvent(Model.class, eb1.build())
        );
        eb2.id = 2;
        ModelBuilder eb3 = FieldDescriptorHelpers.configure(
            FieldDescriptorHelpers.forEvent(Model.class, eb2.build())
        );
        eb3.id = 3;
        ModelBuilder eb4 = FieldDescriptorHelpers.configure(
            FieldDescriptorHelpers.forEvent(Model.class, eb3.build())
        );
        eb4.id = 4;
        ModelBuilder eb5 = FieldDescriptorHelpers.configure(
            FieldDescriptorHelpers.forEvent(Model.class, eb4.build())
        );
        eb5.id = 5;
        ModelBuilder eb6 = FieldDescriptorHelpers.configure(
            FieldDescriptorHelpers.forEvent(Model.class, eb5.build())
        );
        eb6.id = 6;
        FieldDescriptorHelpers.register(
            FieldDescriptorHelpers.forEvent(Model.class, eb6.build())
        );
    }
}
