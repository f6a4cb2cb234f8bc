package unnamed;

/** Stand-in for AndroidX activity's back-callback stack entry. */
public class BackStackEntry {
    public final BackHolder holder;
    public final int priority;

    public BackStackEntry(Object callback, int priority) {
        this.holder = new BackHolder(callback);
        this.priority = priority;
    }
}
