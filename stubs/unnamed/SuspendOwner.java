package unnamed;

/** Stand-in for the suspend function a continuation resumes (its step). */
public interface SuspendOwner {
    Object step(Object argument, SuspendContinuation continuation);
}
