/** Stand-in for Firebase components' Qualified. */
package unnamed;

public record QualifiedType(Class type) {
    public static QualifiedType of(Class type) {
        return new QualifiedType(type);
    }
}
