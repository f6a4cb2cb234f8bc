/*
 * Ends a task through a fixed sequence. It releases the task's payload, reports any failure from
 * that release, and moves the task to STOP. It then reports the primary error unless it is the
 * same object as the secondary one, and finally runs the next computation.
 */
package unnamed;

import kotlin.Unit;

public final class CloseTask implements Computation {
   public CloseTask(TaskRunner runner, TaskEntry handler, Throwable parent, Computation cancellation, Throwable cause) {
      this.runner = runner;
      this.task = handler;
      this.primaryError = parent;
      this.next = cancellation;
      this.secondaryError = cause;
   }

   @Override
   public final Object compute() {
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

      // Runs only after the task has reached STOP.
      this.next.compute();
      return Unit.INSTANCE;
   }

   public final TaskRunner runner;
   public final TaskEntry task;
   public final Throwable primaryError;
   public final Computation next;
   public final Throwable secondaryError;
}
