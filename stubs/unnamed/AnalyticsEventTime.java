/** Stand-in for Media3's AnalyticsListener.EventTime. */
package unnamed;

public final class AnalyticsEventTime {
    public MediaPeriodKey mediaPeriodId;
}
