package unnamed;

/** Stand-in for a Pigeon ProxyApi that sends an instance's events and results to Dart. */
public interface BridgeApi {
    void sendEvent(long instanceKey, Object event);

    void sendResult(long instanceKey, Object result);
}
