/** Stand-in for Media3's DataSpec. */
package unnamed;

public final class SourceSpec {
}
