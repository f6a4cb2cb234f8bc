/** Stand-in for Media3 ExoPlayerImpl's holders (its media-source list and player). */
package unnamed;

public final class PlayerHolder {
    public SourceList sourceList;
    public PlayerCore player;
}
