/*
 * Pooled wrapper that passes resource queries to the wrapped resource; recycle records the request
 * and, unless the lock is held, recycles the wrapped resource, drops it and returns this wrapper
 * to POOL.
 */
package unnamed;

/**
 * Wraps a {@link Resource}; while {@link #locked} is set, recycling is deferred until
 * {@link #unlock()} is called.
 */
public final class ResourceLock implements Resource, Poolable {

  public static final ObjectPool POOL = PoolFactory.create(20, new ObjectFactory(17));
  public final StateGuard stateTracker = new StateGuard();
  public Resource wrapped;
  public boolean locked;

  public boolean recycleRequested;

  @Override
  public final Class getResourceClass() {
    return wrapped.getResourceClass();
  }

  public final synchronized void unlock() {
    stateTracker.checkState();
    if (!locked) {
      throw new IllegalStateException("Already unlocked");
    }
    locked = false;
    if (recycleRequested) {
      recycle();
    }
  }

  @Override
  public final synchronized void recycle() {
    stateTracker.checkState();
    // The flag is set even while locked, so that unlock can finish the deferred recycle.
    recycleRequested = true;
    if (!locked) {
      wrapped.recycle();
      // Once the reference is cleared, the delegating getters throw NullPointerException until a
      // new resource is wrapped.
      wrapped = null;
      POOL.release(this);
    }
  }

  @Override
  public final Object get() {
    return wrapped.get();
  }

  @Override
  public final int getSize() {
    return wrapped.getSize();
  }

  @Override
  public final StateGuard getVerifier() {
    return stateTracker;
  }
}
