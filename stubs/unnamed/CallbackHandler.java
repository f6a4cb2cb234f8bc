package unnamed;

/** Stand-in for the object a CallbackForwarder cancels. */
public interface CallbackHandler {
    void cancel();
}
