package unnamed;

/** Stand-in for a plugin object whose state a channel reports. */
public class StateHolder {
    public Object state;
}
