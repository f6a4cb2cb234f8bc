/** Stand-in for Media3's Presentation (output frame size). */
package unnamed;

public final class Presentation implements VideoEffect {
    public final int width;
    public final int height;

    public Presentation(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Media3 also takes a layout argument here; this stub has none.
     */
    public static Presentation createForWidthAndHeight(int width, int height) {
        return new Presentation(width, height);
    }
}
