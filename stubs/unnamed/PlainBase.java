package unnamed;

/** Stand-in for the library base class ExtendedBase extends (p2 in the first commit). */
public class PlainBase {
}
