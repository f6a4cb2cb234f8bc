/** Stand-in for Firebase encoders' FieldDescriptor. */
package unnamed;

public final class FieldDescriptor {
    /**
     * Ignores the name, unlike Firebase's FieldDescriptor.of, whose descriptor keeps it.
     */
    public static FieldDescriptor of(String name) {
        return new FieldDescriptor();
    }
}
