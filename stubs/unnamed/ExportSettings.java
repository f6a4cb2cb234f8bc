package unnamed;

/** Stand-in for the export pipeline's settings. */
public class ExportSettings {
}
