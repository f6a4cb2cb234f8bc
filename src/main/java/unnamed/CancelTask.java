/*
 * One Runnable type for several deferred jobs, chosen by kind. The jobs are deleting an inbound
 * share's copied folder, giving up a pending call after its timeout, passing media metrics to a
 * platform session, and notifying a friend-invite listener. target and argument are cast according
 * to kind, and unknown kinds do nothing.
 */
package unnamed;

import java.io.File;

import kotlin.io.FilesKt;

import vn.telsaza.ffa_chat.MainActivity;

/** A deferred task; kind selects what run() does with target and argument. */
public final class CancelTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public CancelTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                // A dropped or cancelled inbound share: its copied files go with it.
                FilesKt.deleteRecursively(new File(((InboundShare) target).cacheDir, (String) argument));
                return;
            case 10: {
                // The 30 s call timeout: a call still pending under this id and not yet joined is
                // given up.
                MainActivity activity = (MainActivity) target;
                // Both checks matter: a newer call replaces pendingCallId, and a joined call keeps
                // the same id, so an old timer resets neither.
                if (argument.equals(activity.pendingCallId) && !activity.callJoined) {
                    activity.resetCallState();
                }
                return;
            }
            case 13:
                // Media3 metrics: the built track change goes to the platform session.
                ((PlaybackMetricsReporter) target).playbackSession.reportTrackChangeEvent((android.media.metrics.TrackChangeEvent) argument);
                return;
            case 16:
                ((PlaybackMetricsReporter) target).playbackSession.reportPlaybackMetrics((android.media.metrics.PlaybackMetrics) argument);
                return;
            case 27: {
                // A friend push was stored: the registered notifier tells Dart, if its owner is
                // still the push's owner.
                FriendInviteNotifier notifier = (FriendInviteNotifier) target;
                // The listener is read when the task runs, so one removed before then is not
                // called.
                if (notifier.secondaryListener != null && ObjectsUtil.areEqual(notifier.getOwner(), argument)) {
                    notifier.secondaryListener.onPendingInvite();
                }
                return;
            }
            default:
                return;
        }
    }
}
