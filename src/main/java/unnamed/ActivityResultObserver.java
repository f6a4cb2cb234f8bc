/*
 * Ties one activity-result registration to a lifecycle. On start it installs the callback and
 * contract for its key in the registry, then delivers any result that arrived while no callback
 * was installed. On stop it withdraws the callback, and on destroy it unregisters the key. The
 * registry's keyToCallback, parsedPendingResults and pendingResults maps are shared state that
 * this class reads and changes.
 */
package unnamed;

import java.util.Map;

public final class ActivityResultObserver implements LifecycleEventObserver {
    public final ActivityResultRegistry registry;
    public final String key;
    public final ActivityResultCallback callback;
    public final ActivityResultContract contract;

    public ActivityResultObserver(ActivityResultRegistry activityResultRegistry, String key, ActivityResultCallback activityResultCallback, ActivityResultContract activityResultContract) {
        this.registry = activityResultRegistry;
        this.key = key;
        this.callback = activityResultCallback;
        this.contract = activityResultContract;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        ActivityResultRegistry registry = this.registry;
        Map keyToCallback = registry.keyToCallback;
        LifecycleEvent startEvent = LifecycleEvent.ON_START;
        String key = this.key;
        // The record is put first and the pending results are drained after it. Each result is
        // removed before the callback runs, so one result is delivered only once.
        if (startEvent == event) {
            ActivityResultCallback callback = this.callback;
            ActivityResultContract contract = this.contract;
            keyToCallback.put(key, new CallbackRecord(contract, callback));
            Map parsedPendingResults = registry.parsedPendingResults;
            if (parsedPendingResults.containsKey(key)) {
                Object pendingResult = parsedPendingResults.get(key);
                parsedPendingResults.remove(key);
                callback.onActivityResult(pendingResult);
            }
            // A raw result still needs the contract's parseResult on the stored result code and
            // data. A key with both kinds pending gets the parsed one first.
            ActivityResult activityResult = (ActivityResult) BundleUtils.get(key, registry.pendingResults);
            if (activityResult != null) {
                registry.pendingResults.remove(key);
                callback.onActivityResult(contract.parseResult(activityResult.resultCode, activityResult.data));
            }
        } else {
            // Any other event changes nothing.
            if (LifecycleEvent.ON_STOP == event) {
                keyToCallback.remove(key);
            } else if (LifecycleEvent.ON_DESTROY == event) {
                registry.unregister(key);
            }
        }
    }
}
