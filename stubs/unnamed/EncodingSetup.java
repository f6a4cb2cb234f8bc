/** Stand-in for ML Kit's one-time encoding setup. */
package unnamed;

public final class EncodingSetup {
    public static void prepare() {
    }
}
