/*
 * Application that registers itself for activity lifecycle callbacks when created. When one
 * activity class, matched by name, resumes with call data containing an id, it stores a new token
 * for that activity in the shared tracker and posts a dispatch runnable to its decor view. Pausing
 * or destroying any activity notifies PresentedCallEvents.
 */
package vn.telsaza.ffa_chat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import unnamed.ActivityTracker;
import unnamed.PresentedCallEvents;
import unnamed.DispatchRunnable2;

public final class FFAApplication extends Application implements Application.ActivityLifecycleCallbacks {

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        activity.getClass();
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        activity.getClass();
        // Pause calls the same handler, so it runs when an activity leaves the foreground and
        // again when it is destroyed.
        PresentedCallEvents.onCallActivityDestroyed(activity);
    }

    @Override
    public final void onActivityStarted(Activity activity) {

    }

    @Override
    public final void onActivityPaused(Activity activity) {
        activity.getClass();
        PresentedCallEvents.onCallActivityDestroyed(activity);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        String callId;
        activity.getClass();
        // The check compares exact class names, so subclasses of that activity are skipped.
        if (!activity.getClass().getName().equals("com.hiennv.flutter_callkit_incoming.CallkitIncomingActivity"))
            return;
        Bundle bundle = activity.getIntent().getBundleExtra("EXTRA_CALLKIT_INCOMING_DATA");
        if (bundle != null && (callId = bundle.getString("EXTRA_CALLKIT_ID")) != null) {
            ActivityTracker tracker = PresentedCallEvents.activityTracker;
            tracker.getClass();
            // Each resume stores a new token, replacing any earlier one for the same activity, and
            // passes it with the call id to the posted runnable.
            Object token = new Object();
            tracker.tokens.put(activity, token);
            activity.getWindow().getDecorView().post(new DispatchRunnable2(activity, token, callId, 2));
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        activity.getClass();
        bundle.getClass();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Registering in onCreate covers every activity created afterwards.
        registerActivityLifecycleCallbacks(this);
    }
}
