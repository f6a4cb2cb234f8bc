/** Stand-in for the transport DefaultTransportFactory creates. */
package unnamed;

public interface Transport {
}
