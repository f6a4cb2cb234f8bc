package unnamed;

/** Stand-in for the export pipeline's session. */
public class ExportSession {
}
