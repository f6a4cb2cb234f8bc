/*
 * Shared singleton Encoder whose class setup creates a FieldDescriptor named "clientMetrics"; its
 * encode method ends in a throw for every input, null or not.
 */
package unnamed;

public final class ClientMetricsEncoder implements Encoder {
    public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();

    public ClientMetricsEncoder() {
        super();
    }

    @Override
    public final void encode(final Object value, final Object output) {
        if (value == null) {
            final EncoderContext encoderContext = (EncoderContext)output;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        FieldDescriptor.of("clientMetrics");
    }
}
