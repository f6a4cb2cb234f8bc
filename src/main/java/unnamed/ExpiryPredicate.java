/*
 * Filter for pruning timestamp maps: for an entry whose value is a time in milliseconds, it says
 * whether the entry has outlived its window.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * True for a time-map entry older than its window at now: mode 0 the shown incoming-call screens
 * (60 s, about one ring), mode 1 the sent events (120 s, so one call is not sent twice while it
 * rings).
 */
public final class ExpiryPredicate implements Function1 {
    public final long now;
    public final int mode;

    public ExpiryPredicate(long now, int mode) {
        this.now = now;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object entry) {
        long window = mode == 0 ? 60_000L : 120_000L;
        // Example: now 200000 and a stored 130000 differ by 70000, which is past 60000 in mode 0
        // but not past 120000 in mode 1. A difference equal to the window is kept.
        return now - (Long) ((Map.Entry) entry).getValue() > window;
    }
}
