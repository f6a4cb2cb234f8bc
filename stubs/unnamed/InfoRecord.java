package unnamed;

/** Stand-in for a library record whose Builder ExtraInfo extends. */
public class InfoRecord {
    public static class Builder {
    }
}
