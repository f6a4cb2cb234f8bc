package unnamed;

import android.os.Looper;

public interface SampleRenderer {
  /**
   * Shared instance. prepare and release default to no-ops, so implementations override only what
   * they need.
   */
  DefaultSampleRenderer EMPTY = new DefaultSampleRenderer();

  TrackRenderer createRenderer(ExoPlayerComponent messageHandler, TrackFormat format);

  void initialize(Looper eventHandler, BandwidthMeter bandwidthMeter);

  int supportsFormat(TrackFormat format);

  default void prepare() {}

  default void release() {}

}
