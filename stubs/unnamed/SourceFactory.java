/** Stand-in for Media3's media-source and audio-sink factories. */
package unnamed;

import android.content.Context;

public final class SourceFactory {
    public SourceFactory(ExoBuilder builder) {
    }

    public SourceFactory(Context context, ExtractorSet extractors) {
    }
}
