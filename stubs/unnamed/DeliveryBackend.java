/** Stand-in for datatransport's TransportBackend. */
package unnamed;

public interface DeliveryBackend {
}
