/** Stand-in for Media3's HandlerWrapper. */
package unnamed;

import android.os.Handler;

public final class LooperHandle {
    public final Handler handler;

    public LooperHandle(Handler handler) {
        this.handler = handler;
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }
}
