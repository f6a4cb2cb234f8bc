/** Stand-in for Media3's CryptoInfo. */
package unnamed;

public final class CryptoInfo {
}
