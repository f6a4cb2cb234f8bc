package unnamed;

/** Stand-in for Glide's FactoryPools.threadSafe. */
public final class PoolFactory {
    public static ObjectPool create(int size, PoolItemFactory factory) {
        return new ObjectPool(size, factory);
    }
}
