/** Stand-in for Firebase encoders' field-descriptor helpers. */
package unnamed;

public final class FieldDescriptors {
    public static Object describe(Class type, Model property) { return property; }

    public static Object propertyMap(Class type, Model property) { return property; }

    public static ModelBuilder nextBuilder(Object descriptor) { return new ModelBuilder(); }

    public static ModelBuilder registerNext(Object descriptor) { return new ModelBuilder(); }

    public static void register(Object descriptor) {}

    public static void finish(Object descriptor) {}
}
