package unnamed;

/** Stand-in for the image_picker plugin's CacheRetrievalError. */
public class CacheRetrievalError {
    public String code;
    public String message;
}
