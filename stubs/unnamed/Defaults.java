package unnamed;

/** Stand-in for a library's default-policy enum. */
public enum Defaults {
    DEFAULT
}
