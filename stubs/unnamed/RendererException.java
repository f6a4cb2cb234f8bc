/** Stand-in for Media3 Transformer's ExportException raised while building a pipeline. */
package unnamed;

public final class RendererException extends Exception {
}
