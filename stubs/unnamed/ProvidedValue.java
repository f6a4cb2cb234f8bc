package unnamed;

/** Stand-in for a provided value. */
public class ProvidedValue {
}
