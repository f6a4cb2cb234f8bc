/** Stand-in for ML Kit's provider of its JSON (4) or proto (5) transport. */
package unnamed;

import java.util.function.Supplier;

public final class TransportSupplier implements Supplier {
    public final DeliveryFactory factory;
    public final int kind;

    public TransportSupplier(DeliveryFactory factory, int kind) {
        this.factory = factory;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return factory.getTransport(kind);
    }
}
