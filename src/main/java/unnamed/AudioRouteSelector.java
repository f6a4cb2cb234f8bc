/*
 * Applies a route name (earpiece, speaker, wired-headset or bluetooth) to the platform. From API
 * 31 it picks an available communication device whose type maps to that name; before that it only
 * toggles the speakerphone.
 */
package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;

/** Selects the global call audio route by the names getAudioRoute reads back. */
public final class AudioRouteSelector {
    /** False when no device of that route is available. */
    public static Boolean select(String id, AudioManager audioManager) {
        if (Build.VERSION.SDK_INT >= 31) {
            // The first listed device whose type maps to id wins, so with two Bluetooth headsets
            // the first one listed is chosen.
            for (AudioDeviceInfo device : audioManager.getAvailableCommunicationDevices()) {
                if (id.equals(routeOf(device.getType()))) {
                    // setCommunicationDevice's own result is returned, so a switch the system
                    // refuses also reports false.
                    return audioManager.setCommunicationDevice(device);
                }
            }
            return Boolean.FALSE;
        }
        // Before API 31 only the speakerphone switch is there.
        if (!id.equals("speaker") && !id.equals("earpiece")) {
            return Boolean.FALSE;
        }
        // Earpiece is reached by turning the speakerphone off.
        audioManager.setSpeakerphoneOn(id.equals("speaker"));
        return Boolean.TRUE;
    }

    /**
     * Several device types share one name. Unlisted types give null, which never equals an id, so
     * those devices are skipped.
     */
    static String routeOf(int type) {
        switch (type) {
            case AudioDeviceInfo.TYPE_BUILTIN_EARPIECE:
                return "earpiece";
            case AudioDeviceInfo.TYPE_BUILTIN_SPEAKER:
                return "speaker";
            case AudioDeviceInfo.TYPE_WIRED_HEADSET:
            case AudioDeviceInfo.TYPE_WIRED_HEADPHONES:
            case AudioDeviceInfo.TYPE_USB_HEADSET:
                return "wired-headset";
            case AudioDeviceInfo.TYPE_BLUETOOTH_SCO:
            case AudioDeviceInfo.TYPE_HEARING_AID:
            case AudioDeviceInfo.TYPE_BLE_HEADSET:
            case AudioDeviceInfo.TYPE_BLE_SPEAKER:
                return "bluetooth";
            default:
                return null;
        }
    }
}
