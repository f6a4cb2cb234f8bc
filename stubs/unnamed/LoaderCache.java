package unnamed;

/** Stand-in for a library loader cache. */
public class LoaderCache {
}
