package unnamed;

/** Stand-in for a library result callback. */
public interface ResultListener {
    void onResult(Object result);
}
