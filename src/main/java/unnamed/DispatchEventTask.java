/*
 * Runnable that captures one load event at construction and, when run, passes it to the event
 * listener of the holder's source list. Because everything is stored up front, the task can be
 * posted and delivered later on another thread.
 */
package unnamed;

import android.util.Pair;

public final class DispatchEventTask implements Runnable {

    public final PlayerHolder holder;
    public final Pair indexAndSource;
    public final LoadEventDetails loadEventInfo;
    public final LoadDataInfo mediaLoadData;
    public final int eventIndex;

    public DispatchEventTask(
        final PlayerHolder holder,
        final Pair indexToMediaSource,
        final LoadEventDetails loadEventInfo,
        final LoadDataInfo mediaLoadData,
        final int eventTypeIndex
    ) {
        this.holder = holder;
        indexAndSource = indexToMediaSource;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        eventIndex = eventTypeIndex;
    }

    @Override
    public final void run() {
        final PlaybackEventListener eventListener = holder.sourceList.eventListener;
        final Object indexAndSource = this.indexAndSource;
        // The pair must hold an Integer first and a MediaPeriodKey second, or the casts throw
        // ClassCastException.
        eventListener.onLoadEvent((Integer) ((Pair) indexAndSource).first,
            (MediaPeriodKey) ((Pair) indexAndSource).second, loadEventInfo, mediaLoadData, eventIndex);
    }
}
