package unnamed;

/** Stand-in for a library check's defaults. */
public class CheckDefaults {
}
