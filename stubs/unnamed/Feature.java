/** Stand-in for Play services' Feature. */
package unnamed;

public final class Feature {
}
