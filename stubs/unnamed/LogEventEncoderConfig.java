/** Stand-in for ML Kit's generated encoder config for its log event. */
package unnamed;

public final class LogEventEncoderConfig {
    public static final LogEventEncoderConfig INSTANCE = new LogEventEncoderConfig();

    /**
     * Registers no encoders here, unlike a generated encoder config.
     */
    public void configure(EncoderRegistrar registrar) {
    }
}
