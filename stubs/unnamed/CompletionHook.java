package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for the ListenableFuture bridge's job-completion handler: settles the completer from the job's end. */
public final class CompletionHook implements Function1 {
    public final FutureCompleter completer;
    public final int kind;

    public CompletionHook(FutureCompleter completer, int kind) {
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object cause) {
        if (cause == null || cause instanceof CancellationException) {
            completer.set(null);
        } else {
            completer.setException((Throwable) cause);
        }
        return Unit.INSTANCE;
    }
}
