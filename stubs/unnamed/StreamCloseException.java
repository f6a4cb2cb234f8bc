/** Stand-in for a Media3 DataSourceException thrown on close. */
package unnamed;

public final class StreamCloseException extends java.io.IOException {
}
