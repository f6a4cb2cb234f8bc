package unnamed;

import java.util.ArrayDeque;

/** Stand-in for Glide's FactoryPools pool: reuses released objects up to its size. */
public final class ObjectPool {
    public final int size;
    public final PoolItemFactory factory;
    public final ArrayDeque pooled = new ArrayDeque();

    public ObjectPool(int size, PoolItemFactory factory) {
        this.size = size;
        this.factory = factory;
    }

    public synchronized Object acquire() {
        Object item = pooled.poll();
        return item != null ? item : factory.create();
    }

    /**
     * Unlike Glide's pool, this neither resets items nor rejects repeated releases.
     */
    public synchronized void release(Object item) {
        if (pooled.size() < size) {
            pooled.push(item);
        }
    }
}
