package unnamed;

/** Stand-in for a library video frame. */
public class Frame {
}
