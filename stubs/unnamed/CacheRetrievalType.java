package unnamed;

/** Stand-in for the image_picker plugin's CacheRetrievalType. */
public enum CacheRetrievalType {
    IMAGE,
    VIDEO
}
