package unnamed;

/** Stand-in for a library resource entry found by name. */
public class NamedResourceItem extends ResourceItem {
}
