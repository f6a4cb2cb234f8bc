/** Stand-in for Firebase encoders' ObjectEncoderContext. */
package unnamed;

public interface EncoderContext {
}
