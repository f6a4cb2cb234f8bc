/** Stand-in for Media3's ListenerSet iteration-finished callback. */
package unnamed;

public interface DispatchCallback {
}
