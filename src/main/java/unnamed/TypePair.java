/*
 * An immutable triple that pairs a key class and a value class with a TypeConverter; it only holds
 * them.
 */
package unnamed;

public final class TypePair {
    public TypePair(Class keyClass, Class valueClass, TypeConverter converter) {
        this.keyClass = keyClass;
        this.valueClass = valueClass;
        this.converter = converter;
    }

    public final Class keyClass;
    public final Class valueClass;
    public final TypeConverter converter;
}
