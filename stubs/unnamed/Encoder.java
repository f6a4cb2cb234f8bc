/** Stand-in for Firebase encoders' ObjectEncoder. */
package unnamed;

public interface Encoder {
    void encode(Object value, Object context) throws java.io.IOException;
}
