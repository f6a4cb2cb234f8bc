/*
 * Event that, when delivered to a MediaListener, pushes one property of its ResultSource, chosen
 * by kind. Kinds 0 to 8 each map to one setter; any other kind calls setName with the source's
 * tag.
 */
package unnamed;

public final class ResultDispatcher implements ListenerEvent {
    public final int kind;
    public final ResultSource source;

    public ResultDispatcher(ResultSource resultSource, int kind) {
        this.kind = kind;
        this.source = resultSource;
    }

    /**
     * The source's fields are read at delivery, not at construction, so each listener gets the
     * values current when deliver runs.
     */
    @Override
    public final void deliver(Object obj) {
        int i = this.kind;
        ResultSource resultSource = this.source;
        MediaListener mediaListener = (MediaListener) obj;
        switch (i) {
            case 0:
                mediaListener.setVideoTrack((Track) resultSource.state.value);
                return;
            case 1:
                mediaListener.setEnabled(resultSource.enabled);
                return;
            case 2:
                mediaListener.setModeForced(resultSource.mode, resultSource.forced);
                return;
            case 3:
                mediaListener.setMode(resultSource.mode);
                return;
            case 4:
                mediaListener.setLevel(resultSource.level, resultSource.forced);
                return;
            case 5:
                mediaListener.setLabel(resultSource.label);
                return;
            case 6:
                mediaListener.setComputedLevel(resultSource.currentLevel());
                return;
            case 7:
                mediaListener.setExtra(resultSource.extra);
                return;
            case 8:
                mediaListener.setTag(resultSource.tag);
                return;
            default:
                mediaListener.setName(resultSource.tag);
                return;
        }
    }
}
