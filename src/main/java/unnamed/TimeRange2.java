package unnamed;

public final class TimeRange2 {

  public final Period period;
  /**
   * Both bounds are in microseconds. Nothing here enforces startUs <= endUs.
   */
  public final long startUs;
  public final long endUs;

  public TimeRange2(Period period, long startUs, long endUs) {
    this.period = period;
    this.startUs = startUs;
    this.endUs = endUs;
  }

}
