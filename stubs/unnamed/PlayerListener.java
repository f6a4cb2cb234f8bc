/** Stand-in for Media3's Player.Listener. */
package unnamed;

public interface PlayerListener {
}
