package unnamed;

/** Stand-in for a library position listener. */
public interface SeekListener {
    void seekTo(long timestampUs);

    void clearPosition();
}
