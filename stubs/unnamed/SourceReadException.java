/** Stand-in for a Media3 DataSourceException thrown on open. */
package unnamed;

public final class SourceReadException extends java.io.IOException {
}
