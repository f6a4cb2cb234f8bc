/** Stand-in for Dagger's SwitchingProvider; id picks the dependency. */
package unnamed;

import java.util.function.Supplier;

public final class DependencyFactory implements Supplier {
    public DependencyFactory(ValueHolder getters, DataModule module, ComponentDependencies component, int id) {
    }

    @Override
    public Object get() {
        // Always null here, while Dagger's provider builds the dependency the id picks.
        return null;
    }
}
