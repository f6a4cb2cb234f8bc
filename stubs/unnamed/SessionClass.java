package unnamed;

/** Stand-in for the library class SupplierFactory kind 3 names. */
public final class SessionClass {
}
