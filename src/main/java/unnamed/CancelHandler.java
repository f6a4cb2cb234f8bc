package unnamed;

import kotlin.Unit;

public final class CancelHandler extends CompletionNode {
    public final int resumeMode;
    public final JobBase job;
    public final SelectTarget continuation;
    public CancelHandler(final JobBase job, SelectTarget continuation, final int mode) {
        super();
        this.resumeMode = mode;
        this.job = job;
        this.continuation = continuation;
    }

    @Override
    public final boolean needsDispatch() {
        switch (resumeMode) {
            case 0: {
                return false;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void onCancelled(Throwable cause) {
        switch (this.resumeMode) {
            case 0: {
                JobBase job = this.job;
                job.getClass();
                Object state = JobBase.STATE_UPDATER.get(job);
                Object result = !(state instanceof FailedCompletion) ? StateBoxes.unbox(state) : state;
                this.continuation.complete(job, result);
                return;
            }
            default: {
                this.continuation.complete(job, Unit.INSTANCE);
                return;
            }
        }
    }
}
