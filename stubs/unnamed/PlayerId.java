/** Stand-in for Media3's PlayerId. */
package unnamed;

public final class PlayerId {
}
