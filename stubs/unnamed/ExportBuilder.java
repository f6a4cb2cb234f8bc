/** Stand-in for Media3's Transformer.Builder. */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ExportBuilder {
    public final Context context;
    public Looper looper = Looper.getMainLooper();
    public ExportListeners listeners = new ExportListeners();
    public String videoMimeType;
    public String audioMimeType;
    public ExportConfig config;
    public Object encoderProfile;

    public ExportBuilder(Context context) {
        this.context = context;
    }

    /**
     * Only the context, listeners and looper reach the transformer; every other field set here is
     * ignored.
     */
    public ExportMedia build() {
        return new ExportMedia(context, listeners, looper);
    }
}
