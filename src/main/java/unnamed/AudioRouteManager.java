/*
 * Runs a voice-call audio session through AudioManager. activate requests voice-communication
 * focus, switches to mode 3 (MODE_IN_COMMUNICATION), picks an output from getAvailableDevices and
 * routes to it through selectDevice. restoreState puts back an AudioState taken earlier by
 * captureState and then abandons focus. The flags focusGranted, started and bluetoothScoStarted
 * are shared by these calls and gate them: selectDevice routes only after activate has gained
 * focus, and restoreState undoes the route only if activate got that far. Devices are named by ids
 * from getDeviceId, so an id taken from getAvailableDevices is what selectDevice expects.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.cloudwebrtc.webrtc.audio.AudioSwitchManager;

import java.util.ArrayList;

public final class AudioRouteManager {
    /**
     * The four final fields are typed Object and cast back to Context, AudioManager,
     * DispatchRunnable and AudioFocusListener at each use.
     */
    public final Object context;
    public final Object audioManager;
    public final Object stateSupplier;
    public final Object focusListener;
    /**
     * Set by activate on API 26+ and kept so restoreState abandons the same request; it is null
     * before activate, after restoreState and on older APIs.
     */
    public Object focusRequest;
    /**
     * True only from a granted focus request in activate until the end of restoreState;
     * selectDevice refuses to route while it is false.
     */
    public boolean focusGranted;
    /**
     * True when this object turned SCO on itself, so routing elsewhere or restoring stops SCO only
     * when it was started here.
     */
    public boolean bluetoothScoStarted;
    /**
     * Set together with focusGranted in activate; restoreState undoes the routing and the mode
     * only when this is set.
     */
    public boolean started;

    /**
     * The getClass call throws NullPointerException for a null context before anything is stored.
     */
    public AudioRouteManager(Context context, AudioManager audioManager, DispatchRunnable stateSupplier) {
        context.getClass();
        this.context = context;
        this.audioManager = audioManager;
        this.stateSupplier = stateSupplier;
        this.focusListener = new AudioFocusListener(this, 1);
    }

    public void activate() {
        int result;
        AudioFocusRequest audioFocusRequest;
        AudioFocusListener listener = (AudioFocusListener) this.focusListener;
        AudioManager manager = (AudioManager) this.audioManager;
        // Turned off for the whole session and turned back on only at the end of restoreState.
        AudioSwitchManager.setAudioSessionManagementEnabled(false);
        if (Build.VERSION.SDK_INT >= 26) {
            AudioFocusRequest.Builder builder = FocusRequestFactory.create();
            AudioAttributes.Builder attributesBuilder = new AudioAttributes.Builder();
            AudioAttributes attributes = attributesBuilder.setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION).setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build();
            builder = builder.setAudioAttributes(attributes);
            AudioFocusRequest.Builder configured = AudioFocusHelper.configure(builder);
            // Focus changes reach the shared listener on the main looper; the same listener object
            // is the key for the pre-26 request and abandon calls.
            AudioFocusRequest.Builder withListener = configured.setOnAudioFocusChangeListener(listener, new Handler(Looper.getMainLooper()));
            AudioFocusRequest request = withListener.build();
            audioFocusRequest = request;
            this.focusRequest = audioFocusRequest;
        } else {
            audioFocusRequest = null;
        }

        if (Build.VERSION.SDK_INT >= 26 && audioFocusRequest != null) {
            result = manager.requestAudioFocus(audioFocusRequest);
        } else {
            // Below API 26 focus is requested on the voice-call stream with the listener as its
            // key, which is also what abandonAudioFocus later takes.
            result = manager.requestAudioFocus(listener, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN);
        }

        // On refusal it reports GROUP_AUDIO_BUSY and returns before focusGranted, started or the
        // mode change, so selectDevice keeps refusing to route.
        if (result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            AudioErrors.error("GROUP_AUDIO_BUSY");
            return;
        }

        this.focusGranted = true;
        // The mode must be 3 before the routing below, because selectDevice checks both
        // focusGranted and getMode() == 3.
        manager.setMode(3);
        this.started = true;

        // Prefer a wired headset, then bluetooth, then the built-in speaker.
        ArrayList<AudioDeviceInfo> devices = getAvailableDevices();
        AudioDeviceInfo preferred = null;

        // Three passes in order of preference: the first "taiNghe" device, else the first
        // "bluetooth" device, else the first device of type 2. With devices of types 1, 2 and 7,
        // the first pass finds nothing and the second picks the type 7 device. With only a type 1
        // device, nothing is chosen and no route is set.
        for (AudioDeviceInfo device : devices) {
            if (!ObjectsUtil.areEqual(mapDeviceType(device.getType()), "taiNghe")) {
                continue;
            }
            preferred = device;
            break;
        }

        if (preferred == null) {
            for (AudioDeviceInfo device : devices) {
                if (!ObjectsUtil.areEqual(mapDeviceType(device.getType()), "bluetooth")) {
                    continue;
                }
                preferred = device;
                break;
            }

            if (preferred == null) {
                for (AudioDeviceInfo device : devices) {
                    if (device.getType() == 2) {
                        preferred = device;
                        break;
                    }
                }
            }
        }

        if (preferred != null) {
            // Routing goes through the id, so selectDevice looks the device up again; before API
            // 31 that lookup gives the first device of the same category.
            selectDevice(getDeviceId(preferred));
        }
    }

    /**
     * The id must be non-null. Without focus or mode 3, this only throws GROUP_AUDIO_UNAVAILABLE and
     * changes nothing.
     */
    public void selectDevice(String deviceId) {
        AudioManager manager = (AudioManager) this.audioManager;
        deviceId.getClass();
        if (this.focusGranted && manager.getMode() == 3) {
            // Devices are fetched fresh on each call and matched by id, so an id for a device that
            // has since gone reports GROUP_AUDIO_UNAVAILABLE.
            ArrayList<AudioDeviceInfo> devices = this.getAvailableDevices();
            AudioDeviceInfo device = null;

            for (AudioDeviceInfo deviceInfo : devices) {
                // Before API 31 an id is "legacy:" plus the category, so two devices of one
                // category share an id and the first one listed wins.
                if (!AudioRouteManager.getDeviceId(deviceInfo).equals(deviceId)) {
                    continue;
                }
                device = deviceInfo;
                break;
            }

            if (device == null) {
                AudioErrors.error("GROUP_AUDIO_UNAVAILABLE");
            } else if (Build.VERSION.SDK_INT >= 31) {
                // A false result throws. The SCO flag is not touched on this path.
                if (!manager.setCommunicationDevice(device)) {
                    AudioErrors.error("GROUP_AUDIO_NOT_CONFIRMED");
                }
            } else {
                // Below API 31 the route is set through the speakerphone and SCO flags by
                // category; each branch sets both flags, so an earlier route does not linger.
                String deviceType = mapDeviceType(device.getType());
                if (ObjectsUtil.areEqual(deviceType, "bluetooth")) {
                    // SCO is started only if it is not already on, and bluetoothScoStarted records
                    // that this object started it.
                    if (!manager.isBluetoothScoOn()) {
                        this.bluetoothScoStarted = true;
                        manager.startBluetoothSco();
                    }

                    manager.setBluetoothScoOn(true);
                    manager.setSpeakerphoneOn(false);
                    return;
                }
                if (ObjectsUtil.areEqual(deviceType, "loaNgoai")) {
                    // SCO is stopped only if this object started it, so a link opened elsewhere
                    // keeps running.
                    if (this.bluetoothScoStarted) {
                        manager.stopBluetoothSco();
                        this.bluetoothScoStarted = false;
                    }

                    manager.setBluetoothScoOn(false);
                    manager.setSpeakerphoneOn(true);
                    return;
                }
                // Earpiece or wired headset.
                if (this.bluetoothScoStarted) {
                    manager.stopBluetoothSco();
                    this.bluetoothScoStarted = false;
                }

                manager.setBluetoothScoOn(false);
                manager.setSpeakerphoneOn(false);
            }
        } else {
            AudioErrors.error("GROUP_AUDIO_UNAVAILABLE");
        }
    }

    /**
     * Undoes activate. If started is set and the supplier returns false, the route and the mode
     * are put back from state. Focus is then abandoned and every flag cleared, in all cases except
     * a mode that does not take.
     */
    public void restoreState(AudioState state) {
        AudioManager manager = (AudioManager) this.audioManager;
        state.getClass();
        int prevMode = state.mode;
        boolean prevBtOn = state.bluetoothScoOn;
        if (this.started) {
            DispatchRunnable stateSupplier = (DispatchRunnable) this.stateSupplier;

            // A true result from the supplier leaves the current route and mode in place and goes
            // straight to abandoning focus.
            if (!(Boolean) stateSupplier.compute()) {
                // On API 31+ the route reset is only clearing the communication device; the
                // speakerphone and SCO values in state are not applied on this path.
                if (Build.VERSION.SDK_INT >= 31) {
                    manager.clearCommunicationDevice();
                } else {
                    // SCO is stopped only if this object started it and it was off in the captured
                    // state, so a link that was already up before the session stays up.
                    if (this.bluetoothScoStarted && !prevBtOn) {
                        manager.stopBluetoothSco();
                    }

                    manager.setBluetoothScoOn(prevBtOn);
                    manager.setSpeakerphoneOn(state.speakerphoneOn);
                }

                manager.setMode(prevMode);
                // The mode is read back. If the system did not take it, GROUP_AUDIO_NOT_CONFIRMED
                // is reported and the method returns before focus is abandoned, leaving the flags
                // set.
                if (manager.getMode() != prevMode) {
                    AudioErrors.error("GROUP_AUDIO_NOT_CONFIRMED");
                    return;
                }
            }
        }

        if (Build.VERSION.SDK_INT >= 26) {
            AudioFocusRequest focusRequest = (AudioFocusRequest) this.focusRequest;

            // A null request means activate never built one, so there is nothing to abandon.
            if (focusRequest != null) {
                AudioFocusHelper.abandon(manager, focusRequest);
            }
        } else {
            manager.abandonAudioFocus((AudioFocusListener) this.focusListener);
        }

        this.focusGranted = false;
        this.focusRequest = null;
        this.bluetoothScoStarted = false;
        this.started = false;
        AudioSwitchManager.setAudioSessionManagementEnabled(true);
    }

    /**
     * Lists the devices that activate and selectDevice may pick from, keeping only those with a
     * category from mapDeviceType.
     */
    public ArrayList<AudioDeviceInfo> getAvailableDevices() {
        AudioManager manager = (AudioManager) this.audioManager;
        Iterable candidates;
        if (Build.VERSION.SDK_INT >= 31) {
            candidates = manager.getAvailableCommunicationDevices();
            candidates.getClass();
        } else {
            // The flag 2 is AudioManager.GET_DEVICES_OUTPUTS, so on older APIs only output devices
            // are listed.
            AudioDeviceInfo[] outputDevices = manager.getDevices(2);
            outputDevices.getClass();
            candidates = ArrayUtils.asIterable(outputDevices);
        }

        ArrayList<AudioDeviceInfo> list = new ArrayList<>();

        for (Object element : candidates) {
            AudioDeviceInfo device = (AudioDeviceInfo) element;
            // A device is kept when its type maps to a category. On API 31+ a "bluetooth" device
            // is kept only when BLUETOOTH_CONNECT is granted (0 is PERMISSION_GRANTED).
            if (mapDeviceType(device.getType()) != null && (!ObjectsUtil.areEqual(mapDeviceType(device.getType()), "bluetooth") || Build.VERSION.SDK_INT < 31 || ((Context) this.context).checkSelfPermission("android.permission.BLUETOOTH_CONNECT") == 0)) {
                list.add(device);
            }
        }

        // Before API 31 the earpiece is dropped while a wired headset is present.
        if (Build.VERSION.SDK_INT < 31 && !list.isEmpty()) {
            boolean hasHeadset = false;

            for (AudioDeviceInfo device : list) {
                if (ObjectsUtil.areEqual(mapDeviceType(device.getType()), "taiNghe")) {
                    hasHeadset = true;
                    break;
                }
            }

            if (hasHeadset) {
                ArrayList<AudioDeviceInfo> categorized = new ArrayList<>();

                for (AudioDeviceInfo device : list) {
                    // Type 1 ("loaTrong") is removed here; for example, devices of types 1, 2 and
                    // 3 become types 2 and 3.
                    if (device.getType() != 1) {
                        categorized.add(device);
                    }
                }

                return categorized;
            }
        }

        return list;
    }

    /**
     * Snapshots the mode and the speakerphone and SCO flags for a later restoreState. The
     * communication device id is read only on API 31+, and it is null when none is set or on older
     * APIs.
     */
    public AudioState captureState() {
        AudioManager manager = (AudioManager) this.audioManager;
        int mode = manager.getMode();
        boolean speaker = manager.isSpeakerphoneOn();
        boolean bluetooth = manager.isBluetoothScoOn();
        Integer communicationDevice = null;
        if (Build.VERSION.SDK_INT >= 31) {
            AudioDeviceInfo currentDevice = manager.getCommunicationDevice();
            communicationDevice = currentDevice != null ? currentDevice.getId() : null;
        }

        return new AudioState(mode, speaker, bluetooth, communicationDevice);
    }

    /**
     * Sorts an AudioDeviceInfo type code into one of four category strings. Types 3, 4 and 22 all
     * give "taiNghe", and 7, 23, 26 and 27 give "bluetooth". Null means the device is not used,
     * and getAvailableDevices drops it.
     */
    public static String mapDeviceType(int type) {
        switch (type) {
            case 1:
                return "loaTrong";
            case 2:
                return "loaNgoai";
            case 3:
            case 4:
                return "taiNghe";
            case 7:
            case 23:
            case 26:
            case 27:
                return "bluetooth";
            case 22:
                return "taiNghe";
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            default:
                return null;
        }
    }

    /**
     * On API 31+ the id is unique per device, for example "android:17" for id 17. Below that it
     * names only the category, so a type 7 device gives "legacy:bluetooth".
     */
    public static String getDeviceId(AudioDeviceInfo device) {
        return Build.VERSION.SDK_INT >= 31 ? "android:" + device.getId() : "legacy:" + mapDeviceType(device.getType());
    }

    /** The same fields as plain values, a record of a route manager's state. */
    public static final class RouteRecord {
        public final Object context;
        public final Object audioManager;
        public final Object stateSupplier;
        public final Object focusListener;
        public Object focusRequest;
        public boolean focusGranted;
        public boolean bluetoothScoStarted;
        public boolean started;

    /**
     * The arguments come in a different order from the fields: focusRequest is the fourth
     * argument, and focusListener is the last, an Integer.
     */
    public RouteRecord(String context, String audioManager, String stateSupplier, FocusRequestHolder focusRequest, boolean focusGranted, boolean bluetoothScoStarted, boolean started, Integer focusListener) {
        this.context = context;
        this.audioManager = audioManager;
        this.stateSupplier = stateSupplier;
        this.focusRequest = focusRequest;
        this.focusGranted = focusGranted;
        this.bluetoothScoStarted = bluetoothScoStarted;
        this.started = started;
        this.focusListener = focusListener;
    }
    }
}
