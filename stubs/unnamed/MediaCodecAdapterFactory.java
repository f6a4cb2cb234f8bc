/** Stand-in for Media3's default codec-adapter factory handed to its renderers. */
package unnamed;

import android.content.Context;

public final class MediaCodecAdapterFactory {
    public MediaCodecAdapterFactory(Context context) {
    }
}
