package unnamed;

/** Stand-in for a library completion callback. */
public interface DoneCallback {
    void onDone();
}
