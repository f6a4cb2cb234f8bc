/** Stand-in for Firebase encoders' EncoderConfig (the registrar encoder configs fill). */
package unnamed;

public interface EncoderRegistrar {
    EncoderRegistrar registerEncoder(Class type, Encoder encoder);
}
