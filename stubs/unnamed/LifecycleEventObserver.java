package unnamed;

/** Stand-in for AndroidX lifecycle's LifecycleEventObserver. */
public interface LifecycleEventObserver {
    void onStateChanged(LifecycleOwner source, LifecycleEvent event);
}
