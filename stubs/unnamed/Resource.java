package unnamed;

/** Stand-in for Glide's Resource. */
public interface Resource {
    Class getResourceClass();

    Object get();

    int getSize();

    void recycle();
}
