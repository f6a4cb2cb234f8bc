/** Stand-in for Media3 MediaMetricsListener's pending player state. */
package unnamed;

public final class MediaFormatState {
}
