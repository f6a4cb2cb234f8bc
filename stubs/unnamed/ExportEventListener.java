package unnamed;

/** Stand-in for the export pipeline's event callback. */
public interface ExportEventListener {
    void onEvent(Object event);
}
