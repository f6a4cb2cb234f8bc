package unnamed;

/** Stand-in for Glide's FactoryPools.Factory. */
public interface PoolItemFactory {
    Object create();
}
