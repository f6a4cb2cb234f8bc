package unnamed;

/** Stand-in for a library sample buffer. */
public class SampleBuffer {
}
