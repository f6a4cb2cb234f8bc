package unnamed;

/** Stand-in for the library result a ResultWrapper holds. */
public class WrappedResult {
}
