package unnamed;

/** Stand-in for a library progress presenter and its listener. */
public class ProgressPresenter {
    public ProgressListener listener;
}
