/*
 * Owns the process-wide group-audio route. begin validates its arguments, permissions and lease,
 * refuses when another call is busy, and for the first holder captures the current state and
 * activates the route. select and read need the same owner and lease, and select also needs the
 * bound key; unbind restores the captured state. boundKey, savedState and activeId are shared by
 * these calls, so begin must come before select and unbind. Every refusal throws AudioException
 * with a channel code.
 */
package unnamed;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * The meeting's hold on the audio route, one for the process. begin takes the route for a lease
 * and a holder key; select and read need the same lease; unbind gives the route back.
 */
public final class AudioSession {
    /** "android:" and a device id from API 31, "legacy:" and a device kind before it. */
    public static final Pattern DEVICE_ID = Pattern.compile("^(android:[0-9]{1,9}|legacy:(loaTrong|loaNgoai|taiNghe|bluetooth))$");

    public final Context context;
    public final AudioManager audioManager;
    public final AudioRouteManager route;
    /** True while a phone call or other call holds the audio (CallbackDispatcher kind 4). */
    public final CallbackDispatcher busyCheck;
    public final LeaseStore store = new LeaseStore();
    /**
     * Key of the holder that owns the route; null means no session is bound.
     */
    public Object boundKey;
    /**
     * Captured by the first begin, then restored and cleared by unbind.
     */
    public AudioState savedState;
    /**
     * The last id select accepted; unbind does not clear it, so read may still report it.
     */
    public String activeId;

    public AudioSession(Context context) {
        this.context = context;
        AudioManager manager = context.getSystemService(AudioManager.class);
        this.audioManager = manager;
        // One DispatchRunnable instance is given to both the route manager and the busy check.
        DispatchRunnable callActive = new DispatchRunnable(6, context, manager);
        this.route = new AudioRouteManager(context, manager, callActive);
        this.busyCheck = new CallbackDispatcher(4, callActive, manager);
    }

    public boolean isBusy() {
        return boundKey != null;
    }

    public void begin(Object key, String owner, String lease, Object mic, Object camera) {
        // mic and camera must arrive as Booleans; a missing or differently typed value counts as
        // invalid, not as false.
        if (owner == null || owner.isEmpty() || lease == null || lease.isEmpty() || !(mic instanceof Boolean) || !(camera instanceof Boolean)) {
            throw new AudioException("GROUP_AUDIO_INVALID");
        }
        // The meeting's microphone and camera must still be allowed.
        if (((Boolean) mic && context.checkSelfPermission("android.permission.RECORD_AUDIO") != 0)
                || ((Boolean) camera && context.checkSelfPermission("android.permission.CAMERA") != 0)) {
            throw new AudioException("GROUP_AUDIO_UNAVAILABLE");
        }
        // The lease is only checked when one is already stored, so the very first begin cannot
        // fail here.
        if (store.lease != null) {
            store.check(owner, lease);
        }
        boolean held = boundKey != null;
        // busyCheck is told whether a session is already bound; a true answer refuses begin before
        // any state is captured.
        if ((Boolean) busyCheck.invoke(held)) {
            throw new AudioException("GROUP_AUDIO_BUSY");
        }
        // A second begin while bound keeps the state saved by the first, so unbind still returns
        // the original route.
        if (!held) {
            AudioState state = route.captureState();
            try {
                route.activate();
            } catch (RuntimeException e) {
                route.restoreState(state);
                throw e;
            }
            savedState = state;
        }
        // Begun again from another holder (a new activity), the session moves to it.
        boundKey = key;
        // The lease is taken last, so a begin that throws earlier leaves the stored lease as it
        // was.
        store.take(owner, lease);
    }

    public void select(Object key, String owner, String lease, String id) {
        store.check(owner, lease);
        // Identity comparison: only the exact key object that began the session may select.
        if (boundKey != key) {
            throw new AudioException("GROUP_AUDIO_BUSY");
        }
        if (id == null || !DEVICE_ID.matcher(id).matches()) {
            throw new AudioException("GROUP_AUDIO_INVALID");
        }
        route.selectDevice(id);
        activeId = id;
    }

    /** The route state: whether this holder has it, the selected id, the mode and the devices. */
    public Map read(String owner, String lease, Object key) {
        store.check(owner, lease);
        ArrayList devices = new ArrayList();
        for (AudioDeviceInfo device : route.getAvailableDevices()) {
            LinkedHashMap entry = new LinkedHashMap();
            entry.put("id", AudioRouteManager.getDeviceId(device));
            entry.put("kind", AudioRouteManager.mapDeviceType(device.getType()));
            entry.put("name", String.valueOf(device.getProductName()));
            devices.add(entry);
        }
        LinkedHashMap state = new LinkedHashMap();
        // active is true only for the bound key while the route manager reports started; other
        // holders see false but still get the device list.
        state.put("active", boundKey == key && route.started);
        state.put("selected", activeId);
        state.put("mode", audioManager.getMode());
        state.put("devices", devices);
        return state;
    }

    /** Gives the route back as it was before begin, when key holds it. */
    public void unbind(Object key) {
        AudioState state = savedState;
        // A key that does not hold the route, or a second unbind, does nothing.
        if (boundKey != key || state == null) {
            return;
        }
        boundKey = null;
        savedState = null;
        route.restoreState(state);
    }
}
