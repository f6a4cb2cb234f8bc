/** Stand-in for Media3's MediaSourceList. */
package unnamed;

public final class SourceList {
    public PlaybackEventListener eventListener;
}
