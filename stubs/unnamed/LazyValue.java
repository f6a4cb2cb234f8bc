/** Stand-in for Firebase components' Lazy provider. */
package unnamed;

import java.util.function.Supplier;

public final class LazyValue {
    public final Supplier supplier;
    public Object value;

    public LazyValue(Supplier supplier) {
        this.supplier = supplier;
    }

    /**
     * A null result is not cached here, so each get calls the supplier again; Firebase's Lazy
     * caches it.
     */
    public synchronized Object get() {
        if (value == null) {
            value = supplier.get();
        }
        return value;
    }
}
