/** Stand-in for Media3's Clock. */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class ClockSource {
    public static final ClockSource DEFAULT = new ClockSource();

    public LooperHandle createHandler(Looper looper, Handler.Callback callback) {
        return new LooperHandle(new Handler(looper, callback));
    }
}
