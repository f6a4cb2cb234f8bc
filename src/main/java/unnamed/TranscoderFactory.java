/*
 * Factory that builds TranscoderComponents from one Config, falling back to a default-built config
 * when none is given.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class TranscoderFactory implements Factory {

    public final Config config;

    public TranscoderFactory(Config config) {
        this.config = config;
    }

    public TranscoderFactory() {
        this(new ConfigBuilder().build());
    }

    /**
     * Each call creates a new component. All components from this factory share the same config
     * instance.
     */
    @Override
    public Component create(Context context, Environment environment
            , Errors errors, ComponentListener listener
            , Executor executor, long callback, boolean bool) {
        return new TranscoderComponent(errors, environment, config, listener, context,
                executor, bool);
    }

}
