package unnamed;

import android.content.Context;

/** Stand-in for the record plugin's pass-through capture engine. */
public class PassthroughEngine {
    public final Context context;
    public final CaptureEvent event;

    public PassthroughEngine(Context context, CaptureEvent event) {
        this.context = context;
        this.event = event;
    }
}
