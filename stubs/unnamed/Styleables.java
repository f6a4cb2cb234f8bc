/** Stand-in for AppCompat's R.styleable.ViewBackgroundHelper. */
package unnamed;

/**
 * Both tint attributes are the platform's here; AppCompat's styleable uses its own backgroundTint
 * and backgroundTintMode attributes.
 */
public final class Styleables {
    public static final int[] BACKGROUND = {android.R.attr.background, android.R.attr.backgroundTint, android.R.attr.backgroundTintMode};
}
