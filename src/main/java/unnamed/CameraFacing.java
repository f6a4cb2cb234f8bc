/*
 * Defines two camera directions, rear and front, each carrying a fixed integer code (0 and 1) that
 * getRaw returns for callers needing the numeric form.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CameraFacing {
  REAR(0),
  FRONT(1);

  private final int raw;

  private static final EnumEntries<CameraFacing> entries = EnumEntriesKt.enumEntries(values());
  public static final CameraFacingCompanion Companion = new CameraFacingCompanion();
  CameraFacing(int raw) {
    this.raw = raw;
  }

  public final int getRaw() { return raw; }

}
