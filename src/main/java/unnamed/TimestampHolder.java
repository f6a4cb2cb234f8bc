package unnamed;

/** Holder for a pair of timestamps, both unset by default. */
public class TimestampHolder {

  /**
   * -9223372036854775807L, one above Long.MIN_VALUE, marks a timestamp as unset.
   */
  public long firstTimestamp = -9223372036854775807L;
  public long lastTimestamp = -9223372036854775807L;
}
