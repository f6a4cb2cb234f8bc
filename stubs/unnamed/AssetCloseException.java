/** Stand-in for a Media3 DataSourceException thrown on close. */
package unnamed;

public final class AssetCloseException extends java.io.IOException {
}
