/** Stand-in for Media3's TrueHdSampleRechunker. */
package unnamed;

public final class TrueHdState {
}
