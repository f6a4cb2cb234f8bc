package unnamed;

/** Stand-in for Play services' TaskExecutors. */
public final class MainExecutors {
    public static final MainThreadExecutor MAIN = new MainThreadExecutor();
}
