/** Stand-in for Media3's MediaSourceEventListener. */
package unnamed;

public interface PlaybackEventListener {
    void onLoadEvent(int windowIndex, MediaPeriodKey mediaPeriodId, LoadEventDetails loadEventInfo, LoadDataInfo mediaLoadData, int eventType);
}
