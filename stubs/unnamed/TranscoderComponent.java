/** Stand-in for the Media3 Transformer component TranscoderFactory creates. */
package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

public final class TranscoderComponent implements Component {
    public TranscoderComponent(Errors errors, Environment environment, Config config, ComponentListener listener, Context context, Executor executor, boolean bool) {
    }
}
