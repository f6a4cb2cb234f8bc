package unnamed;

/** Stand-in for AndroidX concurrent's CallbackToFutureAdapter.getFuture. */
public final class FutureAdapter {
    public static ObservableFuture getFuture(Invocable resolver) {
        FutureCompleter completer = new FutureCompleter();
        try {
            resolver.invoke(completer);
        } catch (Exception e) {
            completer.setException(e);
        }
        return completer;
    }
}
