package unnamed;

/** Stand-in for AndroidX core's committed IME content: its InputContentInfoCompat. */
public final class CommittedImeContent {
    public final Object info;

    public CommittedImeContent(Object info) {
        this.info = info;
    }
}
