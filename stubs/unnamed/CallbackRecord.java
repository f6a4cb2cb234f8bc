package unnamed;

/** Stand-in for AndroidX activity's ActivityResultRegistry.CallbackAndContract. */
public final class CallbackRecord {
    public final ActivityResultContract contract;
    public final ActivityResultCallback callback;

    public CallbackRecord(ActivityResultContract contract, ActivityResultCallback callback) {
        this.contract = contract;
        this.callback = callback;
    }
}
