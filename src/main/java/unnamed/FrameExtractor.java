/*
 * Grabs a thumbnail bitmap at time 0 from the nearest sync frame; the retriever scales it to fit
 * within 320 by 320 and keeps its aspect ratio.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

/** API 27+ frame grab for thumbnails: the first sync frame, already scaled to fit 320x320. */
public final class FrameExtractor {
    public static Bitmap extractFrame(MediaMetadataRetriever retriever) {
        return retriever.getScaledFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC, 320, 320);
    }
}
