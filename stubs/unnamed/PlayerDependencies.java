/** Stand-in for Media3's audio-output provider built from its builder. */
package unnamed;

public final class PlayerDependencies {
    public PlayerDependencies(PlayerDependenciesBuilder builder) {
    }
}
