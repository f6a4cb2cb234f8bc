/** Stand-in for datatransport's NetworkConnectionInfo. */
package unnamed;

public abstract class ConnectionInfo {
    public abstract MobileSubtype getMobileSubtype();

    public abstract NetworkType getNetworkType();
}
