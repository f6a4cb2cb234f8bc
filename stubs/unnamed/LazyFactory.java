/** Stand-in for Dagger's DoubleCheck provider factory. */
package unnamed;

import java.util.function.Supplier;

public final class LazyFactory {
    public static LazyValue create(Supplier provider) {
        return new LazyValue(provider);
    }
}
