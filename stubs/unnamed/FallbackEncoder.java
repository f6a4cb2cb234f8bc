/** Stand-in for Firebase encoders' default fallback encoder. */
package unnamed;

public final class FallbackEncoder implements Encoder {
    @Override
    public void encode(Object value, Object context) {
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
