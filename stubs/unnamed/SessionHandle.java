package unnamed;

/** Stand-in for a Media3 session's token handle. */
public final class SessionHandle {
}
