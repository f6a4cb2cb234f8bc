package unnamed;

/** Stand-in for a library's pending-signal state. */
public class SignalState {
    public Object pending;
}
