/*
 * Usage listener that ignores samples; on reset it zeroes its counter and, if debug logging is on,
 * logs the reset under the CXCP tag.
 */
package unnamed;

import android.util.Log;

public final class VideoUsageTracker implements UsageListener {
    public final UsageCounter usage = UsageCounters.create(0);

    @Override
    public final void onSample(UsageSample sample) {
    }

    @Override
    public final void reset() {
        UsageCounter counter = this.usage;
        counter.count = 0;
        StateNode state = counter.state;
        if (state != StateNodes.NONE) {
            state.getClass();
        }
        if (DebugLog.isEnabled("CXCP")) {
            Log.d("CXCP", "reset: videoUsage = 0");
        }
    }
}
