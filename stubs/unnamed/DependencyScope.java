/** Stand-in for the Dagger component scope of Firebase's generated dependencies. */
package unnamed;

public final class DependencyScope {
}
