/** Stand-in for Firebase encoders' field-descriptor helpers. */
package unnamed;

public final class EncoderSupport {
    public static Object describeModel(Class type, Model property) { return property; }

    public static ModelBuilder nextModelBuilder(Object descriptor) { return new ModelBuilder(); }

    public static ModelBuilder nextEncoderBuilder(Object descriptor) { return new ModelBuilder(); }

    public static void finish(Object descriptor) {}
}
