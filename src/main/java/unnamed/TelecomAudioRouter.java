/*
 * Translates between telecom's CallAudioState route bits and the route names the Dart side uses,
 * through the paired ROUTES and NAMES arrays. Both readRoutes and selectRoute first find the
 * call's Connection and then its audio state. A missing connection, a missing state or a route
 * name the connection does not support each ends in an OwnerChangedException through reject.
 */
package unnamed;

import android.os.Build;
import android.telecom.CallAudioState;
import android.telecom.Connection;
import android.util.Log;

import com.hiennv.flutter_callkit_incoming.CallkitConnection;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

/** Audio routes of a call's telecom connection, named as AudioRouteSelector names them. */
public final class TelecomAudioRouter {
    /** Read by the call window before each telecom request; a call's connection is found through the callkit plugin's CallkitConnection. */
    public static final WeakHashMap sessions = new WeakHashMap();
    /**
     * ROUTES and NAMES are parallel: index i pairs a route bit with its name, so both must keep
     * the same order and length.
     */
    private static final int[] ROUTES = {CallAudioState.ROUTE_EARPIECE, CallAudioState.ROUTE_BLUETOOTH,
            CallAudioState.ROUTE_WIRED_HEADSET, CallAudioState.ROUTE_SPEAKER};
    private static final String[] NAMES = {"earpiece", "bluetooth", "wired-headset", "speaker"};

    /** Logs the refusal and throws it; the last three values are left to their defaults (mask 112). */
    public static void reject(String code, String stage, int sdk, int mode, int route, String routeId, int supported, int defaults) throws OwnerChangedException {
        Log.i("FFA_CALL_AUDIO", "owner=telecom stage=" + stage + " sdk=" + sdk + " mode=" + mode);
        // The exception is built from code alone; the stage reaches only the log, so
        // NO_AUDIO_STATE and ROUTE_UNSUPPORTED share AUDIO_TELECOM_UNAVAILABLE for callers.
        throw new OwnerChangedException(code);
    }

    /** The current and the supported routes of the call's connection. */
    public static Map readRoutes(int mode, String callId, String owner) throws OwnerChangedException {
        CallAudioState state = stateOf(connectionOf(mode, callId), mode);
        ArrayList routes = new ArrayList();
        String current = null;
        // The mask may hold several bits, so each one is tested, while the route is a single value
        // compared for equality. With mask EARPIECE|SPEAKER and route SPEAKER, routes is
        // ["earpiece", "speaker"] and route is "speaker".
        for (int i = 0; i < ROUTES.length; i++) {
            if ((state.getSupportedRouteMask() & ROUTES[i]) != 0) {
                routes.add(NAMES[i]);
            }
            if (state.getRoute() == ROUTES[i]) {
                // current stays null when the route matches none of the four bits.
                current = NAMES[i];
            }
        }
        // owner is echoed back as given, whatever the lookup found.
        return MapUtil.mapOf(new Pair("callId", callId), new Pair("owner", owner), new Pair("route", current), new Pair("routes", routes));
    }

    public static void selectRoute(int mode, String callId, String routeId, String owner) throws OwnerChangedException {
        Connection connection = connectionOf(mode, callId);
        CallAudioState state = stateOf(connection, mode);
        for (int i = 0; i < ROUTES.length; i++) {
            // A name must be both known and in the supported mask; the first match sets the route
            // and returns.
            if (NAMES[i].equals(routeId) && (state.getSupportedRouteMask() & ROUTES[i]) != 0) {
                connection.setAudioRoute(ROUTES[i]);
                return;
            }
        }
        // Reached for an unknown name or for a known route the mask lacks; reject always throws,
        // so this method never falls through.
        reject("AUDIO_TELECOM_UNAVAILABLE", "ROUTE_UNSUPPORTED", Build.VERSION.SDK_INT, mode, 0, null, 0, 112);
    }

    private static Connection connectionOf(int mode, String callId) throws OwnerChangedException {
        Connection connection = CallkitConnection.Companion.find(callId);
        if (connection == null) {
            // No connection for the call: telecom no longer holds it for this owner.
            reject("AUDIO_TELECOM_OWNER_CHANGED", "NO_CONNECTION", Build.VERSION.SDK_INT, mode, 0, null, 0, 112);
        }
        return connection;
    }

    private static CallAudioState stateOf(Connection connection, int mode) throws OwnerChangedException {
        CallAudioState state = connection.getCallAudioState();
        if (state == null) {
            // Same here: past this check, state is never null.
            reject("AUDIO_TELECOM_UNAVAILABLE", "NO_AUDIO_STATE", Build.VERSION.SDK_INT, mode, 0, null, 0, 112);
        }
        return state;
    }
}
