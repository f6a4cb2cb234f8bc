/** Stand-in for Play services' GmsClientSupervisor implementation (lock, handler, tracker). */
package unnamed;

import android.content.Context;
import android.os.Handler;

public final class BindingHost {
    public final Object lock = new Object();
    public final Context context;
    public final Handler handler;
    public final ConnectionTracker serviceBinder = new ConnectionTracker();
    public final long delayMillis = 5000L;

    public BindingHost(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }
}
