package unnamed;

import android.os.Handler;

/** Stand-in for a library object owning a handler. */
public class HandlerHolder {
    public Handler handler;
}
