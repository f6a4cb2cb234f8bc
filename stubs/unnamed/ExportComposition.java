/** Stand-in for Media3's Composition and its Builder (sequences, compositor settings, effects, HDR mode). */
package unnamed;

import java.util.List;

public final class ExportComposition {
    public List sequences;
    public VideoCompositorSettings videoCompositorSettings;
    public Effects effects;
    public int hdrMode;

    public ExportComposition build() {
        return this;
    }
}
