/*
 * Sets AudioRouteManager's focusGranted flag from the system's audio focus callbacks.
 */
package unnamed;

import android.media.AudioManager;

/** Keeps AudioRouteManager's focus flag in step with focus changes. */
public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final AudioRouteManager manager;

    public AudioFocusListener(AudioRouteManager manager, int kind) {
        this.manager = manager;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        // A lost focus stops selectDevice until focus comes back.
        if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            manager.focusGranted = true;
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            manager.focusGranted = false;
        }
    }
}
