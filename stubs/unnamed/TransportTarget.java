/** Stand-in for datatransport's TransportContext. */
package unnamed;

public interface TransportTarget {
    String getBackendName();
}
