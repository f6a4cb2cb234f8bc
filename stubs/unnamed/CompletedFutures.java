package unnamed;

/** Stand-in for CameraX's Futures.immediateFuture(null). */
public final class CompletedFutures {
    public static final ObservableFuture NULL_FUTURE = completed();

    private static ObservableFuture completed() {
        FutureCompleter future = new FutureCompleter();
        future.set(null);
        return future;
    }
}
