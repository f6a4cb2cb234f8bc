/**
 * Stand-in for flutter_callkit_incoming's CallkitConnection: the telecom connection of each call the
 * plugin shows, live until the call ends there. The host has no telecom system, so its part is
 * played here over the plugin's connection service's binder, as the system talks to it: it has the
 * service create the call's connection, hands that its audio state (earpiece and speaker, no
 * headset or bluetooth attached) and answers the connection's route requests with the new state.
 */
package com.hiennv.flutter_callkit_incoming;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.RemoteException;
import android.telecom.CallAudioState;
import android.telecom.Connection;
import android.telecom.ConnectionRequest;
import android.telecom.ConnectionService;
import android.telecom.DisconnectCause;
import android.telecom.PhoneAccountHandle;

import com.android.internal.telecom.IConnectionService;
import com.android.internal.telecom.IConnectionServiceAdapter;
import com.android.internal.telecom.RemoteServiceCallback;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.LinkedHashMap;

public final class CallkitConnection extends Connection {
    public static final Companion Companion = new Companion();
    private static final int ROUTES = CallAudioState.ROUTE_EARPIECE | CallAudioState.ROUTE_SPEAKER;
    /** The live connections, by call id. */
    private static final LinkedHashMap<String, CallkitConnection> live = new LinkedHashMap<>();
    private static Service service;
    private static IConnectionService telecom;

    public static final class Companion {
        public int activeCount() {
            return live.size();
        }

        /** The call's live connection, or null. */
        public Connection find(String callId) {
            return live.get(callId);
        }
    }

    /** The plugin's connection service, where telecom creates each shown call's connection. */
    static final class Service extends ConnectionService {
        Service(Context context) {
            attachBaseContext(context);
        }

        @Override
        public Connection onCreateIncomingConnection(PhoneAccountHandle account, ConnectionRequest request) {
            CallkitConnection connection = new CallkitConnection();
            connection.setRinging();
            live.put(request.getExtras().getString("EXTRA_CALLKIT_ID"), connection);
            return connection;
        }
    }

    /** Has telecom create the shown call's connection, as the plugin's incoming call does. */
    static void show(Context context, String callId) {
        // A call that is already live is not created twice.
        if (live.containsKey(callId)) {
            return;
        }
        try {
            // The service is rebuilt when the application context changes, so a new Robolectric
            // application gets its own service.
            if (service == null || service.getBaseContext() != context.getApplicationContext()) {
                service = new Service(context.getApplicationContext());
                telecom = IConnectionService.Stub.asInterface(service.onBind(null));
                telecom.addConnectionServiceAdapter(system(telecom), null);
            }
            Bundle extras = new Bundle();
            extras.putString("EXTRA_CALLKIT_ID", callId);
            telecom.createConnection(null, callId, new ConnectionRequest(null, null, extras), true, false, null);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Ends and drops the call's connection. */
    static void end(String callId) {
        CallkitConnection connection = live.remove(callId);
        if (connection != null) {
            connection.setDisconnected(new DisconnectCause(DisconnectCause.LOCAL));
            connection.destroy();
        }
    }

    /** Telecom's side of the service: no remote services; a call starts on the earpiece and moves to the route its connection asks for. */
    private static IConnectionServiceAdapter system(IConnectionService service) {
        Binder token = new Binder();
        return (IConnectionServiceAdapter) Proxy.newProxyInstance(IConnectionServiceAdapter.class.getClassLoader(),
                new Class[]{IConnectionServiceAdapter.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "asBinder":
                            return token;
                        case "hashCode":
                            // hashCode and equals must return real values: returning null for a
                            // primitive return type makes the proxy throw NullPointerException.
                            return System.identityHashCode(proxy);
                        case "equals":
                            return proxy == args[0];
                        // Until this answers, the service holds back createConnection. The empty
                        // lists mark its accounts ready and run the held requests.
                        case "queryRemoteConnectionServices":
                            ((RemoteServiceCallback) args[0]).onResult(Collections.emptyList(), Collections.emptyList());
                            return null;
                        case "handleCreateConnectionComplete":
                            service.onCallAudioStateChanged((String) args[0], new CallAudioState(false, CallAudioState.ROUTE_EARPIECE, ROUTES), null);
                            return null;
                        case "setAudioRoute":
                            service.onCallAudioStateChanged((String) args[0], new CallAudioState(false, (Integer) args[1], ROUTES), null);
                            return null;
                        default:
                            return null;
                    }
                });
    }
}
