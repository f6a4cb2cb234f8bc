/** Stand-in for datatransport's DefaultScheduler. */
package unnamed;

import java.util.HashMap;
import java.util.logging.Logger;

public final class EventScheduler {
    public static final Logger LOGGER = Logger.getLogger("EventScheduler");
    public final HashMap<String, DeliveryBackend> backends = new HashMap<>();
    public final Object workQueue = new GuardedWorkQueue();
}
