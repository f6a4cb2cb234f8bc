/** Stand-in for Media3's TrackOutput.CryptoData. */
package unnamed;

public final class SampleEncryption {
}
