/** Stand-in for datatransport's Transport; no backend here, so events are dropped. */
package unnamed;

public final class DeliveryChannel {
    public void send(TransportEvent event) {
    }
}
