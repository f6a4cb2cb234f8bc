package unnamed;

/** Stand-in for Play services' TaskCompletionSource-style completer: settled with a result or an exception. */
public interface ResultCompleter {
    void complete(Object resultOrException);
}
