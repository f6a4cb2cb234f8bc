package unnamed;

/** Stand-in for a library resource entry. */
public class ResourceItem {
}
