package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for Play services' main-looper Handler. */
public class MainHandler extends Handler {
    public MainHandler(Looper looper) {
        super(looper);
    }
}
