package unnamed;

import android.os.Handler;

/** Stand-in for the LiveKit plugin's audio engine and its handler. */
public class AudioEngine {
    public Handler handler;
}
