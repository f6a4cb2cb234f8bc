package unnamed;

/** Stand-in for Kotlin's Ref.ObjectRef: one mutable value shared by closures. */
public final class ValueRef {
    public Object value;
}
