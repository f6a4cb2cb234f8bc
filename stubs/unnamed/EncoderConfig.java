/** Stand-in for Firebase encoders' JsonDataEncoderBuilder. */
package unnamed;

import java.util.HashMap;

public final class EncoderConfig implements EncoderRegistrar {
    public final HashMap objectEncoders = new HashMap();
    public final HashMap valueEncoders = new HashMap();
    public FallbackEncoder fallbackEncoder = new FallbackEncoder();
    public boolean ignoreNullValues;

    @Override
    public EncoderRegistrar registerEncoder(Class type, Encoder encoder) {
        objectEncoders.put(type, encoder);
        valueEncoders.remove(type);
        return this;
    }
}
