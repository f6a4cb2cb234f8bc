package unnamed;

/** Stand-in for Glide's FactoryPools.Poolable. */
public interface Poolable {
    StateGuard getVerifier();
}
