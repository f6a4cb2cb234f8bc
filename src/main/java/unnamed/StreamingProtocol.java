/*
 * Lists DASH, HLS and SS, each carrying a raw integer equal to its declaration position, 0 to 2,
 * which getRaw returns.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Represents a streaming protocol.
 */
public enum StreamingProtocol {

  DASH(0),

  HLS(1),

  SS(2);

  /**
   * Wraps values() as Kotlin EnumEntries.
   */
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  public static final StreamingProtocolCompanion Companion = new StreamingProtocolCompanion();

  private final int raw;

  private StreamingProtocol(int raw) {
    this.raw = raw;
  }

  public final int getRaw() {
    return raw;
  }
}
