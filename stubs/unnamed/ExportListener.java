/** Stand-in for Media3's Transformer.Listener. */
package unnamed;

/**
 * Media3's callbacks also receive an ExportResult, and onError an ExportException.
 */
public interface ExportListener {
    void onCompleted(ExportComposition composition);

    void onError(ExportComposition composition, Exception error);
}
