/*
 * Single-method callback that receives a boolean enabled flag when a state changes.
 */
package unnamed;

public interface StateListener {
    void onStateChanged(boolean enabled);
}
