package unnamed;

/** Stand-in for AndroidX core's committed IME content: its InputContentInfoCompat. */
public final class InputConnection {
    public final Object info;

    public InputConnection(Object info) {
        this.info = info;
    }
}
