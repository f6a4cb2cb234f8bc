package unnamed;

/** Stand-in for AndroidX activity's back-event message. */
public final class BackEventWrapper {
    public final BackEventCompat event;

    public BackEventWrapper(BackEventCompat event) {
        this.event = event;
    }
}
