package unnamed;

/** Stand-in for a checked exception thrown without being declared. */
public final class UndeclaredException extends Exception {
    public UndeclaredException(String message) {
        super(message);
    }
}
