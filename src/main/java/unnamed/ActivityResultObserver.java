package unnamed;

import java.util.Map;

public final class ActivityResultObserver implements tl2 {
    public final r6 registry;
    public final String key;
    public final b6 callback;
    public final c6 contract;

    public ActivityResultObserver(r6 activityResultRegistry, String str, b6 activityResultCallback, c6 activityResultContract) {
        this.registry = activityResultRegistry;
        this.key = str;
        this.callback = activityResultCallback;
        this.contract = activityResultContract;
    }

    @Override
    public final void b(yl2 source, LifecycleEvent event) {
        r6 registry = this.registry;
        Map keyToCallback = registry.e;
        LifecycleEvent startEvent = LifecycleEvent.ON_START;
        String key = this.key;
        if (startEvent == event) {
            Map keyToCallback2 = registry.e;
            b6 callback = this.callback;
            c6 contract = this.contract;
            keyToCallback2.put(key, new CallbackRecord(contract, callback));
            Map pendingCallbacks = registry.f;
            if (pendingCallbacks.containsKey(key)) {
                Object pendingResult = pendingCallbacks.get(key);
                pendingCallbacks.remove(key);
                callback.onActivityResult(pendingResult);
            }
            a6 activityResult = (a6) BundleUtils.get(key, registry.g);
            if (activityResult != null) {
                registry.g.remove(key);
                callback.onActivityResult(contract.c(activityResult.X, activityResult.Y));
            }
        } else {
            if (LifecycleEvent.ON_STOP == event) {
                keyToCallback.remove(key);
            } else if (LifecycleEvent.ON_DESTROY == event) {
                registry.e(key);
            }
        }
    }
}
