/** Stand-in for Media3's Timeline.Period. */
package unnamed;

public final class TimelinePeriod {
    public int windowIndex;
}
