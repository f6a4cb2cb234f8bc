/** Stand-in for the encoding transport DefaultTransportFactory creates. */
package unnamed;

public final class EncodedTransport implements Transport {
    public EncodedTransport(ValueTransformer transformer, int kind) {
    }
}
