package unnamed;

import android.os.Looper;

public interface SampleRenderer {
  /**
   * Shared instance. prepare and release default to no-ops, so implementations override only what
   * they need.
   */
  UnsupportedDrmSessionManager EMPTY = new UnsupportedDrmSessionManager();

  DrmSession createRenderer(DrmEventDispatcher messageHandler, TrackFormat format);

  void initialize(Looper eventHandler, PlayerId bandwidthMeter);

  int supportsFormat(TrackFormat format);

  default void prepare() {}

  default void release() {}

}
