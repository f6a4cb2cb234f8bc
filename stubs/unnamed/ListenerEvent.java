/** Stand-in for Media3's ListenerSet.Event. */
package unnamed;

public interface ListenerEvent {
    void deliver(Object listener);
}
