/*
 * Static wrappers for AudioFocusRequest calls, which exist only from API 26. configure returns the
 * same builder for chaining, and abandon releases focus requested with a request.
 */
package unnamed;

import android.media.AudioFocusRequest;
import android.media.AudioManager;

/** API 26 focus calls of AudioRouteManager. */
public final class AudioFocusHelper {
    /** Focus is granted at once or refused; a delayed grant is not waited for. */
    public static AudioFocusRequest.Builder configure(AudioFocusRequest.Builder builder) {
        return builder.setAcceptsDelayedFocusGain(false);
    }

    public static void abandon(AudioManager manager, AudioFocusRequest request) {
        manager.abandonAudioFocusRequest(request);
    }
}
