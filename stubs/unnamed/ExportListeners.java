/** Stand-in for Media3's ListenerSet. */
package unnamed;

import android.os.Looper;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ExportListeners {
    public CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
    public Looper looper;
    public ClockSource factory = ClockSource.DEFAULT;
    public DispatchCallback dispatcher;
    public boolean strict = true;

    public ExportListeners() {
    }

    public ExportListeners(CopyOnWriteArraySet listeners, Looper looper, Thread thread, ClockSource factory, DispatchCallback dispatcher, boolean strict) {
        this.listeners = listeners;
        this.looper = looper;
        this.factory = factory;
        this.dispatcher = dispatcher;
        this.strict = strict;
    }

    public void addListener(Object listener) {
        listeners.add(listener);
    }

    /**
     * The event flag is dropped, where Media3's ListenerSet passes the collected flags to its
     * iteration-finished callback.
     */
    public void send(int eventFlag, ListenerEvent event) {
        for (Object listener : listeners) {
            event.deliver(listener);
        }
    }
}
