/** Stand-in for datatransport's CctTransportBackend. */
package unnamed;

public final class BackendConfig implements DeliveryBackend {
    public final int readTimeout = 40000;
    public final EncoderBundle encoders = new EncoderBundle();

    /**
     * Returns the event unchanged; datatransport's backend adds device and network metadata.
     */
    public Object decorate(TransportEvent event) {
        return event;
    }
}
