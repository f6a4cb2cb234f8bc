/*
 * Immutable holder; width and height describe the image encoded in data, so readers need not
 * decode it to know its size.
 */
package unnamed;

/** A JPEG-encoded page image and its size in pixels. */
public final class ScanResult {
    public final byte[] data;
    public final int width;
    public final int height;

    public ScanResult(byte[] data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }
}
