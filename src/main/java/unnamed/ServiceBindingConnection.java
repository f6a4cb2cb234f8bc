/*
 * Manages one Android service binding for a key and passes its callbacks on to every
 * ServiceConnection held in connections. The bind method builds the intent, binds through the
 * host's serviceBinder and posts a delayed message 1 keyed by bindingKey. The callbacks cancel
 * that message under the host lock, record the binder and component, notify listeners, then set
 * state. The state is 2 after construction, disconnect or failed bind, 3 while binding, and 1 once
 * connected.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import java.util.Collection;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class ServiceBindingConnection implements ServiceConnection {
    public final HashMap connections;
    public int state;
    public final BindingKey bindingKey;
    public final BindingHost host;
    public ComponentName componentName;
    public IBinder binder;
    public boolean isBound;

    public ServiceBindingConnection(BindingHost host, BindingKey key) {
        Objects.requireNonNull(host);
        this.host = host;
        this.bindingKey = key;
        this.connections = new HashMap();
        this.state = 2;
    }

    public final ConnectionResult bind(String str, Executor executor) {
        Intent intent;
        try {
            intent = IntentFactory.create(this.host.context, this.bindingKey);
        } catch (ConnectionException e) {
            // When intent creation fails, its result is returned and state stays unchanged.
            return e.result;
        }
        this.state = 3;
        // The current policy is saved so the finally block can restore it on every exit, including
        // both returns.
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        if (Build.VERSION.SDK_INT >= 31) {
            StrictMode.setVmPolicy(StrictModeHelper.configure(new StrictMode.VmPolicy.Builder(vmPolicy)).build());
        }
        try {
            BindingHost host = this.host;
            Context context = host.context;
            BindingKey key = this.bindingKey;
            if (this.isBound = host.serviceBinder.bindService(context, str, intent, this, 4225, executor)) {
                // Using the key as the message object lets removeMessages(1, key) cancel only this
                // binding's pending message.
                Message message = host.handler.obtainMessage(1, key);
                host.handler.sendMessageDelayed(message, host.delayMillis);
                return ConnectionResult.PENDING;
            }
            // Android expects unbindService even after bindService returns false; the
            // IllegalArgumentException thrown for an unregistered connection is ignored.
            this.state = 2;
            try {
                host.serviceBinder.unbindService(host.context, this);
            } catch (IllegalArgumentException unused) {
            }
            return new ConnectionResult(16, null, null);
        } finally {
            StrictMode.setVmPolicy(vmPolicy);
        }
    }
    @Override
    public final void onBindingDied(ComponentName componentName) {
        // A dead binding is handled exactly like a disconnect: binder cleared, listeners told,
        // state 2.
        onServiceDisconnected(componentName);
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        BindingHost bindingHost = this.host;
        BindingKey bindingKey = this.bindingKey;
        synchronized (bindingHost.lock) {

            bindingHost.handler.removeMessages(1, bindingKey);

            this.binder = iBinder;
            this.componentName = componentName;

            // The loop runs inside the lock, so listeners see binder and componentName already
            // set.
            for (ServiceConnection it : (Collection<ServiceConnection>) this.connections.values()) {
                it.onServiceConnected(componentName, iBinder);
            }
            this.state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        BindingHost host = this.host;
        BindingKey key = this.bindingKey;
        synchronized (host.lock) {
            host.handler.removeMessages(1, key);
            this.binder = null;
            // The component name is kept even though the binder is cleared.
            this.componentName = componentName;

            for (ServiceConnection it : (Collection<ServiceConnection>) this.connections.values()) {
                it.onServiceDisconnected(componentName);
            }
            this.state = 2;
        }
    }
}
