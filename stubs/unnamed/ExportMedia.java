/** Stand-in for Media3's Transformer: encodes nothing; writes the output file named and reports to its listeners after runMs. */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.FileOutputStream;

public final class ExportMedia {
    public static volatile long runMs;

    public final Context context;
    public final ExportListeners listeners;
    public final Looper looper;
    public volatile boolean cancelled;

    public ExportMedia(Context context, ExportListeners listeners, Looper looper) {
        this.context = context;
        this.listeners = listeners;
        this.looper = looper;
    }

    public void start(ExportComposition composition, String path) {
        Handler handler = new Handler(looper);
        long delay = runMs;
        Runnable finish = () -> {
            if (cancelled) {
                return;
            }
            Exception error = null;
            try (FileOutputStream output = new FileOutputStream(path)) {
                output.flush();
            } catch (Exception e) {
                error = e;
            }
            for (Object listener : listeners.listeners) {
                if (error == null) {
                    ((ExportListener) listener).onCompleted(composition);
                } else {
                    ((ExportListener) listener).onError(composition, error);
                }
            }
        };
        if (delay <= 0) {
            handler.post(finish);
            return;
        }
        new Thread(() -> {
            try {
                Thread.sleep(delay);
            } catch (InterruptedException ignored) {
            }
            handler.post(finish);
        }).start();
    }

    public void cancel() {
        cancelled = true;
    }
}
