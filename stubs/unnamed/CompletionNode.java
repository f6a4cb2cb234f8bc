package unnamed;

/** Stand-in for kotlinx.coroutines' JobNode. */
public abstract class CompletionNode {
    public abstract boolean needsDispatch();

    public abstract void onCancelled(Throwable cause);
}
