package unnamed;

/** Stand-in for a library record's state. */
public class InfoState {
}
