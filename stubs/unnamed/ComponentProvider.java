/** Stand-in for Media3's codec factory wrapper around a decoder factory. */
package unnamed;

public final class ComponentProvider {
    public final ComponentFactory factory;

    public ComponentProvider(ComponentFactory factory) {
        this.factory = factory;
    }
}
