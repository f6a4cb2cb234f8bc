package unnamed;

/** Stand-in for a library check's options. */
public class CheckOptions {
}
