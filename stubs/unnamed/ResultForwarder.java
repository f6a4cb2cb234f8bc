package unnamed;

/** Stand-in for CameraX effects' forwarding callback; target is the dispatcher. */
public class ResultForwarder {
    public Object target;
}
