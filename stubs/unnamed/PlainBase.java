package unnamed;

/** Stand-in for the library base class ExtendedBase extends. */
public class PlainBase {
}
