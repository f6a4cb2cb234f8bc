package unnamed;

public final class ExportFailureCallback implements EventSink {

  public final ExportController owner;

  public ExportFailureCallback(ExportController controller) {
    this.owner = controller;
  }

  @Override
  public void onEvent(Object obj) {
    ExportRequest request = (ExportRequest) obj;
    this.owner.context.getClass();
    request.getClass();
    ExportTask task = request.task;
    task.result = null;
    request.listener.onError(task, ExportError.EXPORT_FAILED);
  }

  public ExportFailureCallback(ExportController controller, ExportSettings settings, ExportSession session) {
    this.owner = controller;
  }
}
