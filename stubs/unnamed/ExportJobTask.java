package unnamed;

/** Stand-in for the export pipeline's task and its pending result. */
public class ExportJobTask {
    public Object result;
}
