package unnamed;

import java.util.HashSet;

/** Stand-in for a library group of pending completers. */
public class RequestGroup {
    public final Object lock = new Object();
    public final HashSet pending = new HashSet();
}
