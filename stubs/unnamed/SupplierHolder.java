package unnamed;

/** Stand-in for the library's lazily initialised supplier holder. */
public final class SupplierHolder {
    public static final Supplier SUPPLIER = new SupplierFactory(1);
}
