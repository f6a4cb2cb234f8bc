package unnamed;

import java.util.HashSet;

/** Stand-in for a library dispatcher of frame listeners. */
public class Dispatcher {
    public final Object lock = new Object();
    public final HashSet listeners = new HashSet();
}
