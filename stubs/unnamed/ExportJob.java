package unnamed;

/** Stand-in for the export pipeline's running job: its task and the listener told of its end. */
public class ExportJob {
    public ExportJobTask task;
    public ExportJobListener listener;
}
