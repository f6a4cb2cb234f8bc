package unnamed;

/** Stand-in for a library frame's info. */
public class FrameInfo {
}
