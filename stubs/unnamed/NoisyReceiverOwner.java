/** Stand-in for Media3's AudioBecomingNoisyManager. */
package unnamed;

public interface NoisyReceiverOwner {
    void handleBroadcast();
}
