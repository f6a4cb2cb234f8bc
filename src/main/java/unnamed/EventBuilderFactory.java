/*
 * Single factory method that builds a MediaRecorder through its context-taking constructor.
 */
package unnamed;

import android.content.Context;
import android.media.MediaRecorder;

/** MediaRecorder bound to a context, as API 31 and later ask for. */
public final class EventBuilderFactory {
    public static MediaRecorder create(Context context) {
        return new MediaRecorder(context);
    }
}
