/** Stand-in for Media3's OverlayEffect (texture overlays drawn over each frame). */
package unnamed;

import java.util.List;

public final class OverlayEffect implements VideoEffect {
    public final List overlays;

    public OverlayEffect(List overlays) {
        this.overlays = overlays;
    }
}
