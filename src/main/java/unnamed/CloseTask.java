package unnamed;

import kotlin.Unit;

public final class CloseTask implements ObjectBody {
   public CloseTask(TaskRunner runner, TaskEntry handler, Throwable parent, ObjectBody cancellation, Throwable cause) {
      this.runner = runner;
      this.task = handler;
      this.primaryError = parent;
      this.next = cancellation;
      this.secondaryError = cause;
   }

   @Override
   public final Object run() {
      TaskRunner runner = this.runner;
      TaskEntry handler = this.task;
      try {
         runner.target.release(handler.payload);
      } catch (Throwable thrown) {
         runner.errorHandler.report(thrown);
      }

      runner.moveTo(handler, TaskState.STOP);
      if (this.primaryError != null) {
         Throwable cause = this.primaryError;
         // The secondary error is reported elsewhere, so it is not reported twice.
         if (cause == this.secondaryError) {
            cause = null;
         }

         if (cause != null) {
            runner.errorHandler.report(cause);
         }
      }

      this.next.run();
      return Unit.INSTANCE;
   }

   public final TaskRunner runner;
   public final TaskEntry task;
   public final Throwable primaryError;
   public final ObjectBody next;
   public final Throwable secondaryError;
}
