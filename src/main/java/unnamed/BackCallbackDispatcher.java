/*
 * Keeps back-navigation callbacks in a CallbackStack and starts a predictive back gesture on it.
 * Registration goes through a set, so a callback is pushed at most once. Plain callbacks are
 * pushed with priority -1 and priority callbacks with 0 or 1. When a gesture starts, the stack
 * picks its callback. If a back event is supplied, the owning FragmentManager runs its
 * back-started action before the event is dispatched.
 */
package unnamed;

import android.util.Log;

import java.util.LinkedHashSet;

public final class BackCallbackDispatcher {
    public final ChannelHandler owner;
    public final boolean enabled;
    public final CallbackStack stack;
    public final LinkedHashSet onBackCallbacks;
    public final LinkedHashSet registeredCallbacks;

    public BackCallbackDispatcher() {
        this(null);
    }

    public BackCallbackDispatcher(ChannelHandler onBackInvokedCallback) {
        this.owner = onBackInvokedCallback;
        this.enabled = true;
        this.stack = new CallbackStack();
        this.onBackCallbacks = new LinkedHashSet();
        this.registeredCallbacks = new LinkedHashSet();
    }

    public final void addCallback(BackCallback onBackPressedCallback) {
        LinkedHashSet callbacks = this.registeredCallbacks;
        // LinkedHashSet.add returns false for a callback already present, so adding it again never
        // pushes a second stack entry.
        boolean added = callbacks.add(onBackPressedCallback);
        if (added) {
            this.stack.push(this, onBackPressedCallback, -1);
        }
    }

    public final void addCallbackWithPriority(PriorityCallback onBackInvokedCallback, int priority) {
        // Any value other than 0 or 1 is logged, and the callback is not registered at all.
        if (priority != 1 && priority != 0) {
            FailureLog.error(KotlinUtil.format(priority, "Unsupported priority value: "));
            return;
        }
        boolean added = this.registeredCallbacks.add(onBackInvokedCallback);
        if (added) {
            this.stack.push(this, onBackInvokedCallback, priority);
        }
    }

    public final void handleBackStarted(BackCallback callback, BackEventCompat event) {
        if (this.enabled) {
            CallbackStack stack = this.stack;
            // Only a selected index of 0 starts a gesture. The index is then set to -1, so a
            // repeated start call does nothing until other code sets it back to 0.
            if (stack.selectedIndex == 0) {
                BackStackEntry entry = stack.findCallback(-1);
                stack.pendingEntry = entry;
                stack.selectedIndex = -1;
                stack.startedCallback = callback;
                if (event != null) {
                    if (entry != null) {
                        FragmentManager fragmentManager = (FragmentManager) entry.holder.manager;
                        // Level 3 is Log.DEBUG.
                        boolean logEnabled = FragmentManager.isLoggingEnabled(3);
                        if (logEnabled) {
                            Log.d("FragmentManager", "handleOnBackStarted. PREDICTIVE_BACK = true fragment manager " + fragmentManager);
                        }
                        fragmentManager.endAnimatingAwayFragments();
                        BackStartedCallback backCallback = new BackStartedCallback(fragmentManager);
                        fragmentManager.execSingleAction(backCallback, false);
                    }
                    // The wrapped event is dispatched even when no stack entry was found.
                    BackEventDispatcher dispatcher = stack.dispatcher;
                    BackEventWrapper wrapper = new BackEventWrapper(event);
                    dispatcher.dispatch(null, wrapper);
                }
            }
        }
    }
}
