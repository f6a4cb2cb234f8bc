/** Stand-in for datatransport's Event. */
package unnamed;

public abstract class TransportEvent {
    public abstract Integer getCode();

    public abstract EventMetadata getEventContext();

    public abstract Object getPayload();

    public abstract DeliveryPriority getPriority();

    public abstract ProductInfo getProductData();
}
