/** Stand-in for Media3's codec factory wrapper around a decoder factory. */
package unnamed;

public final class ComponentProvider {
    public ComponentProvider(ComponentFactory factory) {
    }
}
