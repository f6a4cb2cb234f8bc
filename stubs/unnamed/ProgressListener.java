package unnamed;

/** Stand-in for a library progress listener. */
public interface ProgressListener {
    void onProgress(int progress);
}
