package unnamed;

/** Stand-in for the AndroidX back-event channel callback. */
public interface BackEventDispatcher {
    Object dispatch(Object target, BackEventWrapper event);
}
