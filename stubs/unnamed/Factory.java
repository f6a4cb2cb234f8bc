/** Stand-in for Media3 Transformer's component factory interface. */
package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

public interface Factory {
    Component create(Context context, Environment environment, Errors errors, ComponentListener listener, Executor executor, long callback, boolean bool);
}
