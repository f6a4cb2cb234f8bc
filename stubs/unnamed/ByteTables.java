package unnamed;

/** Stand-in for a library's shared byte table. */
public final class ByteTables {
    public static final byte[] TABLE = new byte[0];
}
