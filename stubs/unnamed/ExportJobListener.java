package unnamed;

/** Stand-in for the export pipeline's job listener. */
public interface ExportJobListener {
    void onError(ExportJobTask task, ExportError error);
}
