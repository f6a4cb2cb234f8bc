package unnamed;

/** Stand-in for a library's precision-mode enum. */
public enum PrecisionMode {
    EXACT,
    INEXACT,
    AUTOMATIC
}
