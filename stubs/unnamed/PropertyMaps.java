/** Stand-in for Firebase encoders' field-descriptor helpers. */
package unnamed;

public final class PropertyMaps {
    public static Object ofEventTag(Class type, Model property) { return property; }

    public static Object ofMetricTag(Class type, Model property) { return property; }

    public static void register(Object descriptor) {}
}
