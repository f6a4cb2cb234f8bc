/** Stand-in for datatransport's TransportFactory. */
package unnamed;

public final class DeliveryFactory {
    public DeliveryChannel getTransport(int kind) {
        return new DeliveryChannel();
    }
}
