/*
 * A mutable size setting. EMPTY and the no-argument form keep mode 0 and a null size, while giving
 * a size sets mode 1.
 */
package unnamed;

import android.util.Size;

public final class ResolutionConfig {
    public int mode;
    public Size size;
    public static final ResolutionConfig EMPTY = new ResolutionConfig();

    public ResolutionConfig(Size size) {
        this.size = size;
        mode = 1;
    }

    public ResolutionConfig() {
    }
}
