/** Stand-in for Firebase encoders' DataEncoder (its JSON encoder config). */
package unnamed;

public final class EncoderBundle {
    public final Object config = new EncoderConfig();
}
