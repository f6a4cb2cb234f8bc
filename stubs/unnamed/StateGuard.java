package unnamed;

/** Stand-in for Glide's StateVerifier: fails once the pooled object is recycled. */
public final class StateGuard {
    public volatile boolean recycled;

    public void checkState() {
        if (recycled) {
            throw new IllegalStateException("Already released");
        }
    }
}
