/** Stand-in for Media3's Composition and its Builder (sequences, compositor settings, effects, HDR mode). */
package unnamed;

import java.util.List;

public final class ExportComposition {
    public List b;
    public VideoCompositorSettings c;
    public Effects d;
    public int f;

    public ExportComposition a() {
        return this;
    }
}
