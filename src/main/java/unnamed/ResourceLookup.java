/*
 * Looks up resource items by index, or by name, and the name lookup may throw LookupException.
 */
package unnamed;

public interface ResourceLookup {
    public abstract ResourceItem getItem(int index);

    public abstract NamedResourceItem getItemByName(String name) throws LookupException;
}
