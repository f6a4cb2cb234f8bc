/** Stand-in for the player parameters Media3 Transformer passes its ExoPlayer factory. */
package unnamed;

public final class PlayerConfig {
    public int sessionId;
}
