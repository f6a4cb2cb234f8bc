/*
 * Handles an export event by casting it to a job, clearing the result of that job's task and
 * reporting the task to the job's listener as EXPORT_FAILED.
 */
package unnamed;

public final class ExportFailureCallback implements ExportEventListener {

  public final ExportController owner;

  public ExportFailureCallback(ExportController controller) {
    this.owner = controller;
  }

  @Override
  public void onEvent(Object event) {
    ExportJob request = (ExportJob) event;
    // Both getClass calls throw NullPointerException early when the context or the event is null.
    this.owner.context.getClass();
    request.getClass();
    ExportJobTask task = request.task;
    task.result = null;
    request.listener.onError(task, ExportError.EXPORT_FAILED);
  }

  public ExportFailureCallback(ExportController controller, ExportSettings settings, ExportSession session) {
    this.owner = controller;
  }
}
