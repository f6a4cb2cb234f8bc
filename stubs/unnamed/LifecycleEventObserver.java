package unnamed;

/** Stand-in for AndroidX lifecycle's LifecycleEventObserver; b is its onStateChanged. */
public interface LifecycleEventObserver {
    void b(LifecycleOwner source, LifecycleEvent event);
}
