/*
 * Starts a coroutine from a two-argument suspend block, with this object acting as both the
 * receiver and the completion continuation. The constructor creates the coroutine without starting
 * it. run() intercepts it with the context's interceptor and resumes it with Unit. If that throws,
 * run() unwraps a WrappedException, completes this object with the failure and rethrows the
 * unwrapped cause.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class CoroutineRunner extends CoroutineBase {
   public final Continuation continuation;

   public CoroutineRunner(final CoroutineContext context, final Function2 block) {
      super(context, false);
      this.continuation = IntrinsicsKt.createCoroutineUnintercepted(block, this, this);
   }

   @Override
   public final void run() {
      try {
         Continuation continuation = this.continuation;
         try {
            Continuation intercepted = IntrinsicsKt.intercepted(continuation);
            ResumeHelper.resumeCancellable(Unit.INSTANCE, intercepted);
            return;
         } catch (Throwable error) {
            Throwable cause = error;
            if (cause instanceof WrappedException) {
               cause = ((WrappedException) cause).exception;
            }

            this.resumeWith(ResultKt.createFailure(cause));
            throw cause;
         }
      } catch (Throwable undeclared) {
         // run() declares no checked exceptions, so any throwable from the inner catch is rethrown
         // here unchecked and unchanged.
         throw sneakyThrow(undeclared);
      }
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
