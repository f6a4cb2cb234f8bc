/** Stand-in for Firebase encoders' field-descriptor helpers. */
package unnamed;

public final class EncoderFields {
    public static ModelBuilder addField(Object descriptor) { return new ModelBuilder(); }

    public static void finishField(Object descriptor) {}
}
