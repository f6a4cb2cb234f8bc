/** Stand-in for the Media3 player's component listener (renderer event and output listeners). */
package unnamed;

public interface PlayerComponentListener {
}
