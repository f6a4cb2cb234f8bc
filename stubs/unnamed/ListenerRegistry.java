package unnamed;

/** Stand-in for a library's frame-listener registry. */
public class ListenerRegistry {
    public final Object lock = new Object();
    public int count;

    public void dispatch(Listener listener) {
    }
}
