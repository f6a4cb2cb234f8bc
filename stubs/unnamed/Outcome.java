package unnamed;

/** Stand-in for a library outcome holding its stored failure. */
public class Outcome {
    public Object failure;
}
