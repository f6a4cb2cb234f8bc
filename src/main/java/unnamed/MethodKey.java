/*
 * Pairs an index with a Method for use as a hash key. Equality and hash use only the index and the
 * method name, so overloads that share a name and index count as the same key. Building a key
 * makes the method accessible.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodKey {
    public final int index;
    public final Method method;

    public MethodKey(int index, Method method) {
        this.index = index;
        this.method = method;
        method.setAccessible(true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof MethodKey))
            return false;
        MethodKey otherKey = (MethodKey) obj;
        return index == otherKey.index && method.getName().equals(otherKey.method.getName());
    }

    @Override
    public final int hashCode() {
        // Example: index 2 adds 62 to the name's hash, so the same name at different indexes
        // usually hashes apart.
        return method.getName().hashCode() + (index * 31);
    }
}
