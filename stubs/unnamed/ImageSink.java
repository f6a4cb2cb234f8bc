/** Stand-in for Media3's image output holder (its bitmap consumer). */
package unnamed;

public final class ImageSink {
    public Object target;
}
