/** Stand-in for Media3's LoadEventInfo. */
package unnamed;

public final class LoadEventDetails {
}
