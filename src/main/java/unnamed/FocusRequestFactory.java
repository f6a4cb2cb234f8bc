/*
 * Returns a new AudioFocusRequest builder set to AUDIOFOCUS_GAIN and leaves the rest of the
 * request to the caller.
 */
package unnamed;

import android.media.AudioFocusRequest;
import android.media.AudioManager;

/** Builder of a full (not transient) audio focus request. */
public final class FocusRequestFactory {
    public static AudioFocusRequest.Builder create() {
        return new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN);
    }
}
