package unnamed;

public interface ResourceLookup {
    public abstract ResourceItem getItem(int i);

    public abstract NamedResourceItem getItemByName(String str) throws LookupException;
}
