/** Stand-in for Media3's PlaybackException. */
package unnamed;

public final class PlaybackFailure extends Exception {
}
