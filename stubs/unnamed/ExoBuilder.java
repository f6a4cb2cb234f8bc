/** Stand-in for Media3's DefaultAudioSink.Builder. */
package unnamed;

import android.content.Context;

public final class ExoBuilder {
    public boolean built;
    public ProcessorChain processorChain;
    public PlayerDependencies dependencies;
    public DataSourceFactory dataSourceFactory;
    public Object settings;
    public ClockSource defaultClock = ClockSource.DEFAULT;

    public ExoBuilder(Context context) {
    }
}
