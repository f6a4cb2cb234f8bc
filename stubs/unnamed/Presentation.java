/** Stand-in for Media3's Presentation (output frame size). */
package unnamed;

public final class Presentation implements VideoEffect {
    public static Presentation createForWidthAndHeight(int width, int height) {
        return new Presentation();
    }
}
