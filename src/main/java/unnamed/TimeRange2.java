package unnamed;

public final class TimeRange2 {

  public final TimelinePeriod period;
  /**
   * Both bounds are in microseconds. Nothing here enforces startUs <= endUs.
   */
  public final long startUs;
  public final long endUs;

  public TimeRange2(TimelinePeriod period, long startUs, long endUs) {
    this.period = period;
    this.startUs = startUs;
    this.endUs = endUs;
  }

}
