package unnamed;

/** Stand-in for a plugin object holding a list callback. */
public class ListCallbackHolder {
    public ListCallback callback;
}
