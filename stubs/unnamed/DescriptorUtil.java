/** Stand-in for Firebase encoders' field-descriptor helpers. */
package unnamed;

public final class DescriptorUtil {
    public static Object withProperty(Class type, Model property) { return property; }

    public static ModelBuilder nextTag(Object descriptor) { return new ModelBuilder(); }

    public static void finish(Object descriptor) {}
}
