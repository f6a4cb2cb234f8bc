package unnamed;

import java.util.ArrayList;

/** Stand-in for AndroidX activity's back-callback stack: entries in push order, the latest on top. */
public class CallbackStack {
    public final ArrayList<BackStackEntry> entries = new ArrayList<>();
    public int selectedIndex;
    public BackStackEntry pendingEntry;
    public BackCallback startedCallback;
    public BackEventDispatcher dispatcher;

    public void push(BackCallbackDispatcher owner, Object callback, int priority) {
        entries.add(new BackStackEntry(callback, priority));
    }

    /** The topmost entry of the given priority, or null. */
    public BackStackEntry findCallback(int priority) {
        for (int i = entries.size() - 1; i >= 0; i--) {
            if (entries.get(i).priority == priority) {
                return entries.get(i);
            }
        }
        return null;
    }
}
