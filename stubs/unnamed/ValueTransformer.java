/** Stand-in for the transformer EncodedTransport applies. */
package unnamed;

public final class ValueTransformer {
    public ValueTransformer(int kind) {
    }
}
