/*
 * Keeps the current activity, application and listener, three callback lists and a weak map of
 * per-activity tokens. It fixes one tracking strategy from the running Android API level when it
 * is constructed.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Build;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ActivityTracker {
    public Activity activity;
    public Application application;
    public ActivityListener listener;
    public final TrackingStrategy strategy;
    public final ArrayList lifecycleCallbacks;
    public final ArrayList stateCallbacks;
    public final ArrayList resumeCallbacks;
    /** The token of each incoming-call activity's latest resume; weak, so a gone activity drops out. */
    public final WeakHashMap tokens = new WeakHashMap();

    public ActivityTracker() {
        int i = Build.VERSION.SDK_INT;
        TrackingStrategy trackingStrategy;
        // API levels below 29 use LegacyStrategy, 29 to 32 use Api29Strategy, 33 uses
        // Api33Strategy and 34 upward use Api34Strategy; for example, API 31 selects
        // Api29Strategy.
        if (i < 29) {
            trackingStrategy = new LegacyStrategy();
        } else if (29 <= i && i < 33) {
            trackingStrategy = new Api29Strategy();
        } else if (i == 33) {
            trackingStrategy = new Api33Strategy();
        } else {
            // The level is already above 33 here, so only Integer.MAX_VALUE itself takes this
            // branch; throw null ends it so that trackingStrategy is assigned on every path that
            // reaches the field store.
            if (34 > i || i >= Integer.MAX_VALUE) {
                Jsons.throwUnsupported("This sdk version is not supported yet.");
                throw null;
            }
            trackingStrategy = new Api34Strategy();
        }
        this.strategy = trackingStrategy;
        this.lifecycleCallbacks = new ArrayList<>();
        this.stateCallbacks = new ArrayList<>();
        this.resumeCallbacks = new ArrayList<>();
    }
}
