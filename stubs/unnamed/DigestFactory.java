package unnamed;

/** Stand-in for Glide's SafeKeyGenerator digest-container pool factory. */
public final class DigestFactory implements PoolItemFactory {
    public final int kind;

    public DigestFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object create() {
        return new DigestHolder();
    }
}
