package unnamed;

/** Factory that creates an encoded transport for each request. */
public class DefaultTransportFactory implements TransportFactory {

  @Override
  public final Transport create(BackendRequest backendRequest) {
    // The request is not read; every call returns a new transport built the same way.
    return new EncodedTransport(new ValueTransformer(9), 0);
  }
}
