package unnamed;

/** Stand-in for a suspended kotlinx.coroutines call resumed with a value. */
public interface SuspendedCall {
    void resume(Object value);
}
