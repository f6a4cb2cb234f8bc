/** Stand-in for the factory interface DefaultTransportFactory implements. */
package unnamed;

public interface TransportFactory {
    Transport create(BackendRequest request);
}
