package unnamed;

/** Stand-in for Glide's LockedResource pool factory. */
public final class ObjectFactory implements PoolItemFactory {
    public final int kind;

    public ObjectFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object create() {
        return new ResourceLock();
    }
}
