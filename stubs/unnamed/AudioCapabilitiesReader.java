/** Stand-in for Media3's AudioCapabilities.getCapabilities. */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;

public final class AudioCapabilitiesReader {
    /**
     * Ignores every argument and returns empty capabilities, unlike Media3, which reads them from
     * the intent and device.
     */
    public static AudioCapabilities read(Context context, Intent intent, AudioAttrs attributes, AudioDeviceInfo routedDevice) {
        return new AudioCapabilities();
    }
}
