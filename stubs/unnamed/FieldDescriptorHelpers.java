/** Stand-in for Firebase encoders' field-descriptor helpers. */
package unnamed;

public final class FieldDescriptorHelpers {
    public static Object entry(Class type, Model property) { return property; }

    public static Object builder(Class type, Model property) { return property; }

    public static Object forEvent(Class type, Model property) { return property; }

    public static Object add(Class type, Model property) { return property; }

    public static Object describe(Class type, Model property) { return property; }

    public static ModelBuilder configure(Object descriptor) { return new ModelBuilder(); }

    public static ModelBuilder nextBuilder(Object descriptor) { return new ModelBuilder(); }

    public static ModelBuilder next(Object descriptor) { return new ModelBuilder(); }

    public static ModelBuilder addField(Object descriptor) { return new ModelBuilder(); }

    public static void register(Object descriptor) {}

    public static void add(Object descriptor) {}

    public static void finish(Object descriptor) {}

    public static void addLastField(Object descriptor) {}
}
