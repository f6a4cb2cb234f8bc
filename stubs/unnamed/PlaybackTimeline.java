/** Stand-in for Media3's Timeline. */
package unnamed;

public interface PlaybackTimeline {
    int getIndexOfPeriod(Object uid);

    TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds);

    TimelineWindow getWindow(int windowIndex, TimelineWindow window);
}
