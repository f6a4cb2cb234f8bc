/*
 * Immutable span of one TimelinePeriod, given by a start time and an end time in microseconds.
 */
package unnamed;

public final class TimelinePeriodRange {

  public final TimelinePeriod period;
  /**
   * Both bounds are in microseconds. Nothing here enforces startUs <= endUs.
   */
  public final long startUs;
  /**
   * End bound, in the same unit as startUs.
   */
  public final long endUs;

  public TimelinePeriodRange(TimelinePeriod period, long startUs, long endUs) {
    this.period = period;
    this.startUs = startUs;
    this.endUs = endUs;
  }

}
