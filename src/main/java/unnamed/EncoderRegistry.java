/*
 * Keeps a map from Class to Encoder. registerEncoder replaces any earlier encoder for the type,
 * drops that type's cache entry and returns this so calls can be chained. The static helpers pass
 * values through: describe returns its property unchanged, nextTag returns a fresh ModelBuilder
 * and finish does nothing.
 */
package unnamed;

import java.util.HashMap;

public final class EncoderRegistry implements EncoderRegistrar {
    public static final FallbackEncoder defaultFallback = new FallbackEncoder();
    public final HashMap encoders = new HashMap();
    public final HashMap cache = new HashMap();
    public final FallbackEncoder fallback = defaultFallback;

    @Override
    public final EncoderRegistrar registerEncoder(Class type, Encoder encoder) {
        encoders.put(type, encoder);
        // Removing the cache entry right after the put means no cached value survives for a type
        // whose encoder was just replaced.
        cache.remove(type);
        return this;
    }

    // Descriptor helpers the generated encoders call.
    public static Object describe(Class type, Model property) {
        return property;
    }

    public static ModelBuilder nextTag(Object descriptor) {
        return new ModelBuilder();
    }

    public static void finish(Object descriptor) {
    }
}
